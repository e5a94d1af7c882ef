/*
 * Pulls stored health records off a connected band through the VPOperateManager singleton and
 * hands each batch to save routines on GlobalScope coroutines. readData starts a raw-data read,
 * and the stored protocol version picks its listener. A separately entered sleep read chains, on
 * completion, into a temperature read and then a sport-mode read. Each SDK callback only logs,
 * filters and launches a save, so saves are never awaited and can finish after the read's
 * completion callback. The two position fields hold the last package index seen for day 0 of the
 * raw and temperature reads until completion, where UserUtils persists them.
 */
package com.zt.sczs.commonview.utils

import android.app.Application

import com.orhanobut.logger.Logger
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IOriginData3Listener
import com.evmero.protocol.listener.data.IOriginDataListener
import com.evmero.protocol.listener.data.ISleepDataListener
import com.evmero.protocol.listener.data.ISportModelOriginListener
import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.HRVOriginData
import com.evmero.protocol.model.datas.OriginData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import com.evmero.protocol.model.datas.Spo2hOriginData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.settings.ReadOriginSetting
import com.evmero.protocol.model.settings.ReadSleepSetting
import com.zt.sczs.commonview.bean.MySleep
import com.zt.sczs.commonview.repository.CommonRepository
import com.obvolin.common.common.utils.LoggerUtil

import java.util.Calendar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One instance drives one read chain; the position fields are shared across its callbacks, so
 * overlapping reads on the same instance would overwrite each other's position.
 */
class HbandSdkDataUtils(val app: Application) {
    private val TAG="hband"
    /**
     * Internal rather than private; the saver objects below receive this whole instance as their
     * first argument.
     */
    internal val commonRepository = CommonRepository()
    private val vpoperateManager = VPOperateManager.getInstance()
    /**
     * Starts at 1, the value readData treats as a first read. A version-3 raw read overwrites it
     * with the current package for day 0 and stores it on completion.
     */
    private var originPosition:Int=1
    /**
     * Same scheme as originPosition, for the temperature read.
     */
    private var temptureDataPosition:Int=1

    fun readData(callback: ((progress: Int, currentProgress: Float) -> Unit)?) {
        Logger.t(TAG).i("数据存储天数：${UserUtils.getWatchDay()}  " +
                "手环协议版本：${UserUtils.originProtcolVersion}")
        try {
            // A stored position of 1 selects a full read across the watch's stored days; any other
            // value reads only one day. Both branches start at day 0.
            val position = UserUtils.getOriginPosition()
            if (position == 1) {
                readOriginDataBySetting(0, position, false, callback)
            } else {
                readOriginDataBySetting(0, position, true, callback) //非首次只读当天数据
            }
        } catch (e: Exception) {
            // A setup failure is reported as day 0 at fraction 1.0, the same shape as a finished
            // read, rather than leaving no callback at all.
            callback?.invoke(0, 1.0f)
            LoggerUtil.e(e.toString())
        }
    }

    /*读原始数据*/

