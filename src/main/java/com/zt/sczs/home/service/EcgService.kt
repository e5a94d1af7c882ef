/*
 * Runs as a foreground service that, while a BLE device is connected and measuring is on, takes
 * raw ECG byte packets and periodic summary events and sends them onward. onCreate registers for
 * EventBus, takes a timed wake lock and posts the ongoing notification; onStartCommand installs
 * the raw-data callback. Each packet is broadcast inside the app, split into two-byte samples in
 * the order the device model requires, and appended to an ECG file. Summary events arrive through
 * onMessageEvent and are uploaded on a coroutine. onDestroy undoes the setup: it releases the
 * lock, replaces the callback, unregisters and removes the notification.
 */
package com.zt.sczs.home.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData

import com.jalroto.ble.BleMainProxy.BLE_CUR_CONNECT
import com.jalroto.ble.BleServiceProxy
import com.jalroto.ble.constants.StatusConstants
import com.jalroto.ble.entity.MessageEvent
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.SynthesizeDataBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.LoggerUtil

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgService : Service() {
    companion object {
        /**
         * Shared by startForeground and the cancel in onDestroy, so both act on the same
         * notification.
         */
        val NOTICE_ID = 1 //应该是id,唯一性
    }

    private var appManager: AppInfoManagerUtils? = null
    /**
     * Built once, when the service instance is constructed; every upload goes through this client.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java
    )

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    /**
     * Registration must happen here, before any event arrives, and is paired with the unregister
     * in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        Log.v("secg", "EcgService服务onCreate()！")
        appManager = AppInfoManagerUtils(this)
        val app_name = appManager?.appName ?: ""
        getLock(this)
        val notificationBuilder = NotificationCompat.Builder(this, "chanid")
        // The small icon depends on the package name; for any other package no small icon is set
        // here.
        if (packageName == "com.zt.sczs.zszk") {
            notificationBuilder.setSmallIcon(R.mipmap.icon_logo_zszk)
        } else if (packageName == "com.zt.sczs.jczk") {
            notificationBuilder.setSmallIcon(R.mipmap.icon_logo_jczk)
        }
        notificationBuilder.setContentTitle(
            app_name
        )
        notificationBuilder.setContentText("实时数据采集中...")
        // Channels exist only from Android O on. The channel id must match the one passed to the
        // builder, or the notification has no channel there.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val channel =
                    NotificationChannel("chanid", "数据采集通道", NotificationManager.IMPORTANCE_MIN)
                channel.enableLights(true)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                manager.createNotificationChannel(channel)
            }
        }
        notificationBuilder.setAutoCancel(false)
        val notification = notificationBuilder.build()
        // Set on the built notification, so the user cannot swipe it away while the service runs.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR //通知栏上的消息不能被删除
        startForeground(NOTICE_ID, notification)
    }


    /**
     * Each start command installs the callback again, so repeated starts keep a single active
     * handler. START_STICKY asks the system to recreate the service after it is killed, which runs
     * this again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.v(
            "ecg",
            "EcgService服务onStartCommand()！ 设备：" + BLE_CUR_CONNECT + " 测量：" + UserUtils.hrisMeasureing
        )
        //初始化原始数据监听
        BleServiceProxy.getInstance().setOriginalDataCallback { ecgValue ->
            Log.v("ecg", "ecgValue数据：" + ecgValue.size)
            val conDev = BLE_CUR_CONNECT
            val isMeasuring = UserUtils.hrisMeasureing
            // Packets are dropped unless a device is connected and measuring is on, so nothing is
            // broadcast or written otherwise.
            if (conDev == null) return@setOriginalDataCallback
            if (isMeasuring) {
                val intent = Intent("action_send_ecg_data")
                intent.putExtra("data", ecgValue)
                // Limiting the broadcast to this package keeps the raw samples inside the app.
                intent.setPackage(packageName)
                sendBroadcast(intent)
                val model = BLE_CUR_CONNECT.modelNumber
                // Characters 5 to 7 of the model string choose the byte order for each two-byte
                // sample.
                val type = model.substring(5, 8)
                if (type == "EOB") {
                    //高字节在前
                    val tmp = byte2Hex(ecgValue)
                    // Example: bytes 0x12,0x34 give "1234" here, which is 4660, while the other
                    // branch gives "3412", which is 13330.
                    for (j in 0 until tmp.size step 2) {
                        val bts = SystemUtils.short2Byte(hex2int(tmp[j] + tmp[j + 1]))
                        generateEcg(bts)
                    }
                } else {
                    //低字节在前
                    val tmp = byte2Hex(ecgValue)
                    for (j in 0 until tmp.size step 2) {
                        val bts = SystemUtils.short2Byte(hex2int(tmp[j + 1] + tmp[j]))
                        generateEcg(bts)
                    }
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.v("secg", "EcgService服务onDestroy()！")
        releaseLock()
        // An empty callback replaces the live one, so packets arriving after destruction are no
        // longer broadcast or written.
        BleServiceProxy.getInstance().setOriginalDataCallback { }
        EventBus.getDefault().unregister(this)
        stopForeground(true)//取消通知
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NOTICE_ID)
    }

    private var mWakeLock: PowerManager.WakeLock? = null

    /**
     * 电源锁
     */
    @Synchronized
    private fun getLock(context: Context) {
        // The lock is created and acquired only when none exists, so repeated calls do not stack
        // acquisitions.
        if (mWakeLock == null) {
            val mgr =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            mWakeLock = mgr.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                EcgService::class.java.name
            )
            mWakeLock?.setReferenceCounted(true)
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            val hour = c[Calendar.HOUR_OF_DAY]
            // Hours 7 through 22 get a 5-minute hold; from 23:00 to 06:59 the hold lasts only 5
            // seconds. Either way the system drops the lock when the timeout ends.
            if (hour < 23 && hour > 6) { //灭屏后能维持5分钟的休眠（cpu还在后台维持）
                mWakeLock?.acquire(5 * 60 * 1000L)
            } else {
                mWakeLock?.acquire(5 * 1000L)
            }
        }
    }


    @Synchronized
    private fun releaseLock() {
        if (mWakeLock != null) {
            // A timed lock may already have expired, so release is called only while it is still
            // held.
            if (mWakeLock!!.isHeld) mWakeLock!!.release()
            mWakeLock = null
        }
    }


    private fun byte2Hex(b: ByteArray): ArrayList<String> {
        val rs: ArrayList<String> = ArrayList()
        for (i in b.indices) {
            // The Java formatter treats a negative Byte as unsigned 8-bit, so -1 becomes "FF" and
            // every entry is exactly two characters.
            val intV = String.format("%02X", b[i])
            rs.add(intV)
        }
        return rs
    }

    private fun hex2int(hexs: String): Short {
        // The value is parsed as unsigned 16-bit and then narrowed, so "FFFF" (65535) becomes -1.
        return hexs.toInt(16).toShort()
    }

    /**
     * The directory is created if missing. The file name comes from StorageUtils, and a file that
     * does not exist yet is flagged so it gets a header.
     */
    private fun generateEcg(newByteArray: ByteArray) {
        val srcPath =
            Environment.getExternalStorageDirectory().path + SystemTools.ecgdir(this)
        val dirFile = File(srcPath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            dirFile.mkdirs()
        }
        val fileName = StorageUtils.getEcgFileName()
        val file = File(srcPath, fileName)
        val isCreate = !file.exists()
        writeEcgToDisk(newByteArray, file, isCreate)
    }

    private fun writeEcgToDisk(arrayData: ByteArray, file: File, isCreate: Boolean) {
        var bis: ByteArrayInputStream? = null
        var fos: FileOutputStream? = null
        try {
            // The buffer is as large as the input, so the loop writes the whole array in a single
            // pass before read returns -1.
            val buffer = ByteArray(arrayData.size)
            bis = ByteArrayInputStream(arrayData)
            // Append mode adds each sample to the end of the file instead of overwriting it.
            fos = FileOutputStream(file, true)
            var hasRead = 0
            while (bis.read(buffer).also { hasRead = it } != -1) {
                if (isCreate) {
                    //新文件先写入256字节的零头
                    var i = 1
                    // With i starting at 1 and the loop stopping at 257, exactly 256 zero bytes go
                    // ahead of the first sample of a new file.
                    while (i < 257) {
                        i++
                        val head: ByteArray = byteArrayOf(0)
                        fos.write(head)
                    }
                    Log.v(
                        "secg",
                        "ecg文件创建: " + (file.length()) + " of " + (arrayData.size) + "!"
                    )
                }
                fos.write(buffer, 0, hasRead)
                Log.v("secg", "数据写入ecg文件..." + (file.length()) + " of " + (arrayData.size))
            }
            fos.flush()
            bis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed here even after an IOException; closing failures are only
            // printed.
            try {
                if (bis != null) {
                    bis.close()
                }
                if (fos != null) {
                    fos.close()
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }


     /**
      * ASYNC delivery runs this on an EventBus background thread, never the main thread.
      */
     @Subscribe(threadMode = ThreadMode.ASYNC)
     fun onMessageEvent(event: MessageEvent) {
        // Only summary-type events are handled, and only under the same connected-and-measuring
        // conditions as the raw data.
        if (event.messageType == StatusConstants.MsgEventType.msgType_Synthesize) {
            LoggerUtil.v("4s来了，，，")
            val conDev = BLE_CUR_CONNECT
            val isMeasuring = UserUtils.hrisMeasureing
            if (conDev == null) return
            if (isMeasuring) {
                val hr: Int = event.Synthesize.hr
                val breathe: Int = event.Synthesize.breathe
                val step: Int = event.Synthesize.step
                // The step count is stored in UserUtils before the upload, whether or not the
                // upload succeeds.
                UserUtils.userStep = step
                val sdnn: Int = event.Synthesize.sdnn
                val pnn50: Int = event.Synthesize.pnn50
                val rmssd: Int = event.Synthesize.rmssd
                val sn = BLE_CUR_CONNECT.leName
                // The seventh field is always 0, and the device's leName is sent as the serial.
                uploadLiveHrData(SynthesizeDataBean(hr, breathe, step, sdnn, pnn50, rmssd, 0, sn))
            }
        }
    }

    /**
     * 实时数据上传接口
     * */
    private suspend fun uploadHr(params: SynthesizeDataBean) = flow {
        // flowOn runs the network call on the IO dispatcher and leaves downstream operators on the
        // collector's context.
        emit(busiAPI.uploadLiveHrData(params))
    }.flowOn(Dispatchers.IO)
    private fun uploadLiveHrData(params: SynthesizeDataBean) {
        // GlobalScope is not bound to the service, so an upload already started keeps running
        // after onDestroy.
        GlobalScope.launch {
            uploadHr(params)
                .onStart {
                }
                .transform {
                    // Each response is wrapped in CommonTransformHandler before it reaches the
                    // collector.
                    this.emit(CommonTransformHandler(it))
                }
                .catch {
                    // Errors go to the shared handler with a new MutableLiveData made just for
                    // this call and an empty callback, so nothing here acts on the failure.
                    CommonExceptionHandler.handler(
                        e = it,
                        livedata = MutableLiveData(),
                        context = this@EcgService,
                        callBack = {}
                    )
                }
                .onCompletion {
                }
                .collectLatest {
                    // Only a log line records success; the response itself is not used.
                    LoggerUtil.v("4s数据上传完成!!")
                }
        }
    }
}
