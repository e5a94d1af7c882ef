/*
 * Completion callback for the archive flow; invoke takes the collector and any error and does
 * nothing.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.MineArchivesBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 完成回调
 */
internal class ArchivesCompletionHandler {
    suspend operator fun invoke(collector: FlowCollector<MineArchivesBean>, e: Throwable?) {
    }
}
