// Stand-in for the watch SDK's ContentPhoneSetting (com.evmero.protocol.model.settings): an
// incoming call forwarded to the watch: the caller's name and number.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

public class ContentPhoneSetting extends ContentSetting {
    public ContentPhoneSetting(ESocailMsg msgType, String name, String phoneNumber) {
        super(msgType, name, phoneNumber);
    }
}
