/*
 * Declares a private inline suspend handler that leaves its collector and throwable untouched.
 */
package com.zt.sczs.message.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun deleteErrorNoop(collector: FlowCollector<Any>, e : Throwable){

}
