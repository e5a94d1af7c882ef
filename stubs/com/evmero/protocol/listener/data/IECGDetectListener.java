// Stand-in for the watch SDK's IECGDetectListener (com.evmero.protocol.listener.data): the course
// of an ECG measurement: its start, running values, the wave samples and the result.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;

public interface IECGDetectListener {
    void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo);

    void onEcgDetectStateChange(EcgDetectState ecgDetectState);

    void onEcgDetectResultChange(EcgDetectResult ecgDetectResult);

    void onEcgADCChange(int[] ecgData);
}
