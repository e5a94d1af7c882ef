/*
 * Collect step that accepts any emitted value and does nothing with it.
 */
package com.zt.sczs.commonview.utils

suspend fun OriginDataListenerCollect(value:Any){

}
