/*
 * Empty extension on a menu-response flow collector; calling it emits nothing to the collector.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MenuInfoBean
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<HttpResponse<MenuInfoBean>>.ignoreResponse() {
}
