// Stand-in for DialogX's IOSStyle (a separate style module): the dialogs keep the core's
// MaterialStyle look, the only style whose layouts are here.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
}
