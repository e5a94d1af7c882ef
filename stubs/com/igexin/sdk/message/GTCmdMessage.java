// Stands in for the push SDK's command-result message (com.igexin.sdk.message.GTCmdMessage). The
// app issues no push commands, so none is ever delivered.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
