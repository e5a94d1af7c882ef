/*
 * Builds a new HbandSdkDataUtils from CommonviewApp.app on each call, or returns null while app is
 * null.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.HbandSdkDataUtils

internal object HbandSdkDataUtilsFactory : () -> HbandSdkDataUtils? {
    override fun invoke(): HbandSdkDataUtils? = CommonviewApp.app?.let { HbandSdkDataUtils(it) }
}
