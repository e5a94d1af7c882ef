/*
 * Declares the app's business REST endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each suspend method becomes one HTTP call. Each call fills the
 * {placeholders} in its path from @Path arguments, appends @Query arguments to the URL and
 * serializes any @Body argument with the converter configured on the Retrofit instance. Every
 * method decodes its response into HttpResponse, with the payload type as the type argument, so
 * callers unwrap that envelope themselves. Methods are grouped by feature, and several groups pair
 * an upload, a paged list, a latest-value read, a chart query and a delete.
 */
package com.zt.sczs.commonview.api.busi

import com.google.gson.JsonElement
import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.evmero.protocol.model.datas.TemptureData
import com.zt.sczs.commonview.bean.AmsuDeviceParams
import com.zt.sczs.commonview.bean.AmusParamsBean
import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.bean.BloodFatUriAcidBean
import com.zt.sczs.commonview.bean.BloodOxyChartBean
import com.zt.sczs.commonview.bean.BloodOxyIndexBean
import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.bean.BloodPressChartBean
import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean
import com.zt.sczs.commonview.bean.BloodSugarMaxMinAvgBean
import com.zt.sczs.commonview.bean.BooleanBean
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.commonview.bean.Contact
import com.zt.sczs.commonview.bean.ContactResultBean
import com.zt.sczs.commonview.bean.CrcParams
import com.zt.sczs.commonview.bean.DeviceName
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.EmptyJsonBean
import com.zt.sczs.commonview.bean.EvaluationBean
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.FeedbackParams
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.FiveHeartBean
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.GroupSurveyParamsBean
import com.zt.sczs.commonview.bean.HealthBooksBean
import com.zt.sczs.commonview.bean.HealthReportUploadBean
import com.zt.sczs.commonview.bean.HeartRateAvgBean
import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.commonview.bean.HightLowTimeBean
import com.zt.sczs.commonview.bean.HtmlBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.IdParams
import com.zt.sczs.commonview.bean.IndicatorBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.InfluxParamsBean
import com.zt.sczs.commonview.bean.InfluxResultBean
import com.zt.sczs.commonview.bean.LastReportBean
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.bean.MacParams
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.bean.MemberIndexsBean
import com.zt.sczs.commonview.bean.MemberParamsBean
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.bean.MonitorRecordBean
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.MySleep
import com.zt.sczs.commonview.bean.MySpo2hOriginData
import com.zt.sczs.commonview.bean.MyStepBean
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.bean.OptionSaveParamsBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.commonview.bean.PhoneParams
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.bean.QuestionDetailResult
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.bean.ReportBean
import com.zt.sczs.commonview.bean.SleepRuleBean
import com.zt.sczs.commonview.bean.SleepUIDataBean
import com.zt.sczs.commonview.bean.SportChartBean
import com.zt.sczs.commonview.bean.SportIndexBean
import com.zt.sczs.commonview.bean.SportLevelPercentBean
import com.zt.sczs.commonview.bean.SurveyScoreBean
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.bean.SynthesizeDataBean
import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean
import com.zt.sczs.commonview.bean.ThirdPlatformBindBean
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.bean.UnReadMsgCountBean
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.bean.UricAcidIndexBean
import com.zt.sczs.commonview.bean.UserReportsInfoBean
import com.zt.sczs.commonview.bean.WareVideoBean
import com.zt.sczs.commonview.bean.WatchSportChartBean
import com.zt.sczs.commonview.bean.WatchSprotListBean
import com.zt.sczs.commonview.bean.WechatOccupiedBean
import com.zt.sczs.commonview.bean.WeightResultBean
import com.obvolin.common.common.utils.BuryingPointBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods without a leading '/' in their path are appended to the base URL's path, while those
 * starting with '/' resolve from the host root of the base URL. The two forms reach the same
 * endpoint only when the base URL has no path segment. Because every method is suspend and returns
 * a body type rather than a Retrofit Response, a non-2xx status or a network failure surfaces as
 * an exception thrown from the call, not as a returned value.
 */
interface BusiAPI {

    // 手环相关接口############################

    // 血糖视频
    @GET("busi/app/file/list")
    suspend fun getBloodSugarWareVideos(@Query("fileTag") fileTag: String): HttpResponse<List<WareVideoBean>>

    // 上次待测量项目
    @GET("busi/manual_measure/pending")
    suspend fun lastUnCompleteMeasure(): HttpResponse<LastUnMeasureCompleteBean>

