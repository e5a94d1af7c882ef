/*
 * Runs as a foreground Android service that holds a partial wake lock, opens the mqcoll
 * transmitter SDK connection and moves glucose readings from the SDK into storage through
 * MyServerUtils. Readings arrive two ways: as code-2004 broadcasts on "MqDataChannel_1", and from
 * a three-minute timer that polls GetBloodGlucoseData. Both paths feed uploadBsData, which stores
 * each positive reading, confirms its package number to the SDK in the insert callback, and
 * rebroadcasts the last reading. A six-minute timer reconnects when the newest stored record is
 * older than six minutes. ISBluetoothAdapterOff is shared by both receivers and that timer to
 * choose between a plain reconnect and a close-then-reconnect.
 */
package com.zt.sczs.home.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meiqi.app.mqlibrary.MQSDKCollectionForward;
import com.meiqi.app.mqlibrary.MQSDKConfirm;
import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.BloodData;
import com.zt.sczs.commonview.utils.AppInfoManagerUtils;
import com.zt.sczs.commonview.utils.SystemTools;
import com.zt.sczs.commonview.utils.UserUtils;
import com.obvolin.common.common.utils.LoggerUtil;

import java.io.File;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service only: onBind returns null. mqcoll is created in onStartCommand and then shared
 * by the timers and receivers.
 */
public class MyServer extends Service {
    private static final String TAG = "MyService";
    /**
     * Registered for "MqDataChannel_1" in onCreate and unregistered and nulled in onDestroy.
     */
    public UpdateUIBroadcastReceiver broadcastReceiver;
    private MQSDKCollectionForward mqcoll;
    /**
     * Set to 1 when the adapter reports STATE_OFF. Set back to 0 when a reconnect returns 2007 or
     * a 2000 broadcast arrives. While it is 1, reconnects skip TurnOffBluetoothConnection, and
     * onDestroy does not close the connection.
     */
    private int ISBluetoothAdapterOff = 0;
    /**
     * Static and overwritten by both start methods; each Timer keeps its own reference to the task
     * it scheduled, so both tasks keep running.
     */
    private static TimerTask timerTask;
    private Timer bleTimer;
    private Timer unconfirmedTimer;
    /**
     * Epoch milliseconds, written by uploadBsData and MyTimerTask; only the MyTimerTask callback
     * reads it.
     */
    private long NowTime;
    private String NowWearSign_str, CalibrationTime_str;
    private AppInfoManagerUtils appManager;
    private File database;

