/*
 * Builds a "day" time range for today, from 00:00:00 to 23:59:00, formatted through
 * SystemTools.getFormat and returned as a no-argument function object.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.utils.SystemTools
import java.util.Date

internal object GirthViewModelParams2 : () -> TypeStartEndTimeBean {
    override fun invoke(): TypeStartEndTimeBean = SystemTools.run {
        val startTime = getFormat(Date(), "yyyy-MM-dd 00:00:00")
        val endTime = getFormat(Date(), "yyyy-MM-dd 23:59:00")
        TypeStartEndTimeBean("day", startTime, endTime)
    }
}
