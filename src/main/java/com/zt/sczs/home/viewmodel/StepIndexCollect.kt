/*
 * Empty function that takes no input and does nothing.
 */
package com.zt.sczs.home.viewmodel

fun noOpIndexCollect() {
}
