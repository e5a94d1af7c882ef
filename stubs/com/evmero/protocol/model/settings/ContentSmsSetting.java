// Stand-in for the watch SDK's ContentSmsSetting (com.evmero.protocol.model.settings): a text
// message forwarded to the watch.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

public class ContentSmsSetting extends ContentSetting {
    public ContentSmsSetting(ESocailMsg msgType, String title, String content) {
        super(msgType, title, content);
    }
}
