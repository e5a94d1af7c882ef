/*
 * Builds a new AppAPI Retrofit proxy from the authorized Retrofit service each time this object is
 * invoked.
 */
package com.zt.sczs.mine.adapter

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.network.Retrofits

internal object AppApiFactory : () -> AppAPI {
    override fun invoke(): AppAPI {
        return Retrofits.retrofitsInstance.authorizedService().create(AppAPI::class.java)
    }

}