    // 开始测量
    @POST("busi/manual_measure")
    suspend fun startMeasure(@Body params: DeviceName): HttpResponse<Int>

    // 结束测量
    @PUT("busi/manual_measure")
    suspend fun stopMeasure(@Body params: IdParams): HttpResponse<Any>

    // 已测量的设备
    @GET("busi/manual_measure/device/list")
    suspend fun measuredDevices(): HttpResponse<List<String>>

    // 测量记录
    @GET("busi/influx/manual/list/{type}/{device}")
    suspend fun monitorRecords(@Path("type") type: String, @Path("device") device: String): HttpResponse<List<MonitorRecordBean>>

    // 指标
    @GET("busi/indicators/last")
    suspend fun indicatorsData(): HttpResponse<IndicatorBean>

//    情绪饮食运动#################

    // 情绪列表
    @GET("busi/survey/getQuestion/{type}/{tag}")
    suspend fun surveyLits(@Path("type") type: String, @Path("tag") tag: String): HttpResponse<EvaluationBean>

    // 问卷分数查询
    @GET("busi/survey/getSurveyScore/{surveyId}/{submitId}")
    suspend fun getSurveyScore(
        @Path("surveyId") surveyId: Int, @Path("submitId") submitId: String
    ): HttpResponse<SurveyScoreBean>

    // 保存情绪、饮食、运动 答案
    @POST("busi/survey/answer")
    suspend fun saveAnswer(@Body params: List<OptionSaveParamsBean>): HttpResponse<String>

    // 影响因素历史记录
    @POST("busi/influx/list")
    suspend fun influxList(@Body params: InfluxParamsBean): HttpResponse<List<InfluxResultBean>>

    // 多项组合数据
    @POST("busi/influx/android/addComposite")
    suspend fun uploadLiveHrData(@Body params: SynthesizeDataBean): HttpResponse<Any>

    // 情绪、饮食、运动问卷详情
    @POST("busi/survey/detail")
    suspend fun surveyGroupDetail(@Body params: GroupSurveyParamsBean): HttpResponse<QuestionDetailResult>

    // 最近答案历史
    @POST("busi/survey/getRecentlyAnswer")
    suspend fun surveygetRecentlyAnswer(@Body params: GroupSurveyParamsBean): HttpResponse<JsonElement>

//    ###########################
    // 心率查询
    @GET("/busi/SHHeartRate/selectPeakValue/{date}")
    suspend fun selectPeakValue(@Path("date") date: String): HttpResponse<HeartRateAvgBean>

    // 运动强度
    @GET("/busi/SHHeartRate/selectSportLv/{date}")
    suspend fun selectSportLv(@Path("date") date: String): HttpResponse<SportLevelPercentBean>

