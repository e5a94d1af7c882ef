/*
 * Suspending function with an empty body; calling it does nothing and returns at once.
 */
package com.zt.sczs.message.viewmodel

suspend fun collectNothing() {
}
