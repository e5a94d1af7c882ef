package com.qn.device.out;

import android.content.Context;

import com.qingniu.qnble.scanner.ScanResult;

/**
 * 广播秤: a scale that sends its readings in its advertisement, without a connection.
 */
public class QNBleBroadcastDevice extends QNBleDevice {

    public void buildData(Context context, ScanResult result) {
        fromScan(result);
    }
}
