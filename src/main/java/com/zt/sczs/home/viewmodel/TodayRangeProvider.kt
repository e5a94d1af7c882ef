/*
 * Builds the default "day" query range each time it is invoked: both bounds come from the current
 * date, with the fixed times 00:00:00 and 23:59:00 written into the format patterns.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.utils.SystemTools
import java.util.Date

/**
 * 默认查询参数：按"day"类型取当天的时间范围
 */
internal object TodayRangeProvider : () -> TypeStartEndTimeBean {
    override fun invoke(): TypeStartEndTimeBean {
        // start = 今天0点; end = 今天23:59
        val start = SystemTools.getFormat(Date(), "yyyy-MM-dd 00:00:00")
        val end   = SystemTools.getFormat(Date(), "yyyy-MM-dd 23:59:00")
        return TypeStartEndTimeBean("day", start, end)
    }
}