    private fun readOriginDataBySetting(day: Int, position:Int,isOnlyReadOneDay:Boolean, callback: ((progress: Int, currentProgress: Float) -> Unit)?) {
        // Listener for protocol versions below 3. Only its half-hour callback saves anything; the
        // other callbacks only log.
        val originCallback = object : IOriginDataListener {

            override fun onReadOriginProgressDetail(
                p0: Int,
                p1: String?,
                p2: Int,
                p3: Int
            ) {
                Logger.t(TAG).i("原数据读取进度:currentPackage$p3,allPackage=$p2,dates=$p1,day=$p0")
            }

            override fun onReadOriginProgress(p0: Float) {
                Logger.t(TAG)
                    .i("原数据读取进度：$p0")
            }

            override fun onReadOriginComplete() {
                Logger.t(TAG)
                    .i("原数据读取完成")
            }

            override fun onOringinFiveMinuteDataChange(originData: OriginData?) {
                Logger.t(TAG)
                    .i("原数据5min读取 $originData")

            }

            override fun onOringinHalfHourDataChange(halfHoutOriginDatas: OriginHalfHourData?) {

                Logger.t(TAG)
                    .i("原数据30min读取 $halfHoutOriginDatas")
                // Half-hour batches are saved only when their sport list is non-null and
                // non-empty; the insert is launched and not awaited.
                halfHoutOriginDatas?.run {
                    if (!halfHourSportDatas.isNullOrEmpty()) {
                        GlobalScope.launch {
                            insertHalfHourData(
                                halfHoutOriginDatas,
                                day,
                                isOnlyReadOneDay,
                                callback
                            )
                        }
                    }
                }

            }
        }
        val originData3Listener = object : IOriginData3Listener {
            override fun onReadOriginProgressDetail(
                day: Int,
                date: String?,
                allPackage: Int,
                currentPackage: Int
            ) {
                // Only day 0 moves the resume position, so packages read for older days never
                // change what is persisted.
                if (day==0) originPosition =currentPackage
                // Float division: package 30 of 120 gives 0.25 and the caller gets (day, 0.25). At
                // 120 of 120 the value is 1.0 and is not forwarded. An allPackage of 0 yields
                // infinity or NaN, and both fail the check below.
                val progress: Float = 1.0f * currentPackage / allPackage
                if (progress < 1.0f) callback?.invoke(day, progress)
                Logger.t(TAG).i(
                    (
                            "原数据3读取进度:" + "currentPackage=" + currentPackage + ","
                                    + "allPackage=" + allPackage + ","
                                    + "dates=" + date + ","
                                    + "day=" + day + ", "
                                    + "" + (progress) + ","
                                    + "" + ((progress * 100).toInt()) + "%")
                )
            }

            override fun onReadOriginProgress(progress: Float) {
                Logger.t(TAG).i("原数据3读取进度：$progress")
            }

            override fun onReadOriginComplete() {
                // If originPosition is still 1 here, the next readData does a full read again; any
                // other value makes it read one day.
                UserUtils.setOriginPosition(originPosition)
                Logger.t(TAG).i("原数据3读取进度完成！mkv posi:${position} position:${originPosition}")
            }

            override fun onOriginFiveMinuteListDataChange(fiveOriginDatas: List<OriginData3>?) {
                Logger.t(TAG).i("5min的原始数据3")
                LoggerUtil.v(GsonUtils.gson.toJson(fiveOriginDatas))
                fiveOriginDatas?.run {
                    GlobalScope.launch {
                        // The list is copied with toMutableList before handing off. The saver also
                        // gets this instance, the day, the one-day flag and the progress callback.
                        OriginFiveMinuteSaver(
                            this@HbandSdkDataUtils,
                            fiveOriginDatas.toMutableList(),
                            day,
                            isOnlyReadOneDay,
                            callback
                        ).invoke()
                    }
                }

            }

            override fun onOriginHalfHourDataChange(halfHoutOriginDatas: OriginHalfHourData?) {
                Logger.t(TAG).i("30min的原始数据3")
                Logger.t(TAG).i(GsonUtils.gson.toJson(halfHoutOriginDatas))
                halfHoutOriginDatas?.run {
                    if (!halfHourSportDatas.isNullOrEmpty()) {
                        GlobalScope.launch {
                            // Unlike the five-minute path, this insert receives only the instance
                            // and the batch, with no day or progress callback.
                            originData3HalfHourInsert(
                                this@HbandSdkDataUtils,
                                halfHoutOriginDatas,

                            )
                        }
                    }
                }

            }

            override fun onOriginHRVOriginListDataChange(hrvDatas: MutableList<HRVOriginData>?) {

            }

            override fun onOriginSpo2OriginListDataChange(spoDatas: MutableList<Spo2hOriginData>?) {

            }
        }
        // 协议版本3及以上使用原始数据3的回调
        val listener =
            if (UserUtils.originProtcolVersion >= 3) originData3Listener else originCallback
        // Arguments, in order: start day, resume package position, one-day flag, and the number of
        // days the watch stores.
        val readOriginSetting = ReadOriginSetting(day,position,isOnlyReadOneDay,UserUtils.getWatchDay())
        // The first argument is an empty lambda, so whatever that callback reports is discarded.
        vpoperateManager.readOriginDataBySetting(
            { }, listener, readOriginSetting
        )
    }


