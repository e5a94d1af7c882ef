/*
 * Runs the device registration request off the main thread and reports the result through a
 * QNResultCallback as a CheckStatus code and message. The mac list is shared with the caller and
 * grows only on success.
 */
package com.qn.device.out;

import app.scale.units.ConfigRequest;
import app.scale.units.WeakAsyncTask;

import com.qingniu.qnble.utils.QNLogUtils;
import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;

import java.util.List;

/**
 * 向服务器注册双模设备 (appId, mac, modelId). A registered mac is added to the list, so it is not
 * registered again.
 */
public class WiFiRegisterTask extends WeakAsyncTask<String, Void, Boolean, QNBleApi> {
    private final QNResultCallback callback;
    private final List<String> registeredMacs;
    private String mac;

    public WiFiRegisterTask(QNBleApi api, QNResultCallback callback, List<String> registeredMacs) {
        super(api);
        this.callback = callback;
        this.registeredMacs = registeredMacs;
    }

    @Override
    protected Boolean runInBackground(QNBleApi api, String... params) {
        // params are appId, mac and modelId in that order; the mac is kept so afterExecute can
        // record it.
        mac = params[1];
        try {
            return ConfigRequest.registerDevice(params[0], params[1], params[2]);
        } catch (Exception e) {
            QNLogUtils.logAndWrite("WiFiRegisterTask", "注册请求异常：" + e);
            // Any exception counts as a failed registration and is reported as
            // ERROR_REGISTER_DEVICE.
            return false;
        }
    }

    @Override
    protected void afterExecute(QNBleApi api, Boolean registered) {
        CheckStatus status = registered ? CheckStatus.OK : CheckStatus.ERROR_REGISTER_DEVICE;
        if (registered && !registeredMacs.contains(mac)) {
            registeredMacs.add(mac);
        }
        callback.onResult(status.getCode(), status.getMsg());
    }
}
