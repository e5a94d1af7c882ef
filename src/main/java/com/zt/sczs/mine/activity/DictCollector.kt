/*
 * Takes a list of DictBean in a suspend invoke; the body does nothing with it.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean

/**
 * 字典收集
 */
internal class DictCollector {
    suspend operator fun invoke(list: List<DictBean>) {
    }
}
