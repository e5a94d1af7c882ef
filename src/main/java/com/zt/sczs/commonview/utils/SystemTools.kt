/*
 * Collects stateless Android helpers for screen and system-bar sizes, network state, string
 * masking and number checks, date and duration formatting, runtime permission requests, process
 * identity and clearing a storage folder. Everything is reached through a single object, and the
 * only state outside each call lives in the system services and the resources it reads. The
 * permission helpers run a caller's lambda only after XXPermissions reports that all requested
 * permissions were granted, and offer a DialogX dialog that opens the app's permission screen when
 * a denial is permanent. The duration helpers turn millisecond gaps into zero-padded hh:mm:ss
 * strings.
 */
package com.zt.sczs.commonview.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewConfiguration
import android.view.WindowManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.isEmpty
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.abs

object SystemTools {


    fun getStateBarHeight(context: Context): Int {
        // Looks up the framework dimension by name in the "android" package, so the height comes
        // from the system resources of the running device.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    //获取虚拟按键的高度
    @SuppressLint("InternalInsetResource")
    fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // The result stays 0 when hasNavBar says there is no bar or the framework has no such
        // dimension, so callers can add it to layouts without checking.
        if (hasNavBar(context)) {
            val res = context.resources
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    //检查是否存在虚拟按键栏
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        // A return of 0 means the framework does not declare this flag, which sends the code to
        // the menu-key fallback below.
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        return if (resourceId != 0) {
            var hasNav = res.getBoolean(resourceId)
            // check override flag
            val sNavBarOverride = getNavBarOverride()
            if ("1" == sNavBarOverride) {
                hasNav = false
            } else if ("0" == sNavBarOverride) {
                hasNav = true
            }
            hasNav
        } else { // fallback
            // Without the resource flag, a device with no permanent hardware menu key is assumed
            // to draw an on-screen bar.
            !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    //判断虚拟按键栏是否重写
    @SuppressLint("PrivateApi")
    private fun getNavBarOverride(): String? {
        var sNavBarOverride: String? = null
        try {
            // SystemProperties is reached by reflection and its get(String) method is called
            // statically, hence the null receiver in invoke.
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getDeclaredMethod("get", String::class.java)
            m.isAccessible = true
            // Any failure (class or method missing, access refused, or a null result failing the
            // cast) is swallowed, and null is returned, so hasNavBar keeps the resource value.
            sNavBarOverride = m.invoke(null, "qemu.hw.mainkeys") as String
        } catch (e: Throwable) {
            // ignore
        }
        return sNavBarOverride
    }

    /**
     * dp 转 px
     */
    fun dp2px(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values, for
        // example 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕高宽
     */
    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        // Fills a fresh DisplayMetrics from the activity's own window manager, whereas the Context
        // overload below asks the system service for one.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }

    /**
     * 获取屏幕的宽高
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        // Works from any Context, including the application, since no Activity window is needed.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics
    }


    /**
     * 判断网络是否可用
     */
    fun networkConnect(context: Context): Boolean {
        // The application context is used to fetch the service, so the passed context is not held
        // by ConnectivityManager.
        val manager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which ends up in the false
        // branch.
        val info = manager.activeNetworkInfo
        if (info != null && info.isAvailable) { // 判断网络是否可用
            Log.i("NotifyFragmentViewModel", "NotifyFragmentViewModel-当前网络名称：" + info.typeName)
            return true
        }
        Log.i("NotifyFragmentViewModel", "NotifyFragmentViewModel-没有可用网络")
        return false
    }


    // 去掉末尾一个字符（单位），空值返回空串
    fun getAge(ageName: String?): String {
        // Null and empty input give an empty string. Otherwise exactly one trailing character is
        // dropped, so "12岁" gives "12" and a one-character input gives "".
        if (ageName != null && "" != ageName) {
            return ageName.substring(0, ageName.length - 1)
        }
        return ""
    }

    // 脱敏字符串
    fun desensitization(str: String): String {
        // Short-circuits on input that the shared isEmpty helper treats as empty, before any
        // substring or index access.
        if (isEmpty(str)) {
            return ""
        }
        // Longer strings keep more of each end: 11+ characters keep 3 and 4 around "****", for
        // example "13812345678" becomes "138****5678"; 9–10 keep 3 and 3; 6–8 keep 2 and 2; 3–5
        // keep 1 and 1.
        return if (str.length >= 11) {
            str.substring(0, 3) + "****" + str.substring(str.length - 4, str.length)
        } else if (str.length >= 9) {
            str.substring(0, 3) + "***" + str.substring(str.length - 3, str.length)
        } else if (str.length >= 6) {
            str.substring(0, 2) + "***" + str.substring(str.length - 2, str.length)
        } else if (str.length >= 3) {
            str.substring(0, 1) + "***" + str.substring(str.length - 1, str.length)
        } else {
            // One or two characters keep only the first, so "ab" becomes "a***".
            str[0].toString() + "***"
        }
    }

    /**
     * 将时间转换为指定日期格式
     *
     * @param date
     * @param format 日期格式
     */
    fun getFormat(date: Date, format: String): String {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // no formatter instance is shared between threads.
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * 根据指定时间格式将字符串转换为Date
     * @param dateStr
     * @param format
     */
    fun getDate(dateStr:String,format:String):Date{
        // An input that the pattern cannot parse throws ParseException, which Kotlin does not
        // force callers to handle.
        return SimpleDateFormat(format).parse(dateStr)
    }

    /**
     *
     * @param decimal 保留小数位数
     * @param isRounding   是否四舍五入
     */
    fun decimalHandler(number:Double,decimal:Int,isRounding:Boolean):Double{
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.345 is scaled
        // as exactly 2.345 rather than its binary approximation.
        val b1 = BigDecimal.valueOf(number)
        // With rounding, 2.345 at 2 places gives 2.35; without it, RoundingMode.DOWN cuts toward
        // zero, giving 2.34, and -2.349 gives -2.34.
        return if (isRounding) {
            b1.setScale(decimal, BigDecimal.ROUND_HALF_UP).toDouble()
        } else {
            b1.setScale(decimal, RoundingMode.DOWN).toDouble()
        }
    }


    fun checkBluetooth(context: Context, block: () -> Unit) {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter

        // A device with no Bluetooth adapter gets neither a dialog nor the callback.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled) {
                // From Android 12 the scan, connect and advertise permissions plus fine location
                // are requested together; older versions run the block with no request here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    XXPermissions.with(context)
                        .permission(Permission.BLUETOOTH_SCAN)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.BLUETOOTH_CONNECT)
                        .permission(Permission.BLUETOOTH_ADVERTISE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // A partial grant (all == false) does not run the block.
                                if (all) {
                                    block.invoke()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // Only a permanent denial shows the dialog, and its OK button
                                // opens the app's permission screen for the denied permissions; a
                                // one-time denial does nothing further.
                                if (never) {
                                    val msg =
                                        "请先打开该应用蓝牙(附件设备)权限,才能检测到附近蓝牙设备"
                                    val dialog = MessageDialog.show("权限", msg, "去开启")
                                    dialog.setOkButtonClickListener { baseDialog, v ->
                                        // 直接跳转到应用权限界面
                                        XXPermissions.startPermissionActivity(
                                            context,
                                            permissions
                                        )
                                        false
                                    }
                                }
                            }
                        })
                } else {
                    block.invoke()
                }
            } else {
                // When the adapter exists but is switched off, the user is only told to turn
                // Bluetooth on and the block does not run.
                MessageDialog.show("蓝牙", "请先开启蓝牙,才能检测附近蓝牙设备", "好的")
            }
        }
    }

