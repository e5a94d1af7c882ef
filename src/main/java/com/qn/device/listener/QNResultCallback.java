package com.qn.device.listener;

/**
 * SDK方法结果回调: a CheckStatus code and message.
 */
public interface QNResultCallback {

    void onResult(int code, String msg);
}
