package com.qingniu.qnble.utils;

/**
 * Stand-in for the scale SDK's external log listener (com.qingniu.qnble.utils): receives the lines
 * the SDK writes.
 */
public interface QNExternalLogListener {

    int maxFileSave();

    void onExternalLog(String message);
}
