package com.qn.device.out;

/**
 * 指标显示配置: given to buildUser, the scale shows indicators for that user.
 */
public class QNIndicateConfig {
}
