package com.zt.sczs.commonview.file

import java.io.Serializable

/**
 * A document found on the phone: size in bytes, time as "yyyy-MM-dd", path absolute. Returned to
 * the calling screen under "data", so Serializable.
 */
class AddFileInfo(
    val name: String,
    val size: Long,
    val time: String,
    var checked: Boolean,
    val path: String
) : Serializable
