/*
 * Singleton function object; each invocation calls VPOperateManager.getInstance() afresh.
 */
package com.zt.sczs.mine.viewmodel

import com.evmero.protocol.VPOperateManager

object VpOperateManagerProvider: () -> VPOperateManager {
    override fun invoke(): VPOperateManager {
        return VPOperateManager.getInstance()
    }
}
