// Stand-in for the watch SDK's IDeviceFuctionDataListener (com.evmero.protocol.listener.data): the
// functions the watch tells of once its password is confirmed.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.FunctionDeviceSupportData;

public interface IDeviceFuctionDataListener {
    void onFunctionSupportDataChange(FunctionDeviceSupportData functionSupport);
}
