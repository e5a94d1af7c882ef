package com.zt.sczs.commonview.api.app

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.bean.EventRecordHomeBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述　: APP接口
 */
interface AppAPI {

    /**
     * 查询血压计设备信息
     */
    @GET("/app/blood/devices/")
    suspend fun selectBloodDevice(): HttpResponse<BloodDeviceBean>

    /**
     * 插入血压计
     */
    @POST("/app/blood/devices")
    suspend fun insertBloodDevice(@Body params: BloodDeviceBean): HttpResponse<Any>

    /**
     * 更新血压计
     */
    @PUT("/app/blood/devices")
    suspend fun updateBloodDevice(@Body params: BloodDeviceBean): HttpResponse<Any>


    /**
     * 添加事件记录
     */
    @POST( "/app/bloods")
    suspend fun addEvent(@Body params: EventRecordBean): HttpResponse<Any>

    /**
     * 事件记录列表
     */
    @GET( "/app/bloods/list")
    suspend fun selectEventList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("eventType") eventType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String): HttpResponse<PageResultListData<EventRecordBean>>


    /**
     * 首页事件记录数据
     */
    @GET( "/app/bloods/record/list")
    suspend fun selectEventRecordHomeData(): HttpResponse<EventRecordHomeBean>


    /**
     * 分页查询血糖记录
     */
    @GET( "/app/bloodSugar/record/list")
    suspend fun bloodSugarListPackageNoDesc(
        @Query("deviceId") deviceId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int): HttpResponse<PageResultListData<BloodData>>


    /**
     *  插入血糖(app端调用)
     */
    @POST("/app/bloodSugar/record")
    suspend fun insertBloodData(@Body params: BloodData): HttpResponse<Any>

    /**
     *  创建订单
     */
    @POST("/app/order")
    suspend fun createOrder(@Body params: CreateOrderBean): HttpResponse<String>

    /**
     *  分页查询订单
     */
    @GET("app/order/list")
    suspend fun orderList(@Query("pageSize") pageSize: Int,
                          @Query("pageNum") pageNum: Int,
                          @Query("buyStatus") buyStatus: String?): HttpResponse<PageResultListData<OrderBean>>


    /**
     *  删除订单
     */
    @DELETE("/app/order/{ids}")
    suspend fun deleteOrder(@Path("ids") ids:String): HttpResponse<Any>


    /**
     *  修改订单支付状态
     */
    @POST("/app/order/update/status")
    suspend fun updateOrder(@Body params: UpdateOrderStatusBean): HttpResponse<Any>


    /**
     *  订单详情
     */
    @GET("/app/order/{id}")
    suspend fun detailOrder(@Path("id") id:String): HttpResponse<OrderBean>

}
