// Stand-in for the watch SDK's ESocailMsg (com.evmero.protocol.model.enums): the kind of phone
// message forwarded to the watch.
package com.evmero.protocol.model.enums;

public enum ESocailMsg {
    PHONE, SMS, WECHAT, QQ
}
