// Stand-in for the watch SDK's FunctionSocailMsgData (com.evmero.protocol.model.datas): per kind of
// phone message, whether the watch shows it.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

public class FunctionSocailMsgData {
    public EFunctionStatus phone = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus msg = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus wechat = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus qq = EFunctionStatus.UNSUPPORT;
}