    /**
     * isOnlyReadOneDay does not reach ReadSleepSetting, which gets false here every time. The flag
     * and callback are only forwarded to the temperature read once sleep completes.
     */
    internal fun readSleepDataBySetting(dayInt: Int,isOnlyReadOneDay:Boolean ,callback: ((progress: Int, currentProgress: Float) -> Unit)?) {
        val readSleepSetting = ReadSleepSetting(dayInt,false, UserUtils.getWatchDay())
        vpoperateManager.readSleepDataBySetting({ }, object : ISleepDataListener {
            override fun onSleepDataChange(date: String?, sleepData: SleepData?) {
                Logger.t(TAG).i(GsonUtils.gson.toJson(sleepData.toString()))
                Logger.t(TAG).i("onSleepDataChange $date $sleepData")
                sleepData?.run {
                    // Copies the shared fields first; the precision-only fields are added below
                    // when the record is the richer subtype.
                    val sleep = MySleep()
                    sleep.caliFlag=cali_flag
                    sleep.sleepQulity=sleepQulity
                    sleep.wakeCount=wakeCount
                    sleep.deepSleepTime=deepSleepTime
                    sleep.lowSleepTime=lowSleepTime
                    sleep.allSleepTime=allSleepTime
                    sleep.sleepLine=sleepLine
                    val sleepDownTime =
                        Calendar.getInstance()
                    // The band's month is 1-based and Calendar's is 0-based, hence the minus one.
                    // Fields not set here, such as milliseconds, keep the current time's value,
                    // which the seconds-precision format below drops.
                    sleepDownTime.set(
                        sleepDown.year,
                        sleepDown.month - 1,
                        sleepDown.day,
                        sleepDown.hour,
                        sleepDown.minute,
                        sleepDown.second
                    )
                    val sleepUpTime =
                        Calendar.getInstance()
                    sleepUpTime.set(
                        sleepUp.year,
                        sleepUp.month - 1,
                        sleepUp.day,
                        sleepUp.hour,
                        sleepUp.minute,
                        sleepUp.second
                    )
                    sleep.sleepDown= SystemTools.getFormat(sleepDownTime.time, "yyyy-MM-dd HH:mm:ss")
                    sleep.sleepUp= SystemTools.getFormat(sleepUpTime.time, "yyyy-MM-dd HH:mm:ss")
                    // Precision records gain four extra fields and go to insertSleepData; plain
                    // records go to saveSleepData. The two are saved through different routines.
                    if (this is SleepPrecisionData) {
                        sleep.startInsomniaTime=startInsomniaTime
                        sleep.stopInsomniaTime=stopInsomniaTime
                        sleep.sleepEfficiencyScore=sleepEfficiencyScore
                        sleep.fallAsleepScore=fallAsleepScore
                        sleep.sleepType="精准睡眠"
                        GlobalScope.launch {
                            insertSleepData(sleep)
                        }
                    } else {
                        sleep.sleepType="普通睡眠"
                        GlobalScope.launch {
                            saveSleepData(sleep)
                        }
                    }
                }

            }

            override fun onSleepProgress(progress: Float) {
                Logger.t(TAG).i("onSleepProgress $progress ")
            }

            override fun onSleepProgressDetail(string: String?, progress: Int) {
                Logger.t(TAG).i("onSleepProgressDetail $string  $progress")
            }

            override fun onReadSleepComplete() {
                // Starts the next stage only after sleep finishes, so temperature reading never
                // overlaps the sleep read.
                readTemptureDataBySetting(dayInt,isOnlyReadOneDay, callback)
                Logger.t(TAG).i("onReadSleepComplete")
            }

        }, readSleepSetting)
    }