    @Override
    public void onCreate() {
        super.onCreate();
        appManager = new AppInfoManagerUtils(this);
        String name = appManager.getAppName();

        // Default icon, kept for any package other than the two checked below.
        int icon = R.mipmap.icon_logo_zszk;

        if (Objects.equals(this.getPackageName(), "com.zt.sczs.zszk")) {
            icon = R.mipmap.icon_logo_zszk;
        } else if (Objects.equals(this.getPackageName(), "com.zt.sczs.jczk")) {
            icon = R.mipmap.icon_logo_jczk;
        }

        // API 18 to 25 use the channel-less builder; API 26 and up need a channel; anything older
        // gets an empty notification.
        if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 26) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), icon));
            builder.setContentTitle(name);
            builder.setContentText("血糖监测中...");
            Notification notification;
            notification = builder.build();
            startForeground(NOTICE_ID, notification);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The channel id is the notification id as text, "1002".
            String CHANNEL_ONE_ID = NOTICE_ID + "";
            String CHANNEL_ONE_NAME = "血糖监测通道";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(this, CHANNEL_ONE_ID);
            builder.setSmallIcon(icon);
            builder.setContentTitle(name);
            builder.setContentText("血糖监测中...");
            builder.setGroupSummary(false);
            builder.setGroup(TAG + "_group");
            Notification notification = builder.build();
            startForeground(NOTICE_ID, notification);
        } else {
            startForeground(NOTICE_ID, new Notification());
        }
        //获取PowerManager.WakeLock对象
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE); //电源服务
        if (pm != null) {
            // A partial wake lock keeps the CPU running with the screen off. It is acquired with
            // no timeout and is released only in onDestroy.
            m_wklk = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
        } else {
            Log.d(TAG, "无法获取屏幕锁管理器");
        }
        //保持CPU运行
        m_wklk.acquire();

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // The action the transmitter SDK broadcasts its status codes and data on;
        // UpdateUIBroadcastReceiver handles it.
        intentFilter.addAction("MqDataChannel_1");
        broadcastReceiver = new UpdateUIBroadcastReceiver();
        // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(broadcastReceiver, intentFilter);
        }

        // System Bluetooth on/off broadcasts drive the reconnect in mStatusReceive.
        IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mStatusReceive, intent);

        Log.d(TAG, "MyService---->onCreate，MyService");

    }

    /**
     * Instance initializers run before onCreate, so the id is already set when startForeground
     * uses it.
     */
    private int NOTICE_ID = 1002;
    PowerManager.WakeLock m_wklk;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new SDK object is created on every start command, replacing any earlier one.
        mqcoll = new MQSDKCollectionForward();
        int result = mqcoll.Datatransmitter("", this);
        Log.e(TAG, "调用数据传输SDK返回的值是=" + result);
        startBLEservice();
        startUnconfirmedDataservice();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, rebuilding mqcoll and restarting both timers.
        return START_STICKY;
    }

    public void startBLEservice() {
        timerTask = new MyTimerTask();
        // Cancelling the previous Timer keeps repeated start commands from stacking duplicate
        // six-minute checks.
        if (bleTimer != null) {
            bleTimer.cancel();
        }
        bleTimer = new Timer();
        // First run after 360000 ms (six minutes), then every six minutes.
        bleTimer.schedule(timerTask, 1000 * 360, 1000 * 360);
    }

    //启动定时服务，每隔3分钟获取未确认的血糖数据，如果有，就上传
    public void startUnconfirmedDataservice() {
        timerTask = new MyTimerTask2();
        // As in startBLEservice, any earlier polling timer is cancelled first.
        if (unconfirmedTimer != null) {
            unconfirmedTimer.cancel();
        }
        unconfirmedTimer = new Timer();
        // 180000 ms, so the first poll comes three minutes after start and then every three
        // minutes.
        unconfirmedTimer.schedule(timerTask, 1000 * 180, 1000 * 180);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are cancelled first so no task starts against a connection that is being closed.
        if (bleTimer != null) {
            bleTimer.cancel();
            bleTimer = null;
        }
        if (unconfirmedTimer != null) {
            unconfirmedTimer.cancel();
            unconfirmedTimer = null;
        }
        //关闭数据传输SDK的蓝牙连接实例
        if (ISBluetoothAdapterOff == 0) {
            // Closes the SDK connection only when Bluetooth was not last seen off.
            int TurnOffresult = mqcoll.TurnOffBluetoothConnection();
            Log.e(TAG, "调用关闭蓝牙连接实例SDK返回的值是=" + TurnOffresult);
        }

        //释放唤醒锁
        if (m_wklk != null) {
            m_wklk.release();
            m_wklk = null;
        }

        // Receivers are nulled after unregistering, so this teardown runs at most once per
        // receiver.
        if (broadcastReceiver != null) {
            this.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }

        if (mStatusReceive != null) {
            this.unregisterReceiver(mStatusReceive);
            mStatusReceive = null;
        }
        // Passing true removes the notification with the foreground state; the cancel below also
        // clears it by id.
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(NOTICE_ID);

        Log.d(TAG, "MyService---->onDestroy，MyService");
    }

    //获取血糖仪更新监测数据包
    public void getBloodGlucoseData() {
        // Returns silently until onStartCommand has created mqcoll.
        if (mqcoll != null) {
            String result = mqcoll.GetBloodGlucoseData(this);
            LoggerUtil.INSTANCE.v("3min检查更新未确认的血糖数据： " + result);
            //解析收到的血糖数据JSON字段串，处理数据
            uploadBsData(result);
        }
    }

    /**
     * Expects JSON such as {"code":200,"result":[{"PackageNumber":17,"BloodBlucose":56}]}. A null
     * string, a non-200 code or an empty result array does nothing.
     */
    private void uploadBsData(String result) {
        if (result != null) {
            JSONObject jasonObject;
            try {
                jasonObject = new JSONObject(result);
                // toString lets both numeric and string forms of code and result through; "200"
                // and 200 both parse to 200.
                String code_str = jasonObject.get("code").toString();
                String result_str = jasonObject.get("result").toString();
                // An empty array prints as "[]", so this skips the parse when there is nothing to
                // store.
                if (Integer.parseInt(code_str) == 200 && !result_str.equals("[]")) {
                    JSONArray jsonArray = new JSONArray(result_str);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Refreshed per package, so after the loop it holds the time the last
                        // package was handled.
                        NowTime = new Date().getTime();
                        JSONObject object = jsonArray.getJSONObject(i);
                        Log.e(TAG, "收到血糖数据： " + object);

                        String PackageNumber_str = String.valueOf(object.get("PackageNumber"));
                        String BloodBlucose_str = String.valueOf(object.get("BloodBlucose"));

                        LoggerUtil.INSTANCE.v("监测id:" + UserUtils.INSTANCE.getBloodMonitorCycleId());
                        // Readings are stored only while a monitor cycle id above zero is set.
                        // Without one they are dropped, but the last one is still broadcast below.
                        if (UserUtils.INSTANCE.getBloodMonitorCycleId() > 0) {
                            // The SDK value is in tenths: 56 becomes 5.6. Zero or negative results
                            // are skipped, so they are neither stored nor confirmed.
                            Double BloodBlucose_Double = Double.parseDouble(BloodBlucose_str) / 10;
                            //上报血糖数据
                            if (BloodBlucose_Double > 0) {
                                // The value is passed through decimalHandler with 1 before it is
                                // stored as text, with the package number as an int.
                                BloodData bloodData = new BloodData(UserUtils.INSTANCE.getBloodMonitorCycleId(),
                                        String.valueOf(SystemTools.INSTANCE.decimalHandler(BloodBlucose_Double, 1, false)),
                                        Integer.parseInt(PackageNumber_str),
                                        null, null, null);

                                //插入成功后，向SDK确认已收到该数据包
                                MyServerUtils.INSTANCE.insertBloodData(bloodData, this, packageNumber -> {
                                    // Each package is confirmed on its own, using the number the
                                    // insert callback passes back, so the SDK is told only about
                                    // packages the insert path reported.
                                    int confirmResult = new MQSDKConfirm().ToConfirm(new int[]{packageNumber}, this);
                                    LoggerUtil.INSTANCE.v("调用三方确认收到数据SDK返回的值是=" + confirmResult);
                                    // The callback is a Kotlin function type that returns Unit, so
                                    // Java returns null.
                                    return null;
                                });
                            }
                        }
                    }

                    //查出最后一个数据包
                    if (jsonArray.length() > 0) {
                        // Takes the last element of the array, whatever the monitor cycle id is.
                        JSONObject object = jsonArray.getJSONObject(jsonArray.length() - 1);
                        String BloodBlucose_str = String.valueOf(object.get("BloodBlucose"));
                        String PackageNumber_str = String.valueOf(object.get("PackageNumber"));
                        // Same tenths scaling as in the loop; 0 or below sends no broadcast.
                        Double BloodBlucose_Double = Double.parseDouble(BloodBlucose_str) / 10;
                        if (BloodBlucose_Double > 0) {
                            //广播最新血糖数据
                            Intent intent = new Intent("action_send_bloodsguar_data");
                            // Receivers get the one-decimal value as a string under "bloodsugar"
                            // and the package number as an int under "packageNo".
                            intent.putExtra("bloodsugar", String.valueOf(SystemTools.INSTANCE.decimalHandler(BloodBlucose_Double, 1, false)));
                            intent.putExtra("packageNo", Integer.parseInt(PackageNumber_str));
                            sendBroadcast(intent);
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed payload is logged and the whole batch is dropped, including any
                // packages not yet reached in the loop.
                e.printStackTrace();
            }
        }
    }

    private BroadcastReceiver mStatusReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 0, which matches neither case. Intermediate states such
            // as turning on or off are ignored too.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    Log.e(TAG, "监听到蓝牙已开启");
                    // Bluetooth has just come back, so the connection is reopened without closing
                    // the old one first.
                    int result = mqcoll.Datatransmitter("", MyServer.this);
                    Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值=" + result);
                    //如果连接成功后，立即将ISBluetoothAdapterOff置0
                    if (result == 2007) {
                        ISBluetoothAdapterOff = 0;
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // Only records the state. Reconnecting waits for STATE_ON, a 5001 broadcast or
                    // the stale check.
                    ISBluetoothAdapterOff = 1;
                    Log.e(TAG, "监听到蓝牙被关闭");
                    break;
            }
        }
    };

    /**
     * Runs on the Timer thread. It asks MyServerUtils for the newest stored record of the current
     * cycle and reconnects from the callback if that record is stale.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Log.d("MyServer", "================后台服务，检查数据库最新数据时间==================");
            NowTime = new Date().getTime();
            MyServerUtils.INSTANCE.getLastBloodData(UserUtils.INSTANCE.getBloodMonitorCycleId(), MyServer.this, bloodData -> {

                // Ages are in milliseconds. For example, a record made seven minutes ago gives
                // 420000, which is above the 360000 limit, so the connection is reset.
                long NowTime_long = NowTime - bloodData.getRecordDate();
                Log.d("MyServer", "最新数据包记录时间与当前系统时间差（毫秒）=" + NowTime_long);
                if (NowTime_long > (1000 * 360)) {
                    // After Bluetooth was off, the old connection is not closed first. Otherwise
                    // it is closed and reopened, and a successful reopen does not touch the flag.
                    if (ISBluetoothAdapterOff == 1) {
                        int result = mqcoll.Datatransmitter("", MyServer.this);
                        Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值=" + result);
                        //如果连接成功后，立即将ISBluetoothAdapterOff置0
                        if (result == 2007) {
                            ISBluetoothAdapterOff = 0;
                        }
                    } else {
                        int TurnOffresult = mqcoll.TurnOffBluetoothConnection();
                        Log.e(TAG, "首先调用关闭蓝牙连接实例接口，返回值=" + TurnOffresult);
                        int result = mqcoll.Datatransmitter("", MyServer.this);
                        Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值=" + result);
                    }
                }

                return null;
            });
        }
    }

    /**
     * Runs on the unconfirmed-data Timer thread and just delegates to getBloodGlucoseData.
     */
    private class MyTimerTask2 extends TimerTask {

        @Override
        public void run() {
            getBloodGlucoseData();
        }


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 接收数据的广播接收器
    private class UpdateUIBroadcastReceiver extends BroadcastReceiver {
        /**
         * Dispatches on the int "dispatchorders"; codes not listed are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Throws if the broadcast carries no extras. A missing "dispatchorders" reads as 0 and
            // matches no branch.
            Bundle bundle = Objects.requireNonNull(intent.getExtras());
            int val = bundle.getInt("dispatchorders");
            LoggerUtil.INSTANCE.v("接受到血糖仪广播啦code:" + val);

            if (val == 2000) {
                //灵敏度检测值
                Objects.requireNonNull(intent.getExtras());
                String sensitivity = bundle.getString("sensitivity");
                //偏差值
                Objects.requireNonNull(intent.getExtras());
                String deviation = bundle.getString("deviation");
                Log.e(TAG, "收到广播代码2000，发射器连接成功 " + sensitivity + "  " + deviation);
                // Clears the off flag, so later reconnects close the old connection before
                // reopening.
                ISBluetoothAdapterOff = 0;
            } else if (val == 2003) {
                Log.e(TAG, "收到广播代码2003，发射器重启");
            } else if (val == 2010) {
                //校准值
                Objects.requireNonNull(intent.getExtras());
                // The calibration value arrives as a string and is parsed with Long.parseLong
                // below.
                String CalibrationTime_str = bundle.getString("CalibrationTime");
                Log.e(TAG, "收到广播代码2010，发射器重启后数据包时间校准值（毫秒）=" + CalibrationTime_str);
                int blood = UserUtils.INSTANCE.getBloodMonitorCycleId();
                if (blood > 0) {
                    // Stored only while a monitor cycle is set, keyed by that cycle id.
                    MyServerUtils.INSTANCE.updateBloodDevice(blood, Long.parseLong(CalibrationTime_str), MyServer.this);
                }
            } else if (val == 2005) {
                //发射器完成本次植入后的数据补传
                Log.e(TAG, "收到广播代码2005，发射器数据全部发送完毕");
            } else if (val == 2008) {
                Log.e(TAG, "收到广播代码2008，搜索到目标发射器蓝牙信号，准备开始连接");
            } else if (val == 5001) {
                Log.e(TAG, "收到广播代码5001，发射器连接失败或蓝牙断开！开始重新连接...");
                // Same two-way reconnect as the six-minute staleness check.
                if (ISBluetoothAdapterOff == 1) {
                    int result = mqcoll.Datatransmitter("", MyServer.this);
                    Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值=" + result);
                    //如果连接成功后，立即将ISBluetoothAdapterOff置0
                    if (result == 2007) {
                        ISBluetoothAdapterOff = 0;
                    }
                } else {
                    int TurnOffresult = mqcoll.TurnOffBluetoothConnection();
                    Log.e(TAG, "首先调用关闭蓝牙连接实例接口，返回值=" + TurnOffresult);
                    int result = mqcoll.Datatransmitter("", MyServer.this);
                    Log.e(TAG, "然后再次调用数据传输接口重新连接发射器蓝牙，返回值=" + result);
                }
            } else if (val == 2004) {
                //收到SDK传输过来的数据
                Log.e(TAG, "收到SDK传输过来的数据");
                Objects.requireNonNull(intent.getExtras());
                String result = bundle.getString("dispatchdata");
                Log.e(TAG, "收到数据的JSON字符串=" + result);
                // Pushed data follows the same parse, store, confirm and broadcast path as the
                // polled data.
                uploadBsData(result);
            } else if (val == 2011) {
                Log.e(TAG, "收到广播代码2011，传感器电流异常，电流=0");
            } else if (val == 2012) {
                Log.e(TAG, "收到广播代码2012，传感器电流异常，电流过低");
                // Shows a title, a message and a single acknowledge button. Codes 2012 to 2014
                // warn the user this way; 2011 is only logged.
                MessageDialog.show("提示", "传感器电流过小，会影响血糖测量值精度，如果持续过低建议停止佩戴", "知道了");
            } else if (val == 2013) {
                Log.e(TAG, "收到广播代码2013，传感器电流异常，电流过高");
                MessageDialog.show("提示", "传感器电流过大，代表传感器探头可能有损坏，如果持续过高建议停止佩戴", "知道了");
            } else if (val == 2014) {
                Log.e(TAG, "收到广播代码2014，发射器电量过低");
                MessageDialog.show("提示", "发射器电量过低，建议完成本次佩戴后更换发射器", "知道了");
            }
        }
    }
}
