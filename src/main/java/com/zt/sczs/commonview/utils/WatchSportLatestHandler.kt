/*
 * A callable hook for the latest flow value. It accepts any value and takes no action.
 */
package com.zt.sczs.commonview.utils

class WatchSportLatestHandler() {
    suspend operator fun invoke(it: Any) {
    }
}
