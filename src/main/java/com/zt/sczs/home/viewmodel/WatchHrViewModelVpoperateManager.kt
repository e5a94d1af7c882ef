/*
 * Wraps VPOperateManager.getInstance() as a no-argument function object, so callers invoke it to
 * get the manager.
 */
package com.zt.sczs.home.viewmodel

import com.evmero.protocol.VPOperateManager

internal object WatchHrViewModelVpoperateManager : () -> VPOperateManager {
    override fun invoke(): VPOperateManager {
        return VPOperateManager.getInstance()
    }
}
