package com.zt.sczs.home.viewmodel

// Intentionally does nothing.
internal fun Throwable.ignoreUpdateSwitchError() {
}
