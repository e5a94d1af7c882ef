package com.zt.sczs.commonview.bean

class ApkInfoBean {
    var version_name = "" //版本号
    var version_no = 0 //版本code
    var title = "" //标题
    var url: String? = null //下载路径
    var content = "" //版本更新的内容说明
    /**
     * Defaults to 1, so a response that omits this field reads as needing an update.
     */
    var is_update = 1 //是否升级  0：不需要  1：需要
}
