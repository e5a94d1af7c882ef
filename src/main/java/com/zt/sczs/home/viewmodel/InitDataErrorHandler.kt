/*
 * An error callback for the girth-data flow. It passes the throwable, the model's loadState and
 * its activity to CommonExceptionHandler with an empty follow-up block.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class InitDataErrorHandler(private val model: GirthViewModel) :
    suspend (FlowCollector<GirthBean?>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<GirthBean?>, p2: Throwable) {
        CommonExceptionHandler.handler(p2, model.loadState,model.mActivity as Context){
        }
    }
}
