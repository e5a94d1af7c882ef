/*
 * Reads and writes the signed-in user's profile, device addresses, goals, feature flags and
 * session state in MMKV, one key per value, and carries out logout. Many values also have a Kotlin
 * property that delegates to the matching get/set pair, so either form reaches the same key.
 * Several getters return a default without storing it: height "160", weight "50", step target
 * 9000, sleep target 8, watch days at least 3 and positions at least 1. The two position keys also
 * embed today's date. updateUser copies only non-null User fields. logoutToLogin stops device
 * links, wipes storage except the location-dialog flag and push client id, and routes to login.
 */
package com.zt.sczs.commonview.utils

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.jalroto.ble.utils.DeviceCmdUtil
import com.umeng.analytics.MobclickAgent
import com.evmero.protocol.VPOperateManager
import com.zt.sczs.commonview.bean.User
import com.obvolin.common.common.utils.AppManager
import com.obvolin.common.common.utils.MmkvUtils
import com.obvolin.common.common.utils.isEmpty

import java.util.Date

/**
 * 获取设置用户的数据
 */
object UserUtils {

    // Property forms of the accessors below, as most callers read and set them.
    var watchMac: String
        @JvmName("watchMac") get() = getWatchMac()
        @JvmName("watchMac") set(value) = setWatchMac(value)
    var bloodGlucose: Boolean
        @JvmName("bloodGlucose") get() = getBloodGlucose()
        @JvmName("bloodGlucose") set(value) = setBloodGlucose(value)
    var bloodGlucoseAdjusting: Boolean
        @JvmName("bloodGlucoseAdjusting") get() = getBloodGlucoseAdjusting()
        @JvmName("bloodGlucoseAdjusting") set(value) = setBloodGlucoseAdjusting(value)
    var originProtcolVersion: Int
        @JvmName("originProtcolVersion") get() = getOriginProtcolVersion()
        /**
         * This setter delegates to saveOriginProtcolVersion rather than to a set-prefixed
         * function.
         */
        @JvmName("originProtcolVersion") set(value) = saveOriginProtcolVersion(value)
    /**
     * These six properties have getters only. Values are written through setCurrentUserSex,
     * setCurrentUserAge, setCurrentUserHeight, setCurrentUserWeight, saveTargetFooter and
     * saveTargetSleepTime, and reads pass through any default those getters apply.
     */
    val currentUserSex: String @JvmName("currentUserSex") get() = getCurrentUserSex()
    val currentUserAge: Int @JvmName("currentUserAge") get() = getCurrentUserAge()
    val currentUserHeight: String @JvmName("currentUserHeight") get() = getCurrentUserHeight()
    val currentUserWeight: String @JvmName("currentUserWeight") get() = getCurrentUserWeight()
    val targetFooter: Int @JvmName("targetFooter") get() = getTargetFooter()
    val targetSleepTime: Float @JvmName("targetSleepTime") get() = getTargetSleepTime()
    var hrisMeasureing: Boolean
        @JvmName("hrisMeasureing") get() = getHrisMeasureing()
        @JvmName("hrisMeasureing") set(value) = setHrisMeasureing(value)
    var bloodMonitorCycleId: Int
        @JvmName("bloodMonitorCycleId") get() = getBloodMonitorCycleId()
        @JvmName("bloodMonitorCycleId") set(value) = setBloodMonitorCycleId(value)
    var mqDeviceIsInitComplete: Boolean
        @JvmName("mqDeviceIsInitComplete") get() = getMqDeviceIsInitComplete()
        @JvmName("mqDeviceIsInitComplete") set(value) = setMqDeviceIsInitComplete(value)
    var measureId: Int
        @JvmName("measureId") get() = getMeasureId()
        @JvmName("measureId") set(value) = setMeasureId(value)
    var currentUserUsername: String
        @JvmName("currentUserUsername") get() = getCurrentUserUsername()
        @JvmName("currentUserUsername") set(value) = setCurrentUserUsername(value)
    var currentUserIsCompleteInfo: Boolean
        @JvmName("currentUserIsCompleteInfo") get() = getCurrentUserIsCompleteInfo()
        @JvmName("currentUserIsCompleteInfo") set(value) = setCurrentUserIsCompleteInfo(value)
    var userStep: Int
        @JvmName("userStep") get() = getUserStep()
        @JvmName("userStep") set(value) = setUserStep(value)
    var haveSyncBloodSugarData: Boolean
        @JvmName("haveSyncBloodSugarData") get() = getHaveSyncBloodSugarData()
        @JvmName("haveSyncBloodSugarData") set(value) = setHaveSyncBloodSugarData(value)
    var deviceMac: String
        @JvmName("deviceMac") get() = getDeviceMac()
        @JvmName("deviceMac") set(value) = setDeviceMac(value)
    var mqSdkInit: Boolean
        @JvmName("mqSdkInit") get() = getMqSdkInit()
        @JvmName("mqSdkInit") set(value) = setMqSdkInit(value)
    var geTuiCid: String
        @JvmName("geTuiCid") get() = getGeTuiCid()
        @JvmName("geTuiCid") set(value) = setGeTuiCid(value)
    var unReadMsgCount: Int
        @JvmName("unReadMsgCount") get() = getUnReadMsgCount()
        @JvmName("unReadMsgCount") set(value) = setUnReadMsgCount(value)
    var tempturePosition: Int
        @JvmName("tempturePosition") get() = getTempturePosition()
        @JvmName("tempturePosition") set(value) = setTempturePosition(value)
    var originPosition: Int
        @JvmName("originPosition") get() = getOriginPosition()
        @JvmName("originPosition") set(value) = setOriginPosition(value)
    var isOpenPrivateBloodPressure: Boolean
        @JvmName("isOpenPrivateBloodPressure") get() = getIsOpenPrivateBloodPressure()
        @JvmName("isOpenPrivateBloodPressure") set(value) = setIsOpenPrivateBloodPressure(value)
    // The glucose meter found by the home screen (home.fragment.UpDevice), kept in memory only.
    var upDevice: Any? = null

