/*
 * Holds the route path strings for the main, mine, message, service and home screens. Every value
 * has the form "/group/page". A route resolves only if its string matches a registered destination
 * exactly.
 */
package com.zt.sczs.commonview.constant

object MyRoutes {

  const val Main = "/main/activity"

  // 通用
  const val mine_web = "/mine/web"

  const val message_list = "/message/list"

  const val mine_updateuser = "/mine/updateuser"

  const val mine_receiveaddress = "/mine/receiveaddress"

  const val mine_healthrecords = "/mine/healthrecords"

  /**
   * The value's second segment is "mine_deviceslist", not "deviceslist". Callers must use the
   * constant rather than retyping the path.
   */
  const val mine_deviceslist = "/mine/mine_deviceslist"

  const val mine_my_watch = "/mine/my_watch"

  const val mine_search_watch = "/mine/search_watch"

  const val mine_report = "/mine/report"

  const val mine_urgentcontacts = "/mine/urgentcontacts"

  const val mine_login = "/mine/login"

  const val service_doctors = "/service/doctors"

  const val service_doctor = "/service/doctor"

  const val home_hrwaringsetting = "/home/hrwaringsetting"

  const val home_userreports = "/home/userreports"

  const val service_reading = "/service/reading"

  const val service_orderdeatil = "/service/orderdeatil"

  const val service_shop = "/service/shop"

}
