package com.qn.device.listener;

/**
 * 自定义日志记录接口: receives each log line the SDK writes.
 */
public interface QNLogListener {

    void onLog(String log);
}
