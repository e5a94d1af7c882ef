/*
 * As a plain class, instances compare by identity, not by download_url.
 */
package com.zt.sczs.commonview.bean

class WareVideoBean(
        val download_url: String
)
