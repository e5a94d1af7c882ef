package com.zt.sczs.commonview.api

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.network.Retrofits

object RetrofitClient {
    /**
     * The authorized AppAPI of the app's backend.
     */
    fun createAppAPI(): AppAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)
}
