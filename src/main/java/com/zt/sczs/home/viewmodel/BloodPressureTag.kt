package com.zt.sczs.home.viewmodel

/**
 * Log tag of the blood pressure screen's request errors.
 */
internal const val TAG = "BloodPressureViewModel"
