/*
 * Mutable contact with a nullable id; Serializable, so Java serialization can carry it.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class Contact(
        var id: Int?,
        var name: String,
        var tel: String,
        var relation: String
) : Serializable