    fun setCurrentUserId(id: Int) {
        MmkvUtils.encode("userid", id)
    }

    fun getCurrentUserId(): Int {
        return MmkvUtils.decodeInt("userid")
    }

    fun setCurrentUserToken(token: String) {
        MmkvUtils.encode("token", token)
    }

    /**
     * logoutToLogin treats an empty token as signed out and then does nothing, so this key also
     * serves as the session flag.
     */
    fun getCurrentUserToken(): String {
        return MmkvUtils.decodeString("token")
    }

    /**
     * Stored under "mac", a key separate from the watch address in "watch_mac", and both keys are
     * wiped at logout.
     */
    fun setDeviceMac(mac: String) {
        MmkvUtils.encode("mac", mac)
    }

    fun getDeviceMac(): String {
        return MmkvUtils.decodeString("mac")
    }

    fun setCurrentUserNickName(nickname: String) {
        MmkvUtils.encode("nickname", nickname)
    }

    fun getCurrentUserNickName(): String {
        return MmkvUtils.decodeString("nickname")
    }

    fun setCurrentUserUsername(username: String) {
        MmkvUtils.encode("username", username)
    }

    fun getCurrentUserUsername(): String {
        return MmkvUtils.decodeString("username")
    }

    fun setCurrentUserAvatar(avatar: String) {
        MmkvUtils.encode("avatar", avatar)
    }

    fun getCurrentUserAvatar(): String {
        return MmkvUtils.decodeString("avatar")
    }

    fun setCurrentUserSex(sex: String) {
        MmkvUtils.encode("sex", sex)
    }

    fun getCurrentUserSex(): String {
        return MmkvUtils.decodeString("sex")
    }

