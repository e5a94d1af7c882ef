package com.qn.device.out;

/**
 * 厨房秤配置. The app sets none, so it holds no settings.
 */
public class QNBleKitchenConfig {
}
