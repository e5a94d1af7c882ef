/*
 * Holds the constants shared across the app. They include the ECG and report storage directories
 * for the zszk and jczk applications, action identifiers, message types, health module keys,
 * evaluation codes, short key strings, file type tags and two integer codes. A BuyStatus enum
 * lists order states, and getOrderStatusStr turns a status name received as text into the Chinese
 * text shown to the user.
 */
package com.zt.sczs.commonview.constant

/**
 * @Description:    公共常量
 */
object Constants {

  /**
   * The four directory paths are split by the same zszk and jczk segments that appear in
   * applicationIdZszk and applicationIdJczk below, and each ends with a slash so a file name can
   * be appended directly.
   */
  const val ecgdir_zszk = "/app/zszk/ecg/"
  const val jczk_report_dir = "/app/jczk/report/"
  const val zszk_report_dir = "/app/zszk/report/"
  const val ecgdir_jczk = "/app/jczk/ecg/"
  /**
   * Each action value is identical to its constant's name, so changing a value breaks any code
   * that matches on the old string.
   */
  const val action_login_wechat = "action_login_wechat"
  const val action_wxpay_success = "action_wxpay_success"
  const val action_alipay_success = "action_alipay_success"
  const val action_pay_cancel = "action_pay_cancel"
  const val action_pay_fail = "action_pay_fail"
  const val action_add_address = "action_add_address"
  const val action_update_address = "action_update_address"
  const val action_delete_address = "action_delete_address"
  const val action_update_indicators = "action_update_indicators"
  const val action_eventrecord_add_success = "action_eventrecord_add_success"
  const val action_send_ecg_data = "action_send_ecg_data"
  const val action_send_bloodsguar_data = "action_send_bloodsguar_data"
  const val action_watch_disconn = "action_watch_disconn"
  const val action_watch_conn = "action_watch_conn"
  const val action_watch_active_conn_success = "action_watch_active_conn_success"
  const val action_register_success = "action_register_success"
  const val action_stop_bloodsugar_monitor = "action_stop_bloodsugar_monitor"
  const val action_weight_update = "action_weight_update"
  const val action_user_update = "action_user_update"

  const val action_msg_delete = "action_msg_delete"
  const val action_msg_read = "action_msg_read"
  const val action_msg_update = "action_msg_update"
  const val action_msg_connect_ecg_device = "action_msg_connect_ecg_device"
  const val action_msg_disconnect_ecg_device = "action_msg_disconnect_ecg_device"

  // 关怀设备
  const val action_refresh_sleep_step = "action_refresh_sleep_step"
  const val action_start_measure_hr = "action_start_measure_hr"
  const val action_stop_measure_hr = "action_stop_measure_hr"
  const val action_cancel_collect_doctor = "action_cancel_collect_doctor"
  const val action_cancel_collect_reading = "action_cancel_collect_reading"
  const val action_watch_upgrade = "action_watch_upgrade"

  // 消息类型
  const val SYSTEM = "SYSTEM"
  const val REMIND = "REMIND"
  const val WARNING = "WARNING"
  const val FAMILY_INVITE = "FAMILY_INVITE"
  const val FAMILY_APPLY = "FAMILY_APPLY"

  /**
   * getOrderStatusStr compares incoming text against the name of each entry, so renaming an entry
   * changes which status strings are recognized.
   */
  enum class BuyStatus {
    BUY_WAIT_SEND,//待发货
    BUY_SENT,//已经发货
    BUY_WAIT_RCVED,//待收货
    BUY_RCVED,//已经收货
    BUY_DONE,//订单完成
    BUY_APPLY_CANCEL,//申请取消
    BUY_AGREE_CANCEL,//同意取消
    BUY_REJECT_CANCEL,//拒绝取消
    BUY_APPLY_RETURN,//申请退货
    BUY_AGREE_RETURN,//同意退货
    BUY_REJECT_RETURN//拒绝退货
  }

  /**
   * Module keys are plain case-sensitive strings; a value that differs only in letter case is a
   * different key.
   */
  const val module_spo2h = "spo2h"//血氧
  const val module_bloodPressure = "bloodPressure"//血压
  const val module_bloodSugar = "bloodSugar"//血糖
  const val module_heartRate = "heartRate"//心率
  const val module_ecg = "ecg"//心电
  const val module_weight = "weight"//体重
  const val module_hrv = "hrv"//心率变异性
  const val module_shBloodSugar = "shBloodSugar"//实时血糖
  const val module_shHeartRate = "shHeartRate"//实时心率
  const val module_uricAcid = "uricAcid"//尿酸
  const val module_bloodFat = "bloodFat"//血脂
  const val module_sleep = "sleep"//睡眠
  const val module_temperature = "temperature"//体温
  const val module_dimensionRecord = "dimensionRecord"

