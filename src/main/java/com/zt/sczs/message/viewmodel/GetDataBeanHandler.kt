/*
 * Binds a fetched message bean to the detail page, and calls haveRead only for readStatus 0.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean

/**
 * The private constructor allows construction only from inside this class.
 */
private class GetDataBeanHandler private constructor(private val model : MsgDetailViewModel){
    suspend fun handle(bean: MsgResultBean){
        //展示数据到页面，未读消息标记为已读
        model.mBinding.setData(bean)
        if (bean.readStatus == 0)
            model.haveRead()
    }
}
