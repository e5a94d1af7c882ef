// Stand-in for the watch SDK's ContentSocailSetting (com.evmero.protocol.model.settings): a chat-
// app notification forwarded to the watch.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

public class ContentSocailSetting extends ContentSetting {
    public ContentSocailSetting(ESocailMsg msgType, String title, String content) {
        super(msgType, title, content);
    }
}