    fun setCurrentUserAge(age: Int) {
        MmkvUtils.encode("age", age)
    }

    fun getCurrentUserAge(): Int {
        return MmkvUtils.decodeInt("age")
    }

    fun setCurrentUserIsCompleteInfo(isCompleteInfo: Boolean) {
        MmkvUtils.encode("isCompleteInfo", isCompleteInfo)
    }

    fun getCurrentUserIsCompleteInfo(): Boolean {
        return MmkvUtils.decodeBoolean("isCompleteInfo")
    }

    fun setCurrentUserHeight(height: String) {
        MmkvUtils.encode("height", height)
    }

    fun getCurrentUserHeight(): String {
        // When isEmpty reports the stored text as empty, "160" is returned without being written
        // back, so reads keep falling through to it until a real height is saved.
        var height = MmkvUtils.decodeString("height")
        if (isEmpty(height)) {
            height = "160"
        }
        return height
    }

    fun setCurrentUserWeight(weight: String) {
        MmkvUtils.encode("weight", weight)
    }

    fun getCurrentUserWeight(): String {
        // Uses the same scheme as the height getter, with "50" as the default.
        var weight = MmkvUtils.decodeString("weight")
        if (isEmpty(weight)) {
            weight = "50"
        }
        return weight
    }

    fun setCurrentUserBirthday(birthday: String) {
        MmkvUtils.encode("birthday", birthday)
    }

    fun getCurrentUserBirthday(): String? {
        return MmkvUtils.decodeString("birthday")
    }

    fun setUserStep(step: Int) {
        MmkvUtils.encode("step", step)
    }

    fun getUserStep(): Int {
        return MmkvUtils.decodeInt("step")
    }

    fun setMeasureId(measureId: Int) {
        MmkvUtils.encode("measureId", measureId)
    }

    fun getMeasureId(): Int {
        return MmkvUtils.decodeInt("measureId")
    }

    fun setHrisMeasureing(isMeasure: Boolean) {
        MmkvUtils.encode("hrIsMeasureing", isMeasure)
    }

    fun getHrisMeasureing(): Boolean {
        return MmkvUtils.decodeBoolean("hrIsMeasureing")
    }


    //个推
    fun setGeTuiCid(cid: String) {
        // clearAll reads this value before wiping storage and writes it back afterwards, so the
        // push client id outlives logout.
        MmkvUtils.encode("cid", cid)
    }

    fun getGeTuiCid(): String {
        return MmkvUtils.decodeString("cid")
    }

    fun setLongitude(longitude: String) {
        MmkvUtils.encode("longitude", longitude)
    }

    fun getLongitude(): String {
        return MmkvUtils.decodeString("longitude")
    }

    fun setLatitude(longitude: String) {
        MmkvUtils.encode("latitude", longitude)
    }

    fun getLatitude(): String {
        return MmkvUtils.decodeString("latitude")
    }

    //美洽sdk初始化
    fun setMqSdkInit(isInit: Boolean) {
        MmkvUtils.encode("mqsdkinit", isInit)
    }

    fun getMqSdkInit(): Boolean {
        return MmkvUtils.decodeBoolean("mqsdkinit")
    }

    fun setBloodMonitorCycleId(id: Int) {
        MmkvUtils.encode("blood_monitor_cycle_id", id)
    }

    fun getBloodMonitorCycleId(): Int {
        return MmkvUtils.decodeInt("blood_monitor_cycle_id")
    }

    fun setMqDeviceIsInitComplete(isInitComplete: Boolean) {
        MmkvUtils.encode("mq_device_init_complete", isInitComplete)
    }

    fun getMqDeviceIsInitComplete(): Boolean {
        return MmkvUtils.decodeBoolean("mq_device_init_complete")
    }

    fun setHaveSyncBloodSugarData(haveSyncData: Boolean) {
        MmkvUtils.encode("have_sync_bloodsugardata", haveSyncData)
    }