    // 心率 饼状图
    @GET("/busi/SHHeartRate/selectChartByDate/{date}/{type}")
    suspend fun selectChartByDate(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<HeartSportBean>

    // 心率 列表查询
    @GET("/busi/SHHeartRate/list/{date}")
    suspend fun getsHHeartRateList(@Path("date") date: String): HttpResponse<List<FiveHeartBean>>

    //sleep###################################
    // 睡眠列表查询
    @GET("/busi/SHSleep/selectByDate/{date}")
    suspend fun getSleepData(@Path("date") date: String): HttpResponse<List<SleepUIDataBean>>


    // 睡眠评分
    @GET("/busi/sleepRule/{allSleepTime}/{type}/{sleepValue}")
    suspend fun sleepRule(
        @Path("allSleepTime") allSleepTime: Double,
        @Path("type") type: String,
        @Path("sleepValue") sleepValue: Int
    ): HttpResponse<SleepRuleBean>

    // ####################
    // 体温#
    @GET("/busi/temptures/selectAvg/{date}/{type}")
    suspend fun getTempturesMaxMinAvg(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<TemptureMaxMinAvgBean>

    // 体温 饼状图
    @GET("/busi/temptures/selectChart/{date}/{type}")
    suspend fun getTempturesChart(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<List<InfluxData>>

    // 体温 列表查询
    @GET("/busi/temptures/selectList/{date}/{type}")
    suspend fun getTempturesList(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<List<FirstNode>>

    // 血压#
    // 血压 最大 最小
    @GET("/busi/SHBloodPressure/selectPeakValue/{date}")
    suspend fun getBloodPressureMaxMinValue(@Path("date") date: String): HttpResponse<BloodPressureMaxMinValueBean>

    // 血压 平均值 百分比
    @GET("/busi/SHBloodPressure/selectAvg/{date}")
    suspend fun getBloodPressureAvg(@Path("date") date: String): HttpResponse<BloodPressAvgPercentageBean>

    // 血压 图表
    @GET("/busi/SHBloodPressure/selectChartByDate/{date}")
    suspend fun selectChartByDateBloodPress(@Path("date") date: String): HttpResponse<BloodPressChartBean>

    // 血压 图表 列表
    @GET("/busi/SHBloodPressure/selectByDate/{date}")
    suspend fun getBloodPressList(@Path("date") date: String): HttpResponse<List<HightLowTimeBean>>

    // 血氧#
    // 血氧 饼状图
    @GET("/busi/spo2hs/selectChartByDate/{date}")
    suspend fun getBloodOxyChart(@Path("date") date: String): HttpResponse<BloodOxyChartBean>


    // 血氧 最大 最小 平均
    @GET("/busi/spo2hs/selectAvg/{date}")
    suspend fun getBloodOxyIndes(@Path("date") date: String): HttpResponse<BloodOxyIndexBean>

    // 血氧列表查询
    @GET("/busi/spo2hs/selectByDate/{date}/{type}")
    suspend fun spo2hsSelectByDate(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<List<TimeValueBean>>

//    血糖#
    // 血糖 最大 最小 平均
    @GET("/busi/bloods/selectAvg/{date}")
    suspend fun getWatchBloodSugarMaxMinAvg(@Path("date") date: String): HttpResponse<BloodSugarMaxMinAvgBean>


    // 血糖 饼状图
    @GET("/busi/bloods/selectChart/{date}")
    suspend fun getWatchBloodSugarChart(@Path("date") date: String): HttpResponse<List<InfluxData>>

    // 血糖 列表查询
    @GET("/busi/bloods/selectList/{date}")
    suspend fun getWatchBloodSugarList(@Path("date") date: String): HttpResponse<List<FirstNode>>

//    运动####
    // 运动卡路里 公里数 统计
    @GET("/busi/SHStepCount/selectSumValue/{date}")
    suspend fun getSportIndexCount(@Path("date") date: String): HttpResponse<SportIndexBean>

    // 运动图表
    @GET("/busi/SHStepCount/selectChartByDate/{date}")
    suspend fun getSportChart(@Path("date") date: String): HttpResponse<SportChartBean>

    // 运动列表
    @GET("/busi/SHStepCount/list/{date}/{type}")
    suspend fun getSportList(
        @Path("date") date: String, @Path("type") type: String
    ): HttpResponse<List<InfluxData>>

//    home首页####
    // 批量上传血液饱和度
    @POST("/busi/spo2hs/batchAdd")
    suspend fun insertSpo2hs(@Body params: List<MySpo2hOriginData>): HttpResponse<Any>

    // 上传睡眠计算后的包
    @POST("/busi/SHSleep")
    suspend fun insertSleep(@Body params: MySleep): HttpResponse<Any>

    // 批量上传体温
    @POST("/busi/temptures/batchAdd")
    suspend fun insertsTemptures(@Body params: List<TemptureData>): HttpResponse<Any>

    // 上传批量上传运动
    @POST("/busi/SHStepCount/saveDetailBatch")
    suspend fun insertsHalfHourSports(@Body params: List<HalfHourSportData>): HttpResponse<Any>

    // 汇总中的首页
    @GET("/busi/SHStepCount/stepSum")
    suspend fun getStepSum(): HttpResponse<MyStepBean>

    // 批量上传五分钟心率数据
    @POST("/busi/SHHome")
    suspend fun addOriginFiveMinuteListData(@Body params: List<OriginData3>): HttpResponse<Any>

    // 绑定三方平台
    @PUT("/busi/appUserThird")
    suspend fun bindThirdPlatform(@Body params: ThirdPlatformBindBean): HttpResponse<Any>

    // 三方平台绑定查看
    @GET("/busi/appUserThird/checkHave/{thirdType}")
    suspend fun thirdPlatformBindCheck(@Path("thirdType") thirdType: String): HttpResponse<BooleanBean>

    // 批量上传运动原始数据
    @POST("/busi/sports/saveDetailBatch")
    suspend fun addWatchSportItemData(@Body params: List<SportModelOriginItemData>): HttpResponse<Any>

    // 单独上传运动数据
    @POST("/busi/sports")
    suspend fun addWatchSportHeadData(@Body params: SportModelOriginHeadData?): HttpResponse<Any>

    // 查看运动图解
    @POST("/busi/sports/charts")
    suspend fun getWatchSportChart(@Body params: CrcParams): HttpResponse<WatchSportChartBean>

    // 运动列表查询
    @GET("/busi/sports/list")
    suspend fun getSportList(): HttpResponse<List<WatchSprotListBean>>

    // 检查更新
    @GET("busi/app/verison/list")
    suspend fun checkUpdate(): HttpResponse<List<ApkInfoBean>>

    // 在线客服占用
    @GET("/busi/appUserThird/checkOccupied/{code}")
    suspend fun wechatCheckOccupied(@Path("code") code: String): HttpResponse<WechatOccupiedBean>

    // 家庭成员主页数据
    @POST("/busi/familyZone/memberChart")
    suspend fun memberChart(@Body params: MemberParamsBean): HttpResponse<MemberIndexsBean>

    /**
     * Reads the menu configuration, returned in the same MenuInfoBean shape that updateAppMenu
     * sends. This lets a caller fetch the menu, change it and write it back.
     */
    @GET("/busi/appMenu")
    suspend fun getAppMenu(): HttpResponse<MenuInfoBean>

    /**
     * Writes the menu with PUT to the same path that getAppMenu reads. The HTTP verb alone decides
     * between reading and replacing.
     */
    @PUT("/busi/appMenu")
    suspend fun updateAppMenu(@Body params: MenuInfoBean): HttpResponse<Any>

    /**
     * Reads the switch settings as a SwitchBean, the same type that updateSwitch sends back.
     */
    @GET("/busi/switch")
    suspend fun getSwitchStatus(): HttpResponse<SwitchBean>

    /**
     * Sends the whole SwitchBean with PUT to the path getSwitchStatus reads, so the body should
     * carry every switch field, not only the one being changed.
     */
    @PUT("/busi/switch")
    suspend fun updateSwitch(@Body params: SwitchBean): HttpResponse<Any>

    ///舒心#################################
    //  获取报告
    @POST("busi/amsu/createReport")
    suspend fun createReport(@Body body: RequestBody): HttpResponse<Any>

    // 我的设备
    @GET("busi/bindingStatus/myBindingList/{deviceType}")
    suspend fun myDevices(@Path("deviceType") deviceType: String): HttpResponse<List<AmsuDeviceParams>>
    // 根据deviceId查询这个设备是否已经被 自己绑定了


    @GET("busi/bindingStatus/binding/{deviceId}")
    suspend fun deviceIsBindMe(@Path("deviceId") deviceId: String): HttpResponse<Boolean>

    // 根据 mac 查询温度 血压 有哪些列
    @POST("busi/bindingStatus/selectByDeviceId")
    suspend fun selectByDeviceId(@Body params: MacParams): HttpResponse<List<String>>

    /**
     * Returns a raw JsonElement instead of a typed bean, so the caller must inspect the JSON
     * structure itself to learn the binding state for the given AmusParamsBean.
     */
    @POST("busi/bindingStatus/binding")
    suspend fun devicesIsBinded(@Body params: AmusParamsBean): HttpResponse<JsonElement>

    /**
     * Posts the binding record to the path that deviceIsBindMe and the other binding calls share.
     * This path has no leading slash and is relative to the base URL.
     */
    @POST("busi/bindingStatus")
    suspend fun bindDevice(@Body params: AmsuDeviceParams?): HttpResponse<Any>

    /**
     * Removal uses POST to a "/del" sub-path rather than the DELETE verb, and the record to unbind
     * travels in the body.
     */
    @POST("busi/bindingStatus/binding/del")
    suspend fun unBindeDevice(@Body params: UnBindDeviceParams?): HttpResponse<Any>

    /**
     * Targets the same bindingStatus resource as bindDevice but with a DeviceParams body and a
     * leading '/'. The two calls reach one endpoint only when the base URL has no path part of its
     * own.
     */
    @POST("/busi/bindingStatus")
    suspend fun bind(@Body params: DeviceParams): HttpResponse<Any>

    /**
     * Returns a single DeviceParams for the device type named in the path. That is the same shape
     * that bind sends.
     */
    @GET("/busi/bindingStatus/{deviceType}")
    suspend fun lastBindDevice(@Path("deviceType") deviceType: String): HttpResponse<DeviceParams>

    /**
     * Lists every binding for one device type as DeviceParams. lastBindDevice, by contrast,
     * returns a single record.
     */
    @GET("/busi/bindingStatus/list/{deviceType}")
    suspend fun bindingStatusList(@Path("deviceType") deviceType: String): HttpResponse<List<DeviceParams>>

    /**
     * Fetches one page of past reports. pageNum and pageSize go into the query string, and the
     * result arrives wrapped in PageResultListData.
     */
    @GET("busi/amsu/getHistoryPorts")
    suspend fun historyReports(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): HttpResponse<PageResultListData<LastReportBean>>

    /**
     * The user id is an Int placed directly into the path, so the report set returned depends on
     * the id passed and not on any token alone.
     */
    @GET("busi/amsu/getRecentReports/{userId}")
    suspend fun getRecentReports(@Path("userId") userId: Int): HttpResponse<UserReportsInfoBean>





    /**
     * POST here still needs a body argument. The request carries whatever EmptyJsonBean serializes
     * to, and the caller reads no payload from the response.
     */
    @POST("busi/officeReport")
    suspend fun applyReport(@Body params: EmptyJsonBean): HttpResponse<Any>



    /**
     * Pages through the requests created by applyReport. The trailing comma after pageSize is
     * valid Kotlin and adds no parameter.
     */
    @GET("busi/officeReport/list")
    suspend fun applyReportList(
        @Query("pageNum") pageNum: Int, // 当前页码
        @Query("pageSize") pageSize: Int, // 每页显示记录数

    ): HttpResponse<PageResultListData<ReportBean>>


    /**
     * Retrofit appends all four query values in declaration order. Because none is nullable, each
     * is always sent, and the reply is a plain list rather than a paged wrapper.
     */
    @GET("busi/readings/content")
    suspend fun help(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String, @Query("tag") tag: String
    ): HttpResponse<List<HtmlBean>>

    /**
     * Takes the same type, tag and paging values as help but calls a different readings endpoint,
     * with parameters declared in a different order. Callers must pass them by position to match
     * this signature, not help's.
     */
    @GET("busi/readings/noNeedToken/list")
    suspend fun getProtocolPolicy(
        @Query("type") type: String, @Query("tag") tag: String,
        @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int
    ): HttpResponse<List<HtmlBean>>



    //  最近一份报告
    @GET("busi/amsu/report")
    suspend fun lastReport(): HttpResponse<LastReportBean>

    // 消息系统##########################
    // 首页未读统计
    @GET("busi/userMsg/usermsg/count")
    suspend fun unReadMsgCount(): HttpResponse<UnReadMsgCountBean>

    // 系统消息列表
    @GET("busi/systemMsg/list")
    suspend fun systemMsgList(
        @Query("pageNum") pageNum: Int, // 当前页码
        @Query("pageSize") pageSize: Int, // 每页显示记录数

    ): HttpResponse<PageResultListData<MsgResultBean>>

    // 系统消息阅读
    @GET("busi/systemMsg/userRead/{id}")
    suspend fun systemRead(@Path("id") id: Int): HttpResponse<Any>

    // 系统消息详情
    @GET("busi/systemMsg/{id}")
    suspend fun systemMsgDetail(@Path("id") id: Int): HttpResponse<MsgResultBean>

    // 删除系统消息
    @DELETE("busi/systemMsg/{ids}")
    suspend fun deleteSystemMsg(@Path("ids") ids: String?): HttpResponse<Any>

    // 所有已读
    @GET("busi/userMsg/mark/hasRead/{type}")
    suspend fun allRead(@Path("type") type: String): HttpResponse<Any>


    // 消息列表
    @GET("busi/userMsg/list")
    suspend fun userMsgList(
        @Query("pageNum") pageNum: Int, // 当前页码
        @Query("pageSize") pageSize: Int, @Query("type") type: String // 每页显示记录数
    ): HttpResponse<PageResultListData<MsgResultBean>>

    /**
     * Marks one user message as read by GET. The id travels in the path, and no request body is
     * sent.
     */
    @GET("busi/userMsg/userRead/{id}")
    suspend fun userRead(@Path("id") id: Int): HttpResponse<Any>

    /**
     * Loads one user message by id into the same MsgResultBean shape that the paged userMsgList
     * returns.
     */
    @GET("busi/userMsg/{id}")
    suspend fun userMsgDetail(@Path("id") id: Int): HttpResponse<MsgResultBean>

    /**
     * Both the message type and the ids string become path segments. Retrofit percent-encodes
     * characters that are not allowed in a segment, such as '/', so ids cannot add extra segments.
     */
    @DELETE("busi/userMsg/{type}/{ids}")
    suspend fun deleteUserMsg(@Path("type") type: String, @Path("ids") ids: String?): HttpResponse<Any>

    /**
     * Deletes by type alone, with no ids. Its path starts with '/', unlike deleteUserMsg, so it
     * resolves from the host root of the base URL.
     */
    @DELETE("/busi/userMsg/del/{type}")
    suspend fun delAllMsg(@Path("type") type: String): HttpResponse<Any>

    //常用联系人##########################
    @GET("busi/emergency_contact/list")
    suspend fun selectContact(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): HttpResponse<ContactResultBean>
    // 删除

    @DELETE("busi/emergency_contact/{id}")
    suspend fun deleteContact(@Path("id") id: Int): HttpResponse<Any>

    /**
     * Shares its path and Contact body type with addContact. PUT here updates an existing contact,
     * while POST there creates one.
     */
    @PUT("busi/emergency_contact")
    suspend fun updateContact(@Body params: Contact): HttpResponse<Any>

    /**
     * Creates a contact with POST on the path that updateContact uses with PUT.
     */
    @POST("busi/emergency_contact")
    suspend fun addContact(@Body params: Contact): HttpResponse<Any>



    //健康档案###############
    @GET("busi/health")
    suspend fun getHealthArchivesInfo(): HttpResponse<MineArchivesBean>


//########药品和仪器###################################

    // 商品
    @GET("busi/productInfo/{id}")
    suspend fun goodsDetail(@Path("id") id: Int): HttpResponse<GoodsBean>

    /**
     * Filtered overload of the product list. Retrofit leaves out null query values, so passing
     * null for productType or productName sends no filter for that field at all.
     */
    @GET("busi/productInfo/list")
    suspend fun productInfoList(
        @Query("publishStatus") publishStatus: Int,
        @Query("productType") productType: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("productName") productName: String?,
    ): HttpResponse<PageResultListData<GoodsBean>>

    /**
     * Unfiltered overload of productInfoList for the same endpoint. It sends only publishStatus
     * and the paging values.
     */
    @GET("busi/productInfo/list")
    suspend fun productInfoList(
        @Query("publishStatus") publishStatus: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): HttpResponse<PageResultListData<GoodsBean>>

    // 意见反馈
    @POST("busi/feedback")
    suspend fun feedback(@Body params: FeedbackParams?):
            HttpResponse<Any>

    /**
     * Uploads one BuryingPointBean log entry, a type that comes from a separate common module. The
     * response payload is not typed.
     */
    @POST("busi/app/log")
    suspend fun appLogUpload(@Body params: BuryingPointBean): HttpResponse<Any>

    /**
     * collect and cancelCollect take the same CollectParams body and differ only in the endpoint
     * path, so one bean built by the caller can serve both.
     */
    @POST("busi/favorite")
    suspend fun collect(@Body params: CollectParams?): HttpResponse<Any>

    /**
     * Undoes collect by posting the same kind of CollectParams to a "/delete" sub-path rather than
     * using the DELETE verb.
     */
    @POST("busi/favorite/delete")
    suspend fun cancelCollect(@Body params: CollectParams?): HttpResponse<Any>

    /**
     * Shares its endpoint with getCollectDoctors. Only the declared element type differs, so the
     * type value passed must select favourites shaped like NewsBean.
     */
    @GET("busi/favorite/query")
    suspend fun getCollectReading(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): HttpResponse<PageResultListData<NewsBean>>

    /**
     * Same favourite query as getCollectReading, but the converter maps each element onto Doctor,
     * so the type value must select doctor favourites.
     */
    @GET("busi/favorite/query")
    suspend fun getCollectDoctors(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): HttpResponse<PageResultListData<Doctor>>

    /**
     * Fetches one doctor by numeric id, in the same Doctor shape that the paged doctors list and
     * getCollectDoctors return.
     */
    @GET("busi/doctor/{id}")
    suspend fun doctorById(@Path("id") id: Int): HttpResponse<Doctor>

    /**
     * Unlike most paged calls, the reply is a HealthBooksBean rather than a PageResultListData.
     * Because title is non-nullable, it is always present in the query string.
     */
    @GET("busi/readings/list")
    suspend fun getReadingList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String, @Query("title") title: String,
    ): HttpResponse<HealthBooksBean>

    // 阅读详情
    @GET("/busi/readings/{id}")
    suspend fun getReadingsById(@Path("id") id: Int): HttpResponse<NewsBean>

    // 查医生列表
    @GET("busi/doctor/list")
    suspend fun doctors(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): HttpResponse<PageResultListData<Doctor>>

    // 收货地址列表
    @GET("busi/address/list")
    suspend fun getAddress(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): HttpResponse<PageResultListData<ReceiveAddressBean>>

    // 修改地址
    @PUT("busi/address")
    suspend fun updateAddress(@Body params: ReceiveAddressBean?): HttpResponse<Any>

    // 添加地址
    @POST("busi/address")
    suspend fun addAddress(@Body params: ReceiveAddressBean?): HttpResponse<Any>

    // 默认收货地址
    @GET("busi/address/getDefaultAddr")
    suspend fun getDefaultAddr(): HttpResponse<ReceiveAddressBean?>

    // 删除
    @DELETE("busi/address/{ids}")
    suspend fun deleteAddress(@Path("ids") ids: Int): HttpResponse<Any>

    //腰臀比###################################
    @POST("busi/dimension")
    suspend fun addGirthData(@Body params: GirthBean): HttpResponse<Any>

    //腰臀比####
    @DELETE("busi/dimension/{ids}")
    suspend fun deleteGirth(@Path("ids") ids: String?): HttpResponse<Any>


    //腰臀比####
    @GET("busi/dimension/list")
    suspend fun getGirthList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponse<PageResultListData<GirthBean>>


    /**
     * Returns only the most recent waist-hip record, in the same GirthBean shape that addGirthData
     * uploads and getGirthList pages through.
     */
    @GET("busi/dimension/getLatest")
    suspend fun getLastGirth(): HttpResponse<GirthBean>

    //腰臀比####
    @GET("busi/dimension/runChart/{type}")
    suspend fun getGirthChartData(@Path("type") type: String): HttpResponse<List<TimeValueBean>>



    //腰臀比####
    @POST("busi/dimension/runChart/")
    suspend fun getGirthChartData(@Body params: TypeStartEndTimeBean?): HttpResponse<GirthResultBean>

    // 体脂秤###################################
    @POST("busi/fatScale")
    suspend fun addFatScale(@Body params: FatScaleBean): HttpResponse<Any>

    /**
     * When createTime is null, Retrofit omits it from the URL and only the paging values reach the
     * server.
     */
    @GET("busi/fatScale/list")
    suspend fun getWeightMeasureRecordData(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("createTime") createTime: String?,
    ): HttpResponse<PageResultListData<FatScaleBean>>

    /**
     * Posts the chart range as a body rather than in the path, unlike the blood fat and uric acid
     * chart calls, which put type and times into path segments.
     */
    @POST("busi/fatScale/runChart")
    suspend fun getRunChartData(@Body params: TypeStartEndTimeBean): HttpResponse<WeightResultBean>

    /**
     * Returns the latest body-fat record in the FatScaleBean shape that addFatScale uploads.
     */
    @GET("busi/fatScale/getLatest")
    suspend fun getLastFatScaleData(): HttpResponse<FatScaleBean>

    /**
     * Deletes the records named by the ids path segment. fatScaleDuibi uses the same URL with GET,
     * so only the verb separates removing from reading.
     */
    @DELETE("busi/fatScale/{ids}")
    suspend fun deleteWeight(@Path("ids") ids: String): HttpResponse<Any>

    /**
     * Uses the same path as deleteWeight but with GET, returning the named records as a list, so
     * several ids can be read in one call.
     */
    @GET("busi/fatScale/{ids}")
    suspend fun fatScaleDuibi(@Path("ids") ids: String): HttpResponse<List<FatScaleBean>>

    // 测量报告规则查询
    @POST("busi/scaleRule/query")
    suspend fun getMeasureData(@Body params: MeasureReportParamsBean): HttpResponse<List<MeasureReportResultBean>>

    // 血脂仪###################################
    @POST("busi/bloodFat")
    suspend fun addBloodFat(@Body params: BloodFatBean): HttpResponse<Any>

    /**
     * Both time bounds are non-nullable, so every list request sends startTime and endTime along
     * with the paging values.
     */
    @GET("/busi/bloodFat/list")
    suspend fun bloodFatList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): HttpResponse<PageResultListData<BloodFatBean>>

    /**
     * Type and both time bounds become path segments in that order. Retrofit percent-encodes
     * characters not allowed in a segment, such as '/', so a time string cannot add segments.
     */
    @GET("/busi/bloodFat/runChart/{type}/{startTime}/{endTime}")
    suspend fun bloodFatRunChat(
        @Path("type") type: String,
        @Path("startTime") startTime: String,
        @Path("endTime") endTime: String,
        ): HttpResponse<BloodFatIndexBean>


    /**
     * This path has no leading '/', unlike the other blood fat reads and deletes, so it resolves
     * relative to the base URL's path.
     */
    @GET("busi/bloodFat/getLatest")
    suspend fun bloodFatGetLatest(): HttpResponse<BloodFatBean>

    /**
     * Deletes blood fat records by the ids string in the path. This mirrors deleteWeight and
     * uriAcidRecordDelete.
     */
    @DELETE("/busi/bloodFat/{ids}")
    suspend fun bloodFatDelete(@Path("ids") ids: String): HttpResponse<Any>

    //尿酸仪###################################
    @POST("busi/UriAcidRecord")
    suspend fun addUriAcid(@Body params: UricAcidBean): HttpResponse<Any>

    /**
     * Mirrors bloodFatList for uric acid. It uses the same paging and non-nullable time-range
     * query parameters, with UricAcidBean elements.
     */
    @GET("/busi/UriAcidRecord/list")
    suspend fun uriAcidRecordList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): HttpResponse<PageResultListData<UricAcidBean>>

    /**
     * Uric acid counterpart of bloodFatRunChat, with type, start and end placed in the path in the
     * same order.
     */
    @GET("/busi/UriAcidRecord/runChart/{type}/{startTime}/{endTime}")
    suspend fun uriAcidRunChat(
        @Path("type") type: String,
        @Path("startTime") startTime: String,
        @Path("endTime") endTime: String,
    ): HttpResponse<UricAcidIndexBean>

    /**
     * Returns the newest uric acid record in the UricAcidBean shape that addUriAcid uploads.
     */
    @GET("/busi/UriAcidRecord/getLatest")
    suspend fun uriAcidRecordGetLatest(): HttpResponse<UricAcidBean>

    /**
     * Deletes uric acid records named by the ids path segment.
     */
    @DELETE("/busi/UriAcidRecord/{ids}")
    suspend fun uriAcidRecordDelete(@Path("ids") ids: String): HttpResponse<Any>

    ///// 血脂
    @POST("/busi/scaleRule/queryBloodFatUricAcid")
    suspend fun queryBloodFatUricAcid(@Body params: BloodFatUriAcidBean): HttpResponse<List<MeasureReportResultBean>>


    //用户健康档案_群组专属测量档案
    @GET("busi/familyZone/list")
    suspend fun familyZoneList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("memberName") memberName: String?
    ): HttpResponse<PageResultListData<FamilyMemberBean>>

    /**
     * Both the invite type and the id are strings placed in the path, and no body is sent even
     * though this call starts an invitation.
     */
    @GET("busi/familyZone/invite/{type}/{id}")
    suspend fun invite(@Path("type") type: String, @Path("id") id: String): HttpResponse<Any>



    /**
     * inviteeIds is nullable but is used as a path segment, so callers pass the ids of the members
     * to remove here.
     */
    @DELETE("busi/familyZone/{inviteeIds}")
    suspend fun deleteFamilyZone(@Path("inviteeIds") inviteeIds: String?): HttpResponse<Any>

    /**
     * handInvite and handApply post the same Param body type and differ only in the endpoint, so
     * the body alone does not tell whether an invite or an application is being handled.
     */
    @POST("busi/familyZone/handInvite")
    suspend fun handInvite(@Body params: Param): HttpResponse<Any>

    /**
     * Handles an application with the same Param body shape that handInvite uses.
     */
    @POST("busi/familyZone/handApply")
    suspend fun handApply(@Body params: Param): HttpResponse<Any>



    // 健康报告###################################
    @DELETE("busi/healthReport/{ids}")
    suspend fun healthReportDelete(@Path("ids") ids: String?): HttpResponse<Any>

    /**
     * imgType is a required Int query value, so each page lists photo files of a single image
     * type.
     */
    @GET("busi/healthReport/list")
    suspend fun healthReportList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("imgType") imgType: Int,
    ): HttpResponse<PageResultListData<PhotoFileBean>>

    /**
     * Posts the report description as a HealthReportUploadBean. The file content itself is not a
     * multipart part of this call.
     */
    @POST("busi/healthReport/upload")
    suspend fun healthReportUpload(@Body params: HealthReportUploadBean?): HttpResponse<Any>

    /**
     * Unlike most update calls here, the payload is typed as String, so the caller reads the
     * server's string result from the HttpResponse.
     */
    @POST("busi/my/updatephone")
    suspend fun updatePhone(@Body params: PhoneParams?): HttpResponse<String>
}
