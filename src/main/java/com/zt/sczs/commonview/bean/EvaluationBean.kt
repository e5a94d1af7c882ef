/*
 * Immutable evaluation record whose groupList may be null, which is distinct from empty.
 */
package com.zt.sczs.commonview.bean

data class EvaluationBean(
    val id: Int,
    val title: String,
    val groupList: List<GroupBean>?
)
