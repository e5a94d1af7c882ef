/*
 * Start callback for the archive request flow; invoke receives the HttpResponse<MineArchivesBean>
 * collector and emits nothing.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MineArchivesBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 档案请求开始回调
 */
internal class ResponseCollector {
    suspend operator fun invoke(collector: FlowCollector<HttpResponse<MineArchivesBean>>) {
    }
}
