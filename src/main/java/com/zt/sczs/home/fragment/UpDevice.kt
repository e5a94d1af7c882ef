package com.zt.sczs.home.fragment

/**
 * The glucose meter the server has on record for the user, as the home screen found it: its kind,
 * its time stamp and its Bluetooth address.
 */
data class UpDevice(val name: String, val ts: Long?, val mac: String?)
