/*
 * Exposes the app's business backend calls as Kotlin flows, with one repository method per
 * endpoint of the Retrofit interface BusiAPI. Each method wraps exactly one call on the shared
 * busiAPI proxy in a flow builder, emits that call's HttpResponse once, and moves the upstream
 * work onto Dispatchers.IO with flowOn. Nothing is sent when a method returns; the request goes
 * out only when a caller collects the flow, and again on every further collection. The repository
 * holds no state besides the proxy and imposes no call order of its own.
 */
package com.zt.sczs.commonview.repository

import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.evmero.protocol.model.datas.TemptureData
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodOxyChartBean
import com.zt.sczs.commonview.bean.BloodOxyIndexBean
import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.bean.BloodPressChartBean
import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean
import com.zt.sczs.commonview.bean.BloodSugarMaxMinAvgBean
import com.zt.sczs.commonview.bean.CrcParams
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.FiveHeartBean
import com.zt.sczs.commonview.bean.HeartRateAvgBean
import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.commonview.bean.HightLowTimeBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.MacParams
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.bean.MySleep
import com.zt.sczs.commonview.bean.MySpo2hOriginData
import com.zt.sczs.commonview.bean.SleepRuleBean
import com.zt.sczs.commonview.bean.SleepUIDataBean
import com.zt.sczs.commonview.bean.SportChartBean
import com.zt.sczs.commonview.bean.SportIndexBean
import com.zt.sczs.commonview.bean.SportLevelPercentBean
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.bean.WatchSportChartBean
import com.zt.sczs.commonview.bean.WatchSprotListBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.http.PUT

