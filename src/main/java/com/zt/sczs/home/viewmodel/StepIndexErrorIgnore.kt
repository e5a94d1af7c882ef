package com.zt.sczs.home.viewmodel

/**
 * Accepts an error and does nothing with it.
 */
fun noOpIndexError(e: Throwable) {
}
