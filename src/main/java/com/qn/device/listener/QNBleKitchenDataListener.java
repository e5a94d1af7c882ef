package com.qn.device.listener;

/**
 * 厨房秤数据监听. The app sets none, so it declares no callbacks.
 */
public interface QNBleKitchenDataListener {
}
