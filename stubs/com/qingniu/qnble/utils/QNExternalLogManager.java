package com.qingniu.qnble.utils;

/**
 * Stand-in for the scale SDK's external log manager (com.qingniu.qnble.utils): hands written log
 * lines to the listener set.
 */
public class QNExternalLogManager {
    private static final QNExternalLogManager instance = new QNExternalLogManager();
    private QNExternalLogListener listener;

    public static QNExternalLogManager getInstance() {
        return instance;
    }

    public void setQnExternalLogListener(QNExternalLogListener listener) {
        this.listener = listener;
    }

    void write(String line) {
        if (listener != null) {
            listener.onExternalLog(line);
        }
    }
}
