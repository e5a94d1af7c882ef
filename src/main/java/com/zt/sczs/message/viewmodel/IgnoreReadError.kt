/*
 * Takes a read failure and discards it, because the body does nothing.
 */
package com.zt.sczs.message.viewmodel

fun ignoreReadError(e: Throwable) {
}
