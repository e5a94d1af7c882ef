/*
 * Adds an onStart hook to the update-check response flow; it runs before upstream collection
 * begins and emits nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<HttpResponse<List<ApkInfoBean>>>.checkUpdateStart() =
    onStart {
    }
