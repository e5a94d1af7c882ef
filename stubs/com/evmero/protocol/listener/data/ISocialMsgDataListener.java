// Stand-in for the watch SDK's ISocialMsgDataListener (com.evmero.protocol.listener.data): which
// kinds of phone messages the watch shows (the second method is not used by this watch).
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FunctionSocailMsgData;

public interface ISocialMsgDataListener {
    void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData);

    void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData);
}
