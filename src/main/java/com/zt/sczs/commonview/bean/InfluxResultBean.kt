/*
 * Holds a named series whose columns label the positions in each values row, such as time then
 * rate pairing with a row like [time, 1.22].
 */
package com.zt.sczs.commonview.bean

class InfluxResultBean {
        val columns //time rate
                : List<String>? = null
        val name //bloodPressure
                : String? = null
        val tags: Tags?= null
        val values //[[时间,1.22]]
                : List<List<Any>>? = null
    }
