/*
 * Describes one report file; only download can be changed from outside, the rest is read-only.
 */
package com.zt.sczs.commonview.bean

class ReportBean {
    val createTime = ""
    var fileName: String? = null
        private set
    var fileStatus: String? = null
        private set
    var filePath: String? = null
        private set
    var download = false
}
