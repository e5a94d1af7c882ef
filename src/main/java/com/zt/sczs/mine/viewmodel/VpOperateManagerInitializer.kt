/*
 * Provider that returns the result of VPOperateManager.getInstance() on each call.
 */
package com.zt.sczs.mine.viewmodel

import com.evmero.protocol.VPOperateManager

private object VpOperateManagerInitializer : () -> VPOperateManager {
    override fun invoke(): VPOperateManager = VPOperateManager.getInstance()
}