    /*读取体温数据*/
    private fun readTemptureDataBySetting(day: Int,isOnlyReadOneDay:Boolean, callback: ((progress: Int, currentProgress: Float) -> Unit)?) {
        // Reuses the raw-data setting type, but with the temperature position stored by UserUtils
        // instead of the raw one.
        val readOriginSetting1 = ReadOriginSetting(day,UserUtils.getTempturePosition(),isOnlyReadOneDay,UserUtils.getWatchDay())
        vpoperateManager.readTemptureDataBySetting({ },
            object : ITemptureDataListener {
                override fun onReadOriginProgressDetail(
                    day: Int,
                    date: String?,
                    allPackage: Int,
                    currentPackage: Int
                ) {
                    // Mirrors originPosition: only day 0 updates the temperature resume point.
                    if (day==0) temptureDataPosition=currentPackage
                }

                override fun onReadOriginProgress(p0: Float) {
                }

                override fun onReadOriginComplete() {
                    // The position is stored before the sport read starts, so it is persisted even
                    // if that later stage fails.
                    UserUtils.setTempturePosition(temptureDataPosition)
                    readWatchSportData()
                    Logger.t(TAG).i("体温据读取进度完成！！position:${temptureDataPosition}")
                }

                override fun onTemptureDataListDataChange(temptureDatas: MutableList<TemptureData?>?) {
                    LoggerUtil.v(GsonUtils.gson.toJson(temptureDatas).toString())
                    if (!temptureDatas.isNullOrEmpty()) GlobalScope.launch {
                        // Null entries are dropped. The trailing (this) passes the launched
                        // coroutine's own scope to the saver's invoke.
                        TemptureDataListSaver(this@HbandSdkDataUtils, temptureDatas.filterNotNull(), callback, day)(this)

                    }

                }
            }, readOriginSetting1)
    }


    /*读取运动模式数据*/
    private fun readWatchSportData() {
        // Takes no day, position or one-day setting, so the sport read ignores the flag that
        // earlier stages carried.
        vpoperateManager.readSportModelOrigin(
            { },
            object : ISportModelOriginListener {
                override fun onReadOriginProgress(progress: Float) {
                    Logger.t(TAG).i("运动模式数据[读取进度]:$progress")
                }

                override fun onReadOriginProgressDetail(
                    day: Int,
                    date: String?,
                    allPackage: Int,
                    currentPackage: Int
                ) {
                    Logger.t(TAG)
                        .i("运动模式数据[读取进度]:" + day + ",allPackage=" + allPackage + ",currentPackage=" + currentPackage)
                }

                override fun onHeadChangeListListener(headData: SportModelOriginHeadData?) {
                    Logger.t(TAG).i("运动模式数据[头部]:$headData")
                    // Each head record is saved in its own launched coroutine as it arrives.
                    headData?.run {
                        GlobalScope.launch {
                            saveSportHeadData(headData)
                        }
                    }

                }

                override fun onItemChangeListListener(itemDatas: MutableList<SportModelOriginItemData?>?) {
                    Logger.t(TAG).i("运动模式数据[item详细数据]:$itemDatas")
                    // Nulls are filtered out; a null or empty list launches nothing.
                    if (!itemDatas.isNullOrEmpty()) GlobalScope.launch {
                        saveSportItemData(itemDatas.filterNotNull())
                    }
                }

                // Last stage of the chain: nothing further is started, and the progress callback
                // is not invoked here.
                override fun onReadOriginComplete() {
                    Logger.t(TAG).i("运动模式数据[读取结束]")

                }

            })
    }
}