class CommonRepository : BaseRepository {
    /**
     * Built eagerly when the repository is constructed, so Retrofits.retrofitsInstance must
     * already be usable at that point. Retrofit's create returns a dynamic proxy whose methods map
     * to the annotated endpoints of BusiAPI, and every method below goes through this one
     * instance.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * 绑定设备
     */
    suspend fun bind(params: DeviceParams): Flow<HttpResponse<Any>> {
        // The flow is cold, so this lambda and its network call run once per collect, not when
        // bind returns. A caller that collects twice binds twice. An exception thrown by the call
        // propagates to the collector, so failure handling belongs to whoever collects, for
        // example with a catch operator placed before collect.
        return flow {
            // emit runs once, so the flow yields a single HttpResponse and then completes; every
            // method in this class follows the same single-emission shape.
            emit(busiAPI.bind(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 解绑设备
     */
    suspend fun unbind(params: UnBindDeviceParams): Flow<HttpResponse<Any>> {
        // flowOn affects everything upstream of it, so the request below runs on an IO thread
        // while the collector keeps its own dispatcher. For example, a collector on Main still
        // receives the HttpResponse on Main.
        return flow {
            emit(busiAPI.unBindeDevice(params))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 查询绑定历史
     */
    suspend fun bindingStatusList(deviceType: String): Flow<HttpResponse<List<DeviceParams>>> {
        // The list of DeviceParams that the server returns for deviceType is passed through
        // unfiltered and unsorted.
        return flow {
            emit(busiAPI.bindingStatusList(deviceType))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询最后一次绑定
     */
    suspend fun lastBindDevice(deviceType: String): Flow<HttpResponse<DeviceParams>> {
        // Uses the same deviceType key as bindingStatusList, but emits a single DeviceParams
        // wrapper instead of a list.
        return flow {
            emit(busiAPI.lastBindDevice(deviceType))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 插入血氧
     */
    suspend fun insertSpo2hs(params: List<MySpo2hOriginData>): Flow<HttpResponse<Any>> {
        // The whole list goes in one request, and nothing here splits, checks or deduplicates it,
        // so an empty list is forwarded as it is.
        return flow {
            emit(busiAPI.insertSpo2hs(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 插入睡眠
     */
    suspend fun insertSleep(params: MySleep): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.insertSleep(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 批量插入体温
     */
    suspend fun insertsTemptures(params: List<TemptureData>): Flow<HttpResponse<Any>> {
        // Like insertSpo2hs, the batch is sent in a single call with no size limit applied on this
        // side.
        return flow {
            emit(busiAPI.insertsTemptures(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 插入5分钟原始数据
     */
    suspend fun addOriginFiveMinuteListData(params: List<OriginData3>): Flow<HttpResponse<Any>> {
        // Batch upload, forwarded unchanged in one request.
        return flow {
            emit(busiAPI.addOriginFiveMinuteListData(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 心率图表数据
     */
    suspend fun selectChartByDate(date:String,type:String): Flow<HttpResponse<HeartSportBean>> {
        // date and type are passed straight to the endpoint; any format rule on them is enforced
        // only by the server.
        return flow {
            emit(busiAPI.selectChartByDate(date,type))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 心率峰值
     */
    suspend fun selectPeakValue(date:String): Flow<HttpResponse<HeartRateAvgBean>> {
        // Takes only a date, with no type argument, unlike selectChartByDate.
        return flow {
            emit(busiAPI.selectPeakValue(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 血压图表数据
     */
    suspend fun selectChartByDateBloodPress(date: String): Flow<HttpResponse<BloodPressChartBean>> {
        return flow {
            emit(busiAPI.selectChartByDateBloodPress(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询运动强度百分比
     */
    suspend fun selectSportLv(date: String): Flow<HttpResponse<SportLevelPercentBean>> {
        return flow {
            emit(busiAPI.selectSportLv(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 5分钟心率数据
     */
    suspend fun getsHHeartRateList(date:String): Flow<HttpResponse<List<FiveHeartBean>>> {
        // Emits the server's list as one value, not one emission per FiveHeartBean.
        return flow {
            emit(busiAPI.getsHHeartRateList(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 血压高低
     */
    suspend fun getBloodPressList(date:String): Flow<HttpResponse<List<HightLowTimeBean>>> {
        return flow {
            emit(busiAPI.getBloodPressList(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 血压均值和正常比例
     */
    suspend fun getBloodPressureAvg(date:String): Flow<HttpResponse<BloodPressAvgPercentageBean>> {
        return flow {
            emit(busiAPI.getBloodPressureAvg(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 体温测量时间
     */
    suspend fun getTempturesList(date: String,type: String): Flow<HttpResponse<List<FirstNode>>> {
        // Returns FirstNode items, the same element type that getWatchBloodSugarList uses.
        return flow {
            emit(busiAPI.getTempturesList(date,type))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询图表数据
     */
    suspend fun getTempturesChart(date: String,type: String): Flow<HttpResponse<List<InfluxData>>> {
        // Shares its date and type parameters with getTempturesList and getTempturesMaxMinAvg, and
        // each of the three sends its own request.
        return flow {
            emit(busiAPI.getTempturesChart(date,type))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 体温最大值、最小值、均值
     */
    suspend fun getTempturesMaxMinAvg(date: String,type: String): Flow<HttpResponse<TemptureMaxMinAvgBean>> {
        return flow {
            emit(busiAPI.getTempturesMaxMinAvg(date,type))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 根据日期查睡眠界面的数据
     */
    suspend fun getSleepData(date: String): Flow<HttpResponse<List<SleepUIDataBean>>> {
        return flow {
            emit(busiAPI.getSleepData(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询血糖图表数据
     */
    suspend fun getWatchBloodSugarChart(date: String): Flow<HttpResponse<List<InfluxData>>> {
        // Emits InfluxData, the same element type as getTempturesChart and the date-and-type
        // getSportList.
        return flow {
            emit(busiAPI.getWatchBloodSugarChart(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询血糖：最大值、最小值、均值、平均占比
     */
    suspend fun getWatchBloodSugarMaxMinAvg(date: String): Flow<HttpResponse<BloodSugarMaxMinAvgBean>> {
        return flow {
            emit(busiAPI.getWatchBloodSugarMaxMinAvg(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询血糖测量时间集合
     */
    suspend fun getWatchBloodSugarList(date: String): Flow<HttpResponse<List<FirstNode>>> {
        return flow {
            emit(busiAPI.getWatchBloodSugarList(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询血氧指标
     */
    suspend fun getBloodOxyIndes(date: String): Flow<HttpResponse<BloodOxyIndexBean>> {
        return flow {
            emit(busiAPI.getBloodOxyIndes(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询血氧图表数据
     */
    suspend fun getBloodOxyChart(date: String): Flow<HttpResponse<BloodOxyChartBean>> {
        return flow {
            emit(busiAPI.getBloodOxyChart(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询运动图表数据
     */
    suspend fun getSportChart(date: String): Flow<HttpResponse<SportChartBean>> {
        return flow {
            emit(busiAPI.getSportChart(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询运动指标参数
     */
    suspend fun getSportIndexCount(date: String): Flow<HttpResponse<SportIndexBean>> {
        return flow {
            emit(busiAPI.getSportIndexCount(date))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询日步数明细数据
     */
    suspend fun getSportList(date: String,type: String): Flow<HttpResponse<List<InfluxData>>> {
        // Shares its name with the no-argument getSportList further down. Kotlin picks the
        // overload by argument count, and the two return different response types.
        return flow {
            emit(busiAPI.getSportList(date,type))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 添加手表运动头部数据
     */
    suspend fun addWatchSportHeadData(params: SportModelOriginHeadData): Flow<HttpResponse<Any>> = flow {
        // The expression-body form returns the flow directly and behaves the same way as the
        // block-bodied methods above: cold, with one emission.
        emit(busiAPI.addWatchSportHeadData(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 添加手表运动明细数据
     */
    suspend fun addWatchSportItemData(params: List<SportModelOriginItemData>): Flow<HttpResponse<Any>> = flow {
        // Nothing here ties this upload to addWatchSportHeadData; each flow sends its own request
        // only when it is collected.
        emit(busiAPI.addWatchSportItemData(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 查询手表运动头部数据
     */
    suspend fun getSportList(): Flow<HttpResponse<List<WatchSprotListBean>>> = flow {
        // The no-argument overload of getSportList, which emits WatchSprotListBean items instead
        // of InfluxData.
        emit(busiAPI.getSportList())
    }.flowOn(Dispatchers.IO)
    /**
     * 查询手表运动图表数据
     */
    suspend fun getWatchSportChart(params: CrcParams): Flow<HttpResponse<WatchSportChartBean>> = flow {
        // The whole CrcParams object is passed as the single argument of the call.
        emit(busiAPI.getWatchSportChart(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 查询页面switch的状态
     */
    suspend fun getSwitchStatus(): Flow<HttpResponse<SwitchBean>> = flow {
        // Reads the same SwitchBean type that updateSwitch writes; a read reflects an update only
        // if it is collected after the update's flow completes.
        emit(busiAPI.getSwitchStatus())
    }.flowOn(Dispatchers.IO)

    /**
     * 修改switch的状态
     */
    suspend fun updateSwitch(params: SwitchBean): Flow<HttpResponse<Any>> = flow {
        // The whole SwitchBean is sent, so any field left at its default goes to the server too.
        emit(busiAPI.updateSwitch(params))
    }.flowOn(Dispatchers.IO)


    /**
     * 睡眠评估
     */
    suspend fun sleepRule(allSleepTime: Double,type: String,sleepValue: Int): Flow<HttpResponse<SleepRuleBean>> {
        return flow {
            // The three arguments are forwarded in this order, with no range check on allSleepTime
            // or sleepValue.
            emit(busiAPI.sleepRule(allSleepTime,type,sleepValue))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 查询appMenu
     */
    suspend fun getAppMenu(): Flow<HttpResponse<MenuInfoBean>> = flow {
        // Emits the MenuInfoBean that updateAppMenu sends back.
        emit(busiAPI.getAppMenu())
    }.flowOn(Dispatchers.IO)


    @PUT("/busi/appMenu")
    /**
     * 更新appMenu
     */
    suspend fun updateAppMenu(params: MenuInfoBean): Flow<HttpResponse<Any>> = flow {
        // Sends the whole MenuInfoBean in one call; like the other writes, it returns HttpResponse
        // of Any.
        emit(busiAPI.updateAppMenu(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 批量插入0.5h运动数据
     */
    suspend fun insertsHalfHourSports(params: List<HalfHourSportData>): Flow<HttpResponse<Any>> = flow {
        // Batch upload of HalfHourSportData, sent whole in a single request.
        emit(busiAPI.insertsHalfHourSports(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 根据日期查询血压最大最小值
     */
    suspend fun getBloodPressureMaxMinValue(date: String): Flow<HttpResponse<BloodPressureMaxMinValueBean>> = flow {
        // Date-keyed like getBloodPressureAvg and getBloodPressList, but each of them is a
        // separate request.
        emit(busiAPI.getBloodPressureMaxMinValue(date))
    }.flowOn(Dispatchers.IO)

    /**
     * 根据设备查询
     */
    suspend fun selectByDeviceId(params: MacParams): Flow<HttpResponse<List<String>>> = flow {
        // The server's list of strings is emitted as one value without any filtering.
        emit(busiAPI.selectByDeviceId(params))
    }.flowOn(Dispatchers.IO)

    /**
     * hs_spo2h_origin_data查询图表数据
     */
    suspend fun spo2hsSelectByDate(date:String,type:String): Flow<HttpResponse<List<TimeValueBean>>> = flow {
        // date and type are forwarded in this order, and the emitted list holds TimeValueBean
        // items.
        emit(busiAPI.spo2hsSelectByDate(date,type))
    }.flowOn(Dispatchers.IO)
}
