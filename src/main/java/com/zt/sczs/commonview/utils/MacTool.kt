package com.zt.sczs.commonview.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import java.net.NetworkInterface

/**
 * 手机MAC地址
 */
object MacTool {

    /**
     * Android hands apps this placeholder instead of the real address.
     */
    private const val HIDDEN_MAC = "02:00:00:00:00:00"

    /**
     * The phone's Wi-Fi MAC as upper-case hex pairs joined with ":", e.g. "A4:5E:60:12:3B:CD".
     * Taken from the Wi-Fi service, else from the wlan0 interface; "" when neither gives a real
     * address.
     */
    @SuppressLint("HardwareIds")
    fun getMac(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val fromWifi = try {
            wifi?.connectionInfo?.macAddress
        } catch (e: SecurityException) {
            null
        }
        if (!fromWifi.isNullOrEmpty() && !fromWifi.equals(HIDDEN_MAC, true)) {
            return fromWifi.uppercase()
        }
        val address = try {
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress
        } catch (e: Exception) {
            null
        }
        if (address == null || address.isEmpty()) return ""
        val mac = address.joinToString(":") { String.format("%02X", it) }
        return if (mac == HIDDEN_MAC) "" else mac
    }
}
