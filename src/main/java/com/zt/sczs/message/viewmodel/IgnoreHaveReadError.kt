package com.zt.sczs.message.viewmodel

// Errors from this request are deliberately ignored.
private fun ignoreHaveReadError(defaultValue: Throwable) {
}