    fun checkLocationPesmission(
        context: Context,
        isShowRefuseDailog: Boolean,
        desc: String,
        failBlock: (() -> Unit)?,
        successBlock: () -> Unit

    ) {
        // Requests fine and coarse location together; successBlock runs only when XXPermissions
        // reports that both were granted.
        XXPermissions.with(context)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        successBlock.invoke()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial with the dialog enabled shows desc and offers the
                    // settings screen but skips failBlock. Every other denial calls failBlock if
                    // one was given.
                    if (never && isShowRefuseDailog) {
                        val msg = desc
                        val dialog = MessageDialog.show("权限", msg, "去开启")
                        dialog.setOkButtonClickListener { baseDialog, v ->
                            // 直接跳转到应用权限界面
                            XXPermissions.startPermissionActivity(
                                context,
                                permissions
                            )
                            false
                        }
                    } else {
                        failBlock?.invoke()
                    }
                }
            })
    }

    fun checkExternalStoragePesmission(context: Context, block: () -> Unit) {
        // From Android 13 media images permission is requested; earlier versions request all-files
        // access instead, and in both cases the block runs only on a full grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(context)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            block.invoke()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Non-permanent denial is silent; a permanent one shows a dialog whose OK
                        // button opens the permission screen.
                        if (never) {
                            val msg = "您拒绝了授权，请手动授予权限"
                            val dialog = MessageDialog.show("提示", msg, "好的")
                            dialog.setOkButtonClickListener { baseDialog, v ->
                                // 直接跳转到应用权限界面
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                                false
                            }
                        }
                    }
                })
        } else {
            XXPermissions.with(context)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            block.invoke()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Same denial handling as the Android 13 branch, with a message that
                        // mentions storage.
                        if (never) {
                            val msg = "您拒绝了授权，请手动授予存储权限"
                            val dialog = MessageDialog.show("提示", msg, "好的")
                            dialog.setOkButtonClickListener { baseDialog, v ->
                                // 直接跳转到应用权限界面
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                                false
                            }
                        }
                    }
                })
        }
    }

    /**
     * 检测相机权限
     */
    fun checkCameraPesmission(context: Context, block: () -> Unit) {
        // The block runs only if the camera permission is fully granted; a permanent denial offers
        // the settings screen, other denials do nothing.
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        block.invoke()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        val msg = "您拒绝了授权，请手动授予相机权限"
                        val dialog = MessageDialog.show("提示", msg, "好的")
                        dialog.setOkButtonClickListener { baseDialog, v ->
                            // 直接跳转到应用权限界面
                            XXPermissions.startPermissionActivity(
                                context,
                                permissions
                            )
                            false
                        }
                    }
                }
            })
    }


    fun checkCallPhonePesmission(context: Context, block: () -> Unit) {
        // Same grant and denial flow as the camera check, for the phone-call permission.
        XXPermissions.with(context)
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        block.invoke()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        val msg = "您拒绝了授权，请手动授予相机权限"
                        val dialog = MessageDialog.show("提示", msg, "好的")
                        dialog.setOkButtonClickListener { baseDialog, v ->
                            // 直接跳转到应用权限界面
                            XXPermissions.startPermissionActivity(
                                context,
                                permissions
                            )
                            false
                        }
                    }
                }
            })
    }


    // 判断是否是纯数字小数
    fun isNumberOrDecimal(str: String): Boolean {
        // Accepts an optional leading sign followed by any mix of digits and dots, so "-1.5" and
        // "+3" pass, "1e3" fails, and the empty string also passes because of the *.
        val regex = "^[-\\+]?[.\\d]*$"
        return Pattern.compile(regex).matcher(str).matches()
    }

    //判断是否是整型
    fun isNumber(str: String): Boolean {
        // Only ASCII digits with no sign are accepted, and "" also matches since the pattern
        // allows zero characters.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    // 判断指定 pid 的进程名是否为 pName
    private fun isPidOfProcessName(context: Context, pid: Int, pName: String?): Boolean {
        if (pName == null) {
            return false
        }
        var isPidByPName = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = activityManager.runningAppProcesses
        // Scans the running processes for the pid and compares the name only for that entry; a pid
        // not in the list leaves the result false.
        for (ps in processInfos) {
            if (ps.pid == pid) {
                isPidByPName = ps.processName == pName
                break
            }
        }
        return isPidByPName
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getMainProcessName(context: Context): String {
        val info: ApplicationInfo = context.getPackageManager().getApplicationInfo(
            context.packageName,
            0
        )
        // processName here is the default process of the application, used as the reference for
        // the main-process check.
        return info.processName
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context?): Boolean {
        // A null context throws at the !! assertion, and an unknown package name propagates
        // NameNotFoundException to the caller.
        return isPidOfProcessName(context!!, Process.myPid(), getMainProcessName(context))
    }

    /**
     * Ecg路径
     */
    fun ecgdir(context: Context): String {
        // A path relative to external storage, appended by clearAllEcgFiles; the package name
        // "com.zt.sczs.zszk" selects the zszk folder, any other package uses jczk.
        var ecgdir = "/app/jczk/ecg/"
        if (context.packageName == "com.zt.sczs.zszk"){
            ecgdir = "/app/zszk/ecg/"
        }
        return ecgdir;
    }

    /**
     * 报告PDF路径
     */
    fun reportdir(context: Context): String {
        // Chosen by the same package-name rule as ecgdir, so both helpers point into the same app
        // folder.
        var reportdir = "/app/jczk/report/"
        if (context.packageName == "com.zt.sczs.zszk"){
            reportdir = "/app/zszk/report/"
        }
        return reportdir;
    }




    /**
     * 清空所有ECG文件
     */
    fun clearAllEcgFiles(context: Context) {
        // Only the contents are removed, because deleteAllFiles never deletes the root folder
        // itself.
        deleteAllFiles(File(Environment.getExternalStorageDirectory().getPath() + ecgdir(context)))
    }

    /**
     * 删除文件夹内所有文件
     */
    private fun deleteAllFiles(root: File) {
        // listFiles is null for a missing path, a plain file or an I/O error, which makes the call
        // a no-op and ends the recursion on files.
        val files = root.listFiles()
        if (files != null) for (f in files) {
            if (f.isDirectory) { // 判断是否为文件夹
                // Children are cleared depth-first before the folder is deleted, since File.delete
                // does not remove a non-empty directory.
                deleteAllFiles(f)
                try {
                    f.delete()
                } catch (e: Exception) {
                }
            } else {
                if (f.exists()) { // 判断是否存在
                    // For a plain file this recursive call returns at once because listFiles gives
                    // null; the file is then deleted directly.
                    deleteAllFiles(f)
                    try {
                        f.delete()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun toString(any: Any): String {
        // Delegates to the argument's own toString.
        return any.toString()
    }







    //计算两个日期相差天数
    @Throws(ParseException::class)
    private fun daysInterval(startDate: String?, endDate: String?): Int {
        val simpleFormat = SimpleDateFormat("yyyy-MM-dd")
        // Both strings must be in yyyy-MM-dd form; a bad string throws ParseException as declared.
        var d1 = simpleFormat.parse(startDate)
        var d2 = simpleFormat.parse(endDate)

        //两个日期相差的毫秒数：diff = d2.getTime() - d1.getTime()
        //一天毫秒数 = 24 * 60 * 60 * 1000
        //两个日期相差的天数
        val days = abs(
            ((d2.time - d1.time) / 24 / 60 / 60 / 1000).toInt()
        )
        return days
    }

    fun getSpendTimeByStartAndStopTime(
        startTime: String,
        stopTime: String,
        format: String
    ): String {
        val nh: Long = 1000 * 60 * 60 // 一小时的毫秒数
        val nm: Long = 1000 * 60 // 一分钟的毫秒数
        val ns: Long = 1000 // 一秒钟的毫秒数
        // Both times are parsed with the same pattern via getDate, so a mismatch with format
        // throws ParseException.
        val date1 = getDate(startTime, format)
        val date2 = getDate(stopTime, format)

        //获得两个时间的毫秒时间差
        val diff: Long = date2.time - date1.time
        // Splits the gap into whole hours, minutes and seconds; for example 3,725,000 ms gives 1
        // hour, 125,000 ms left, then 2 minutes and 5 seconds, so "01:02:05".
        val hourC = (diff / nh).toInt()
        val restAfterHour = diff - hourC * 60 * 60 * 1000
        val minC = (restAfterHour / nm).toInt()
        val sec = (restAfterHour - minC * 60 * 1000) / ns
        var hourS = hourC.toString()
        var minS = minC.toString()
        var secS = sec.toString()
        // In every branch each part below 10 gets one leading zero; hours of 100 or more print all
        // their digits.
        if (hourC < 10) {
            hourS = "0$hourC"
            if (minC < 10) {
                minS = "0$minC"
                if (sec < 10) {
                    secS = "0$sec"
                }
            } else {
                if (sec < 10) {
                    secS = "0$sec"
                }
            }
        } else {
            if (minC < 10) {
                minS = "0$minC"
                if (sec < 10) {
                    secS = "0$sec"
                }
            } else {
                if (sec < 10) {
                    secS = "0$sec"
                }
            }
        }
        return hourS + ":" + minS + ":" + secS
    }

    fun getTimeString(millisecond: Long): String {
        // Anything under one second shows as zero time.
        if (millisecond < 1000) {
            return "00:00:00"
        }
        val second = millisecond / 1000
        val secondString: String
        val minuteString: String
        val hourString: String
        val secondLong = second % 60
        var minuteLong = second / 60
        var hourLong: Long = 0
        // Hours are split out only when there are at least 60 minutes; for 3,725,000 ms: 3725
        // seconds gives 5 seconds and 62 minutes, so 1 hour and 2 minutes, "01:02:05".
        if (minuteLong >= 60) {
            hourLong = minuteLong / 60
            minuteLong = minuteLong % 60
        }
        secondString = if (secondLong < 10) {
            "0$secondLong"
        } else {
            secondLong.toString()
        }
        minuteString = if (minuteLong < 10 && hourLong < 1) {
            "0$minuteLong:"
        } else if (minuteLong < 10) {
            "0$minuteLong:"
        } else {
            "$minuteLong:"
        }
        // Hours pad to two digits but are not capped, so 100 hours print as "100:".
        hourString = if (hourLong < 10) {
            "0$hourLong:"
        } else {
            "$hourLong:"
        }
        return hourString + minuteString + secondString
    }


     fun handleHtml(srcHtml:String): String {
        // Returns the input unchanged, so callers receive the same HTML string they passed in.
        return srcHtml
    }


}