    fun getHaveSyncBloodSugarData(): Boolean {
        return MmkvUtils.decodeBoolean("have_sync_bloodsugardata")
    }

    fun setCloseLocationDialog(open: Boolean) {
        // clearAll restores this flag after the wipe, so the choice outlives logout.
        MmkvUtils.encode("close_loaction_dialog", open)
    }

    fun getCloseLocationDialog(): Boolean {
        return MmkvUtils.decodeBoolean("close_loaction_dialog")
    }

    fun setUserPhoneNumber(number: String) {
        MmkvUtils.encode("phonenumber", number)
    }

    fun getUserPhoneNumber(): String {
        return MmkvUtils.decodeString("phonenumber")
    }

    //手表设备MAC
    fun setWatchMac(deviceId: String) {
        // Read back by getWatchMac and the watchMac property, and removed at logout along with
        // every key that clearAll does not restore.
        MmkvUtils.encode("watch_mac", deviceId)
    }

    // The bound watch's name as stored with its address ("" when none is stored).
    fun getWatchName(): String = MmkvUtils.decodeString("watchName")

    fun getWatchMac(): String {
        return MmkvUtils.decodeString("watch_mac")
    }

    fun saveWatchDay(watchDay: Int) {
        MmkvUtils.encode("watchDay", watchDay)
    }

    fun getWatchDay(): Int {
        val watchDay = MmkvUtils.decodeInt("watchDay")
        // Values under 3, including 0 and negatives, read as 3: a stored 1 gives 3, while a stored
        // 7 gives 7.
        return if (watchDay < 3) 3 else watchDay
    }

    fun saveOriginProtcolVersion(originProtcolVersion: Int) {
        MmkvUtils.encode("originProtcolVersion", originProtcolVersion)
    }

    fun getOriginProtcolVersion(): Int {
        return MmkvUtils.decodeInt("originProtcolVersion")
    }

    fun saveTargetFooter(targetFooter: Int) {
        MmkvUtils.encode("target_footer", targetFooter)
    }

    fun getTargetFooter(): Int {
        // A stored 0 reads as 9000, so 0 cannot serve as a real target; 6000 stays 6000, and
        // negative values pass through unchanged.
        return MmkvUtils.decodeInt("target_footer").run {
            if (this == 0) 9000 else this
        }
    }

    fun saveTargetSleepTime(targetSleepTime: Float) {
        MmkvUtils.encode("target_sleep_time", targetSleepTime)
    }

    fun getTargetSleepTime(): Float {
        return MmkvUtils.decodeFloat("target_sleep_time").run {
            // Sleep follows the same rule: 0f reads as 8f, and any other value is returned as
            // stored.
            if (this == 0f) 8f else this
        }
    }

    fun setIsOpenPrivateBloodPressure(isOpen: Boolean) {
        MmkvUtils.encode("is_open_private_bloodpressure", isOpen)
    }

    fun getIsOpenPrivateBloodPressure(): Boolean {
        return MmkvUtils.decodeBoolean("is_open_private_bloodpressure")
    }

    //记录原创数据 是查的今天的数据还是到哪里
    fun setOriginPosition(position: Int) {
        // The key is today's date as yyyy-MM-dd plus "-origin", taken from Date() at each call. A
        // position set before midnight is therefore not found by a read after it, and each day
        // starts again at the getter's default.
        MmkvUtils.encode(SystemTools.getFormat(Date(), "yyyy-MM-dd") + "-origin", position)
    }

    fun getOriginPosition(): Int {
        val position =
            MmkvUtils.decodeInt(SystemTools.getFormat(Date(), "yyyy-MM-dd") + "-origin")
        // Zero or negative values read as 1, so 0 gives 1 and 4 gives 4.
        return if (position <= 0) 1 else position
    }