  const val evaluation_fb = ""//肺部
  const val evaluation_xl = "xl"//心率
  const val evaluation_gxt = "high_blood_sugar"//高血糖（糖尿病）
  const val evaluation_gxz = "high_blood_fat"//高血脂（高血脂）
  const val evaluation_gxy = "high_blood_pressure"//高血压（高血压）
  const val evaluation_anxious = "anxiety"//焦虑（焦虑）
  const val evaluation_depressed = "depression"//抑郁（抑郁症）
  const val evaluation_weight = "health_evaluate"//健康综合体重体质指数评估
  const val evaluation_pdj = ""//评定级
  const val evaluation_sleep = "pizb_sleep"//睡眠
  const val evaluation_txtt = "body_posture"//身体姿态
  const val from = "from"
  const val from_mine = "from_mine"
  const val from_archives = "from_archives"
  const val data = "data"
  const val submitId = "submitId"
  const val id = "id"
  const val url = "url"
  const val title = "title"
  const val userId = "userId"
  const val groupId = "groupId"
  const val applicationIdZszk = "com.zt.sczs.zszk"
  const val applicationIdJczk = "com.zt.sczs.jczk"
  const val packageNo = "packageNo"
  const val ids = "ids"
  const val deviation = "deviation"
  /**
   * Gender codes are the strings "0" and "1", not integers, so they must be compared as text.
   */
  const val male = "0"
  const val female = "1"
  const val fileTypeAvatar = "avatar"
  const val fileTypeFeedback = "feedback"
  const val fileTypeMyPhotos = "my_photos"
  const val fileTypePhysical = "physical"
  const val fileTypePharmacy = "pharmacy"
  const val fileTypeDiet = "diet"
  const val foot = "foot"
  const val device = "device"
  const val name = "name"
  const val tag = "tag"
  const val mac = "mac"
  const val type = "type"
  const val isoadModel = "isoadModel"
  const val bmi = "bmi"
  const val time = "time"
  const val position = "position"
  const val params = "params"
  const val cardiacLoad = "cardiacLoad"
  const val bloodsugar = "bloodsugar"
  /**
   * Unlike the key strings around it, pageSize is the Int 20.
   */
  const val pageSize = 20


  /**
   * The two type codes are distinct integers, so an Int alone is enough to tell blood fat from
   * uric acid.
   */
  const val type_bloodfat = 1
  const val type_uricacid = 2

  const val allSleepTime = "allSleepTime"
  const val sleepQuality = "sleepQuality"
  const val hypoxiaTime = "hypoxiaTime"
  const val deviceCode = "deviceCode"
  const val sleepValue = "sleepValue"
  const val respirationRate = "respirationRate"
  const val tenantId = "tenantId"
  const val surveyId = "surveyId"

  /**
   * Tests the input against each BuyStatus name in declaration order, using an exact,
   * case-sensitive match. For example, "BUY_DONE" yields "已完成", while "buy_done", an empty string
   * or any unknown status falls through to "". Unlike BuyStatus.valueOf, this never throws on an
   * unrecognized value.
   */
  fun getOrderStatusStr(buyStatus: String): String {
    return when {
      buyStatus == Constants.BuyStatus.BUY_WAIT_SEND.name -> "待发货"
      buyStatus == Constants.BuyStatus.BUY_SENT.name -> "已发货"
      buyStatus == Constants.BuyStatus.BUY_WAIT_RCVED.name -> "待收货"
      buyStatus == Constants.BuyStatus.BUY_RCVED.name -> "已收货"
      buyStatus == Constants.BuyStatus.BUY_DONE.name -> "已完成"
      buyStatus == Constants.BuyStatus.BUY_APPLY_CANCEL.name -> "申请取消中,等待商家审核"
      buyStatus == Constants.BuyStatus.BUY_AGREE_CANCEL.name -> "已取消"
      buyStatus == Constants.BuyStatus.BUY_REJECT_CANCEL.name -> "商家拒绝了您的订单取消申请"
      buyStatus == Constants.BuyStatus.BUY_APPLY_RETURN.name -> "申请退货中,等待商家审核"
      buyStatus == Constants.BuyStatus.BUY_AGREE_RETURN.name -> "已退货"
      buyStatus == Constants.BuyStatus.BUY_REJECT_RETURN.name -> "商家拒绝了您的退货"
      else -> ""
    }
  }

}
