/*
 * Mutable, serializable pair of a health officer id and a default flag.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class HealthOfficerCommit(
    var healthOfficerId: Int,
    var defaultFlag: Int
): Serializable