    //记录体温数据 是查的今天的数据还是到哪里
    fun setTempturePosition(position: Int) {
        // Uses the same per-day key scheme as setOriginPosition with a "-temp" suffix, and the
        // getter applies the same floor of 1.
        MmkvUtils.encode(SystemTools.getFormat(Date(), "yyyy-MM-dd") + "-temp", position)
    }

    fun getTempturePosition(): Int {
        val position = MmkvUtils.decodeInt(SystemTools.getFormat(Date(), "yyyy-MM-dd") + "-temp")
        return if (position <= 0) 1 else position
    }

    fun setBloodGlucose(isSupport: Boolean) {
        MmkvUtils.encode("bloodGlucose", isSupport)
    }

    fun getBloodGlucose(): Boolean {
        return MmkvUtils.decodeBoolean("bloodGlucose")
    }

    fun setBloodGlucoseAdjusting(isSupport: Boolean) {
        MmkvUtils.encode("bloodGlucoseAdjusting", isSupport)
    }

    fun getBloodGlucoseAdjusting(): Boolean {
        return MmkvUtils.decodeBoolean("bloodGlucoseAdjusting")
    }

    /**
     * 首次登陆同意协议
     */
    fun setDialogAgree(dialogAgree: Boolean) {
        MmkvUtils.encode("dialogAgree", dialogAgree)
    }

    fun getDialogAgree(): Boolean {
        return MmkvUtils.decodeBoolean("dialogAgree")
    }

    fun setUnReadMsgCount(count: Int) {
        MmkvUtils.encode("unreadmsgcount", count)
    }

    fun getUnReadMsgCount(): Int {
        return MmkvUtils.decodeInt("unreadmsgcount")
    }

    /**
     * Writes only the fields that are non-null, so a partial User leaves the other stored values
     * as they were. Keys outside these eight, such as token and nickname, are never touched here.
     */
    fun updateUser(user: User) {
        user.userId?.let { setCurrentUserId(it) }
        user.sex?.let { setCurrentUserSex(it) }
        user.age?.let { setCurrentUserAge(it) }
        user.height?.let { setCurrentUserHeight(it) }
        user.weight?.let { setCurrentUserWeight(it) }
        user.birthday?.let { setCurrentUserBirthday(it) }
        user.userName?.let { setCurrentUserUsername(it) }
        user.avatar?.let { setCurrentUserAvatar(it) }
    }

    /**
     * The location-dialog flag and push client id are read before MmkvUtils.clearAll and written
     * back after it, since reading them after the wipe would lose them.
     */
    private fun clearAll() {
        //隐私授权不清 个推id不清
        val closeLocationDialog = getCloseLocationDialog()
        val geTuiCid = getGeTuiCid()

        // Every other key is removed here, including the token, profile, device addresses and the
        // dated position keys.
        MmkvUtils.clearAll()

        setCloseLocationDialog(closeLocationDialog)
        setGeTuiCid(geTuiCid)
        //清除成功默认已同意协议
        setDialogAgree(true)
    }

    /**
     * 退出登录
     */
    fun logoutToLogin(ctx: Context) {
        // Logout runs only when the token is non-empty, so once clearAll has wiped the token,
        // further calls return here.
        if (isEmpty(UserUtils.getCurrentUserToken())) return
        //统计登出
        MobclickAgent.onProfileSignOff()

        //断开血糖连接
        ctx.sendBroadcast(Intent("action_stop_bloodsugar_monitor"))
        //断开血糖仪蓝牙连接
        DeviceCmdUtil.releaseBle()

        //清楚数据
        clearAll()
        // The watch disconnect is requested after clearAll with an empty callback, so its outcome
        // is not awaited before navigation.
        val vpOpt = VPOperateManager.getInstance()
        //断开手表蓝牙连接
        vpOpt.disconnectWatch { }

        //回到登录页
        ARouter
            .getInstance()
            .build("/mine/login")
            .navigation()
        // exitApp is called only after the login route has been requested through ARouter.
        AppManager.exitApp(ctx)
    }

}
