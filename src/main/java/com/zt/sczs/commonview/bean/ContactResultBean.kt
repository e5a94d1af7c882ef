/*
 * Holds a total count beside a mutable list of Contact rows.
 */
package com.zt.sczs.commonview.bean

data class ContactResultBean(
        val total: Int,
        val rows: MutableList<Contact>
)
