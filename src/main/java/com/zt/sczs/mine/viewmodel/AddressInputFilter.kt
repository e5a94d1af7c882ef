package com.zt.sczs.mine.viewmodel

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class AddressInputFilter : InputFilter.LengthFilter(100) {
    var pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_*/.#+-]") //正则表达式
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //过滤非法字符
        val matcher = pattern.matcher(source)
        // Rejects the whole inserted text if any character falls outside the allowed set.
        // Otherwise the inherited length limit is applied.
        return if (matcher.find()) "" else super.filter(source, start, end, dest, dstart, dend)
    }
}
