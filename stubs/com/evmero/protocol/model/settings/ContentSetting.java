// Stand-in for the watch SDK's ContentSetting (com.evmero.protocol.model.settings): a message the
// phone forwards to the watch: its kind, title (or caller name) and text (or number). Base of the
// Content*Setting classes.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

public class ContentSetting {
    public final ESocailMsg msgType;
    public final String title;
    public final String content;

    public ContentSetting(ESocailMsg msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }
}
