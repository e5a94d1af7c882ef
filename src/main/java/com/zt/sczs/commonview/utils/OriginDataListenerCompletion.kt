/*
 * On completion, starts reading sleep data for the given day and passes progress to the optional
 * callback.
 */
package com.zt.sczs.commonview.utils

fun OriginDataListenerCompletion(utils:HbandSdkDataUtils,day:Int,onlyReadOneDay:Boolean,callback:((day:Int,progress:Float)->Unit)?){
    utils.readSleepDataBySetting(day,onlyReadOneDay,callback)
}
