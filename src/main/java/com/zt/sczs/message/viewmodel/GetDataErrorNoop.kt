/*
 * Declares a private inline suspend handler whose body leaves its message collector and throwable
 * untouched.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun getDataErrorNoop(collector: FlowCollector<MsgResultBean>, e : Throwable){

}
