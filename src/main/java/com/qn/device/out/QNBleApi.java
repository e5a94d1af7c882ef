/*
 * Acts as the single Android entry point that checks an app id and package name against a packed
 * configuration file, then drives BLE scanning, connection, data and OTA services for body scales,
 * kitchen scales and tape rulers. Initialization runs through an initSdk overload: decodeFileData,
 * or the inline text path, unpacks and parses the file, compares the app id and package, and
 * checkPackageResult sets the static sdkInitialized flag that many public methods test before
 * doing anything. Listener setters register local-broadcast receivers, and the connect methods
 * reject with ERROR_MISS_DATA_LISTENER when the ones they need are missing. Each connect call
 * stores currentDevice and currentUser, pushes them into those receivers, builds a BleScale and a
 * BleUser, and starts the service that matches the device type. disconnectMac later uses the same
 * type to pick the service to stop, and the static checkStatus is overwritten by most calls and
 * reported through the callbacks.
 */
package com.qn.device.out;

import app.scale.config.ConfigManager;
import app.scale.config.UnitConverter;
import app.scale.receiver.QNBleBluetoothStateReceiver;
import app.scale.receiver.QNBleConnectionReceiver;
import app.scale.receiver.QNBleDeviceDiscoveryReceiver;
import app.scale.receiver.QNBleRulerReceiver;
import app.scale.units.AlgorithmUtils;
import app.scale.units.ConfigRequest;
import app.scale.units.DateUtils;
import app.scale.units.FileDataParser;
import app.scale.units.FileDataStore;
import app.scale.units.InitFileUtils;
import app.scale.units.LocalCache;
import app.scale.units.LocationUtils;
import app.scale.units.ScaleScanUtils;
import app.scale.units.WeakAsyncTask;
import app.scale.units.WeightFormatter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.heightscale.ble.HeightScaleBleService;
import com.qingniu.qnble.scanner.BleScanService;
import com.qingniu.qnble.scanner.ScanConfig;
import com.qingniu.qnble.scanner.ScanConfigManager;
import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.qnble.utils.QNExternalLogListener;
import com.qingniu.qnble.utils.QNExternalLogManager;
import com.qingniu.qnble.utils.QNLogUtils;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.config.WspUserDeleteConfig;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;
import com.qingniu.scale.decoder.utils.UnitTransform;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.ScaleFoodietManager;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.measure.broadcast.QNAdvertiseManager;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.VaCustomConfig;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.model.WspOTAInfo;
import com.qingniu.scale.utils.ScaleBleUtils;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.scale.wsp.model.send.VisitUser;
import com.qingniu.tape.ble.TapeBleService;
import com.qingniu.tape.model.TapeUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙设备操作类
 */
public class QNBleApi implements QNUnit {

    /**
     * 扫描标识
     */
    public static final String SCAN_ID = "qn-sdk-scan";

    /**
     * 蓝牙SDK方法结果码
     */
    static CheckStatus checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * SDK初始化标识
     */
    static boolean sdkInitialized = false;
    // app包名
    private List<String> packageNames = new ArrayList<>();

    // 已注册的双模设备mac
    private List<String> registeredMacs = new ArrayList<>();

    /**
     * Created only by setDataListener. The scale connect methods and buildProtocolHandler refuse
     * to run while it is null, so setDataListener must be called first. It receives weight,
     * real-time, stored and battery broadcasts for whichever device and user were set last.
     */
    private DataEventReceiver dataEventReceiver;
    /**
     * Created together with dataEventReceiver in setDataListener, with the same listener. It
     * handles user register, delete, visit, SN and WSP result broadcasts, and it is also required
     * by the scale connect methods.
     */
    private ScaleEventReceiver scaleEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;
    private OtaEventReceiver otaEventReceiver;
    /**
     * Recreated by registerReceivers each time initSdk passes its argument checks. It also carries
     * the QNWiFiConfig that connectDeviceSetWiFi stores and that connectDevice reads back for
     * device type 140.
     */
    private QNBleConnectionReceiver connectionReceiver;
    /**
     * Created only by setBleRulerListener. connectRulerDevice requires it, and disconnectMac
     * compares its device MAC to decide whether to stop the tape service.
     */
    private QNBleRulerReceiver rulerReceiver;

    /**
     * Non-null only between a setBleDeviceDiscoveryListener call with a listener and one with
     * null. startBleDeviceDiscovery refuses to scan while it is null.
     */
    private QNBleDeviceDiscoveryReceiver discoveryReceiver;

    /**
     * Registered on the application context rather than LocalBroadcastManager, because the adapter
     * STATE_CHANGED broadcast comes from the system. It exists only after registerReceivers has
     * run.
     */
    private QNBleBluetoothStateReceiver bluetoothStateReceiver;


    /**
     * Kept beside discoveryReceiver so that stopBleDeviceDiscovery can call onStopScan directly
     * for some connected device types. It is not cleared when a null listener is passed.
     */
    private QNBleDeviceDiscoveryListener discoveryListener;

    /**
     * Set by the initSdk overloads before the file is checked. It is the id compared with the
     * file, the key for the fetch timestamp in dataCache, and the first argument of the WiFi
     * register request.
     */
    private String appId;

    private Context appContext;
    /**
     * Used here only by disconnectMac, to post the delayed result callback on the main looper.
     */
    private ContextHandler handler;

    /**
     * Holds the time of the last configuration fetch, stored under the appId string as key.
     * fetchFileFromServer reads it to throttle network requests.
     */
    private LocalCache dataCache;

    /**
     * Holds the callback while InitDataTask reads the file in the background. runInBackground
     * skips the read when it is null, and afterExecute clears it once the task ends.
     */
    private QNResultCallback initCallback;
    /**
     * The scale most recently passed to a connect method or to buildProtocolHandler.
     * disconnectMac, stopBleDeviceDiscovery, switchUserScaleUser, setFatMeasurementSwitch and
     * deleteScaleUsers all act on it, and the delayed disconnect callback sets it back to null.
     */
    private QNBleDevice currentDevice;

    //获取实时数据以及结果数据时用(fat算法以及阻抗值转换)
    private QNUser currentUser;
    /**
     * Set by connectBleKitchenDevice and checked first in disconnectMac, so a MAC that matches it
     * stops the kitchen-scale manager.
     */
    private QNBleKitchenDevice currentKitchenDevice;

    /**
     * The WiFi settings built by the most recent connectUserScaleDevice or connectWspDevice call
     * that carried a WiFi config. The same object is handed to the BleScale before its service
     * starts.
     */
    private WSPWiFIInfo wifiInfo;

    /**
     * The first getInstance call creates the instance with the context it receives. Every later
     * call returns that same object, and the context passed in is not used again.
     */
    private static class SingletonHolder {
        private static QNBleApi instance;

        private static void init(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * 单例方法，app中只有一个SDK实例对象
     *
     * @param context application context
     * @return QNBleApi 单例对象
     */
    public static QNBleApi getInstance(Context context) {
        // Only the application context is handed on, so the singleton never holds an Activity
        // context.
        SingletonHolder.init(context.getApplicationContext());
        return SingletonHolder.instance;
    }


    /**
     * Every collaborator is bound to the application context. ConfigManager gets a fresh QNConfig
     * here, so getConfig and the connect methods normally find a non-null config unless other code
     * replaces it.
     */
    private QNBleApi(Context context) {
        //避免造成内存泄漏,使用Application的context
        appContext = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        dataCache = LocalCache.getInstance(context.getApplicationContext());
        ConfigManager.getInstance().setConfig(new QNConfig());
    }

    /**
     * Stored by setNotificationInfo and otherwise only held here, together with
     * notificationContent. Both start as empty strings.
     */
    private String notificationTitle = "";
    private String notificationContent = "";

    /**
     * 读取初始化文件的异步任务
     */
    private static class InitDataTask extends WeakAsyncTask<String, Integer, Void, QNBleApi> {

        /**
         * Takes the API through WeakAsyncTask, which gives it back as ctx in each step, so the
         * task never keeps its own strong reference.
         */
        public InitDataTask(QNBleApi QNBleApi) {
            super(QNBleApi);
        }

        @Override
        protected void beforeExecute(QNBleApi ctx) {
            //预留方法
        }

        @Override
        protected Void runInBackground(QNBleApi ctx, String... filePath) {
            // The read happens only when a path was given and initCallback is still set. Otherwise
            // the task only logs, and the caller's callback is never invoked from this task.
            if (!TextUtils.isEmpty(filePath[0]) && ctx.initCallback != null) {
                // The file path from initSdk is read with isLocal false, so decodeFileData may go
                // on to fetch from the server on this background thread.
                ctx.loadFileContent(filePath[0], false, ctx.initCallback);
            } else {
                QNLogUtils.logAndWrite("QNAsyncTask", "doInBackground中数据异常:" + filePath[0]);
            }
            return null;
        }

        @Override
        protected void afterExecute(QNBleApi ctx, Void result) {
            // Clearing the field means a later initSdk call must install a new callback. Results
            // that are still pending are delivered through the callback reference passed down the
            // call chain, not through this field.
            ctx.initCallback = null;
        }
    }

    /**
     * 解析读取初始化文件中的数据
     *
     * @param fileContent 初始化文件中的数据
     * @param isLocal     是否是读取本地数据（在线）
     * @param callback    初始化回调
     */
    private void decodeFileData(String fileContent, boolean isLocal, QNResultCallback callback) {
        // The file text is unpacked with YLPacker first and then parsed. A null result from
        // FileDataParser ends initialization with ERROR_INIT_FILE.
        String decodeLess = YLPacker.unpack(fileContent);
        QNLogUtils.companyLog("QNBleApi-qnsdkX-2.8.3", "decodeFileData：" + decodeLess);
        FileData fileData = FileDataParser.parse(decodeLess);
        if (fileData == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "decodeFileData--解析出来的数据异常：" + decodeLess);
            checkStatus = CheckStatus.ERROR_INIT_FILE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else {
            QNLogUtils.companyLog("QNBleApi-qnsdkX-2.8.3", "decodeFileData--fileData：" + fileData);
            //鉴权逻辑
            if (isLocal && (FileDataStore.updateTimeStamp > fileData.getUpdateTimeStamp() || !FileDataStore.appId.equals(fileData.getAppId()))) {
                // Applies only to a reloaded local copy. When the stored data is newer than the
                // copy, or belongs to another app id, the copy is dropped and the stored
                // FileDataStore data is validated again as is.
                checkPackageResult(callback);
                return;
            } else if (!appId.equalsIgnoreCase(fileData.getAppId())) {
                //初始化时传入的AppId和文件parseId
                checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                // The file's app id is compared with the initSdk app id ignoring case, so "ABC"
                // and "abc" match here. checkPackageName later compares against
                // FileDataStore.appId with exact equals.
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            } else if (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(appContext.getPackageName())) {
                checkStatus = CheckStatus.ERROR_PACKAGE_NAME;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            }

            //将获取的数据保存起来
            FileDataStore.setFileData(fileData);

            // A network check happens only for serverType 0 and only when the content is not
            // already a reloaded local copy. Because the reload path passes isLocal true,
            // fetchFileFromServer cannot start another fetch from inside its own reload.
            boolean needNetWorkCheckFile = false;
            if (fileData.getServerType() == 0 && !isLocal) {
                needNetWorkCheckFile = true;
            }

            // The list is rebuilt on every decode. For example "a.app,b.app" becomes two entries,
            // while an empty string leaves the list empty, which checkPackageName treats as
            // allowing any package.
            packageNames.clear();
            if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                List<String> list = Arrays.asList(fileData.getPackageNameArray().split(","));
                packageNames.addAll(list);
            }

            if (needNetWorkCheckFile) {
                QNLogUtils.log("decodeFileData--联网检查配置文件合法性");
                // Validation runs against the data just stored, and the callback hears the result
                // straight away. fetchFileFromServer can then report a second time through the
                // same callback once the server copy has been handled.
                checkPackageResult(callback);
                fetchFileFromServer(appId, callback);
            } else { //离线状态
                checkPackageResult(callback);
                QNLogUtils.log("decodeFileData--离线检查配置文件合法性");
            }
        }
    }

    /**
     * 联网获取到server上面的配置文件，保存到本地后再从本地读取
     *
     * @param appId    从QN平台获取到的合法id
     * @param callback 初始化回调
     */
    private void fetchFileFromServer(String appId, QNResultCallback callback) {
        //一般请求间隔时间为 30分钟。查看当前配置文件数据保留时间与当前系统的绝对时间的差值
        final int timeSpaces = 30 * 60 * 1000;
        // Fetches are throttled to one per 30 minutes per app id, and the default of 0 makes the
        // first call always fetch. For example, a call 20 minutes after the last fetch gives
        // 1,200,000 ms, below 1,800,000, so the local file is read instead.
        if (System.currentTimeMillis() - dataCache.getLong(appId, 0L) >= timeSpaces) {
            try {
                // A blocking network call. From initSdk it runs on the InitDataTask background
                // thread. Any failure here, or in the unpacking and JSON parsing below, lands in
                // the catch block and falls back to the local file.
                String responseResult = ConfigRequest.fetchConfig(appId);
                //当服务器请求失败和不正常时，直接捕获，读取本地数据
                String decodeLess = YLPacker.unpack(responseResult);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "请求结果:", decodeLess);
                JSONObject json = new JSONObject(decodeLess);
                // getString throws JSONException when "code" is missing, and the catch below
                // treats that like any other failed request.
                String responseStatus = json.getString("code");

                // This code ends initialization with ERROR_INVALIDATE_APP_ID and skips the
                // local-file fallback, unlike the other failure codes.
                if (responseStatus.equalsIgnoreCase("50000")) {
                    checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                    callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                    return;
                } else if (responseStatus.equalsIgnoreCase("20001")) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "请求服务器数据时，服务器提示频繁");
                    // Throwing here sends the "too frequent" reply through the same catch-block
                    // fallback as a network error.
                    throw new Exception("请求服务器数据时，服务器提示频繁");
                } else {
                    // The timestamp is saved before the file is written, so a failed write still
                    // delays the next fetch by 30 minutes.
                    dataCache.putLong(appId, System.currentTimeMillis());
                    boolean result = InitFileUtils.writeLocalFile(appContext, responseResult);
                    if (!result) {
                        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "写文件到本地时出错");
                        throw new Exception("写文件到本地时出错");
                    } else {
                        // The saved file is decoded again with isLocal true, which applies the
                        // timestamp and app-id comparison in decodeFileData instead of starting
                        // another fetch.
                        loadFileContent(InitFileUtils.getLocalFilePath(appContext), true, callback);//从本地文件中进行读取
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "请求异常" + exception.getLocalizedMessage());

                // After a failure, the last saved server copy is used when one exists.
                boolean result = InitFileUtils.hasLocalFile(appContext);
                if (!result) {
                    QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "在线模式，请求设备信息没有成功过；" + "initSdk--" + exception.toString());
                    // With no saved copy, the app is validated against the FileDataStore data
                    // already set from the caller's own file.
                    checkPackageResult(callback);
                } else {
                    loadFileContent(InitFileUtils.getLocalFilePath(appContext), true, callback);//从本地文件中进行读取
                }

            }
        } else {
            // Inside the 30-minute window, the saved copy is reused without any request.
            loadFileContent(InitFileUtils.getLocalFilePath(appContext), true, callback);//从本地文件中进行读取
        }
    }

    //从本地文件中读取初始化的数据
    private void loadFileContent(String firstDataFilePath, boolean isLocal, QNResultCallback callback) {
        // A missing file, or content that is null or empty after trimming, falls through to the
        // ERROR_FIRST_DATA_FILE_URI report at the end of this method.
        if (!InitFileUtils.isFileExists(appContext, firstDataFilePath)) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);
        } else {
            String resultValue = InitFileUtils.readFile(appContext, firstDataFilePath);
            // Newlines are removed so the packed text reaches YLPacker.unpack as one continuous
            // string.
            resultValue = resultValue.replaceAll("\\n", "").trim();
            QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "initSdk--初始化文件读取数据:" + resultValue + "；isLocal：" + isLocal);
            if (resultValue == null) {
                QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "initSdk--初始化文件地址错误");
            } else if (resultValue.isEmpty()) {
                QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "initSdk--初始化文件读取数据异常,数据为空");
            } else {
                // The early return skips the error report below, and decodeFileData delivers its
                // own result.
                decodeFileData(resultValue, isLocal, callback);
                return;
            }
        }
        checkStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }


    /**
     * 初始化传递文件内容SDK
     *
     * @param appId       从QN平台获取到的合法id
     * @param textContent 文件内容
     * @param callback    初始化回调
     */
    public void initSdk(String appId, String textContent, boolean isLocal, QNResultCallback callback) {
        // A null callback is only logged, because there would be nowhere to report a result.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--callback为null");
        } else if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--appId为null");
            checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (TextUtils.isEmpty(textContent)) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "initSdk--fileContent为null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (!BleUtils.isSupportBLE(appContext)) {
            checkStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--手机设备不支持蓝牙BLE");
        } else {
            // This overload decodes the given text synchronously on the caller's thread. It does
            // no server fetch and does not set BleScaleData.NOW_APP_ID, unlike the file-path
            // overload.
            this.appId = appId;
            this.initCallback = callback;
            // Newlines are removed before unpacking, the same preparation loadFileContent applies
            // to file content.
            String json = textContent.replaceAll("\\n", "").trim();
            String decodeLess = YLPacker.unpack(json);
            QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "decodeFileData：" + decodeLess);
            FileData fileData = FileDataParser.parse(decodeLess);
            if (fileData == null) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "decodeFileData--解析出来的数据异常：" + decodeLess);
                checkStatus = CheckStatus.ERROR_INIT_FILE;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            } else {
                // The same app-id and package tests as decodeFileData, applied to the caller's
                // text instead of a file.
                if (!this.appId.equalsIgnoreCase(fileData.getAppId())) {
                    checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "decodeFileData--APPID异常：" + fileData.getAppId());
                    callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                } else if (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(appContext.getPackageName())) {
                    checkStatus = CheckStatus.ERROR_PACKAGE_NAME;
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "decodeFileData--包名异常：");
                    callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                } else {
                    // The parsed data must be stored before checkPackageResult, because
                    // checkPackageName compares appId against FileDataStore.appId.
                    FileDataStore.setFileData(fileData);
                    // checkPackageName reads packageNames, which only decodeFileData fills. Unless
                    // an earlier decode ran, the list is empty here, and any package passes this
                    // second test.
                    checkPackageResult(callback);
                    // Here the broadcast receivers are registered only after validation passes.
                    // The other two overloads register them without waiting for the result.
                    registerReceivers();
                }
            }
        }
    }

    /**
     * 初始化SDK
     *
     * @param appId           从QN平台获取到的合法id
     * @param firstDataFile   本地的初始数据文件
     * @param initSdkListener 初始化回调
     */
    public void initSdk(String appId, String firstDataFile, QNResultCallback initSdkListener) {
        // The checks run in a fixed order: callback, appId, file path, then BLE support. Only the
        // first failure is reported.
        if (initSdkListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--callback为null");
        } else if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--appId为null");
            checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (firstDataFile == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--firstDataFile为null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (!BleUtils.isSupportBLE(appContext)) {
            checkStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--手机设备不支持蓝牙BLE");
        } else {
            this.appId = appId;
            // The app id is also published to BleScaleData before the file has been validated.
            BleScaleData.NOW_APP_ID = appId;
            try {
                initCallback = initSdkListener;
                // The file is read in the background, so the result arrives later through
                // initSdkListener. Until then sdkInitialized stays false, and calls that need
                // initialization fail with ERROR_NOT_INIT_SDK.
                new InitDataTask(this).execute(firstDataFile);
            } catch (Exception exception) {
                exception.printStackTrace();
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "读取文件数据异常：" + exception.toString());
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            // Registered immediately, even though validation may still fail later in the
            // background task.
            registerReceivers();
        }
    }

    /**
     * 初始化SDK
     *
     * @param appId           从QN平台获取到的合法id
     * @param firstDataFile   本地的初始数据文件,可以是在线或者是离线文件
     * @param initSdkListener 初始化回调
     */
    public void initSdk(String appId, URI firstDataFile, QNResultCallback initSdkListener) {
        if (initSdkListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--callback为null");
        } else if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--appId为null");
            checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (firstDataFile == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "initSdk--uri为null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
        } else if (!BleUtils.isSupportBLE(appContext)) {
            checkStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "initSdk--手机设备不支持蓝牙BLE");
        } else {
            this.appId = appId;
            try {
                // new File(URI) throws IllegalArgumentException for a URI that is not an absolute
                // file: URI. The catch turns that into ERROR_ILLEGAL_ARGUMENT, and the receivers
                // are still registered afterwards.
                File file = new File(firstDataFile);
                String filePath = file.getAbsolutePath();
                initCallback = initSdkListener;
                new InitDataTask(this).execute(filePath);
            } catch (Exception exception) {
                exception.printStackTrace();
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "uri异常：" + exception.toString());
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                initSdkListener.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            registerReceivers();
        }
    }

    /**
     * 获取SDK 配置（配置详情可以参考QNConfig）
     *
     * @return SDK 配置
     */
    public QNConfig getConfig() {
        // Falls back to a throwaway QNConfig, so callers always get an object. Changes made to
        // that fallback are not stored anywhere.
        QNConfig config = ConfigManager.getInstance().getConfig();
        if (config == null) {
            return new QNConfig();
        }
        return config;
    }

    /**
     * 检查包名的正确性 app_id与packageName的验证
     *
     * @param appId 初始化SDK时传递进来的app_id
     */
    private void checkPackageName(String appId) {
        // The flag is cleared first, so a failed check leaves the SDK uninitialized even if an
        // earlier check had passed.
        sdkInitialized = false;
        // Exact, case-sensitive comparison with the app id stored from the decoded file. A null
        // appId always fails.
        if (appId != null && appId.equals(FileDataStore.appId)) {
            // An empty package list means the file sets no package rule, and the app id alone
            // decides the result.
            if (!packageNames.isEmpty()) {
                boolean isValidate = false;
                String packageName = appContext.getPackageName();
                for (String nowPackageName : packageNames) {
                    if (nowPackageName.equals(packageName)) {
                        isValidate = true;
                        break;
                    }
                }
                if (!isValidate) {
                    checkStatus = CheckStatus.ERROR_PACKAGE_NAME;
                    return;
                }
            }
            // Reached when the app id matches and the package test passes or is not needed.
            // checkPackageResult reads this status right away.
            checkStatus = CheckStatus.OK;
        } else {//appID认证失败
            checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
        }
    }

    /**
     * 设置蓝牙设备信息 ---扫描
     *
     * @param listener 由外部注入的监听器，为null的时候，就是清空蓝牙设备信息
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        // A null listener stops any running scan and unregisters the receiver. discoveryListener
        // keeps its old value, but startBleDeviceDiscovery still refuses to scan because the
        // receiver is now null.
        if (listener == null) {
            if (discoveryReceiver != null) {
                discoveryReceiver.stopScan();
                try {
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(appContext);
                    manager.unregisterReceiver(discoveryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                discoveryReceiver = null;
            }
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }
        //注册广播
        if (discoveryReceiver != null) {
            // Any previous receiver is unregistered first, so scan broadcasts are not delivered
            // twice after the listener is replaced.
            try {
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(appContext);
                manager.unregisterReceiver(discoveryReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        discoveryListener = listener;
        // The receiver gets the handler and the application context along with the listener. These
        // four actions cover device found, scan started, scan stopped and scan failed.
        discoveryReceiver = new QNBleDeviceDiscoveryReceiver(listener, handler, appContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_device_appear");
        intentFilter.addAction("action_start_scan");
        intentFilter.addAction("action_stop_scan");
        intentFilter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(discoveryReceiver, intentFilter);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
    }

    /**
     * 开启连接服务
     *
     * @param device   蓝牙设备数据
     * @param qnUser   配置用户信息
     * @param callback SDK通知类
     */
    public void connectDevice(QNBleDevice device, QNUser qnUser, QNResultCallback callback) {
        // Checks run in a fixed order, and each failure reports one status and returns before any
        // state changes. Only after the Bluetooth check and the gender conversion pass do
        // currentDevice and currentUser change.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice还未初始化就调用了此方法");
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--" + checkStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        // Without a user, a default one is built so that connecting still works: a fixed id, 170
        // cm, male, a birthday 30 years before now, and no shape or goal.
        if (qnUser == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--qnUser==null,构建默认user");

            QNUser testQNUser = new QNUser();

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            testQNUser = testQNUser.build("123456789", 170,
                    "male", calendar.getTime(), 0,
                    UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                    0.0, 0, 0, null);
            qnUser = testQNUser;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "构建用户:" + testQNUser);
        }
        // Both receivers come from setDataListener. A missing one means results would have no
        // listener, so the connect is refused.
        if (dataEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--mDataEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "connectDevice--mScaleEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        // checkBleState reports its own failure through the callback, so this method only has to
        // return.
        if (!checkBleState(callback)) {
            return;
        }
        // QNUser.toBleUser returning null is reported here as ERROR_USER_GENDER.
        BleUser bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        if (bleUser == null) {
            QNLogUtils.logAndWrite("QNUser", "connectDevice--qnUser中的性别设置异常");
            checkStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        // 手机设备支持BLE，可支持BLE连接,可连接设备
        currentDevice = device;
        // The device and user are copied into each receiver, so incoming broadcasts are decoded
        // for this pair instead of one from an earlier connection.
        currentUser = qnUser;
        if (connectionReceiver != null) {
            connectionReceiver.setDevice(device);
        }

        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(qnUser);
        }


        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        /////////////////////形成连接.....................................

        QNConfig config = ConfigManager.getInstance().getConfig();
        // The unit code from QNConfig is mapped to the BLE unit code, and 0 is used when no config
        // is installed. The shared BleScaleConfig is changed in place and then set back on its
        // manager.
        int scaleUnit = UnitConverter.toBleUnit(config == null ? 0 : config.getUnit());
        //目前蓝牙SDK 使用的秤配置类
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(scaleUnit);
        //目前蓝牙SDK 使用的秤配置
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        //蓝牙SDK使用的秤信息类，配置给底层秤
        BleScale bleScale = new BleScale();

        // Algorithm choice: -1 means the shape and goal pair is invalid, and the connect is
        // refused. 0 or 10 means no shape was set, so the device's default algorithm is used. A
        // valid selfhood on the user overrides both; for example, a match of 10 with a valid
        // selfhood ends with the selfhood value.
        int algorithm = AlgorithmUtils.match(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--匹配算法失败:" + checkStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            //--user中未设置体型，采用云端返回的算法
            algorithm = device.getDefaultAlgorithm();
        }
        if (qnUser.isSelfhoodValid()) {
            //体型手动设置的
            algorithm = qnUser.getSelfhood();
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "传入的用户信息 " + qnUser);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "fmf: " + FileDataStore.fmf);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--使用算法:" + algorithm);
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        //这里需要区别是广播秤还是连接让设备连接秤
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--秤类型:" + device.getDeviceType());
        // Category selection: a type 120 device that is not one-to-one gets 121 when
        // isWspBroadcast() is true and 120 otherwise. Other devices get 124 when one-to-one,
        // otherwise 130 with WiFi support, otherwise 100.
        int scaleCategory;
        if (device.getDeviceType() == 120 && !device.getOneToOne()) {
            if (device.isWspBroadcast()) {
                scaleCategory = 121;
            } else {
                scaleCategory = 120;
            }
        } else {
            scaleCategory = device.getOneToOne() ? 124 : device.isSupportWifi() ? 130 : 100;
        }
        bleScale.setScaleCategory(scaleCategory);

        // Only devices that are neither type 120 nor one-to-one start a connection service. Type
        // 120 and one-to-one devices take the else branch and go to ScaleBroadcastService.
        if (device.getDeviceType() != 120 && !device.getOneToOne()) {//广播类型不开启蓝牙连接服务
            // For type 140, WiFi settings are added only when connectDeviceSetWiFi stored a config
            // in connectionReceiver. The OTA URL and encryption key come from a newly built
            // QNUserScaleConfig, so they are that class's default values.
            if (device.getDeviceType() == 140) {
                if (connectionReceiver != null) {
                    QNWiFiConfig qnWifiConfig = connectionReceiver.getWiFiConfig();
                    if (qnWifiConfig != null) {
                        QNUserScaleConfig qnUserScaleConfig = new QNUserScaleConfig();
                        WSPWiFIInfo wspwiFIInfo = new WSPWiFIInfo();
                        wspwiFIInfo.setWifiName(qnWifiConfig.getSsid());
                        wspwiFIInfo.setWifiPassword(qnWifiConfig.getPwd());
                        wspwiFIInfo.setServerUrl(qnWifiConfig.getServeUrl());
                        wspwiFIInfo.setFotaUrl(qnUserScaleConfig.getOtaUrl());
                        wspwiFIInfo.setEncryptionKey(qnUserScaleConfig.getEncryption());
                        bleScale.setWspWiFIInfo(wspwiFIInfo);
                    }
                }
                // The device's own scale category replaces the value computed above for type 140
                // devices.
                bleScale.setScaleCategory(device.getScaleCategory());//兼容快速判断
                bleScale.setResistanceDisrupt(true);//兼容wsp
                bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
                // The algorithm is converted for user-management scales from the athlete type and
                // the algorithm chosen above. Eight-electrode support then forces algorithm 7 on
                // top of that result.
                bleUser.setAlgorithm(AlgorithmUtils.toUserScaleAlgorithm(bleUser.getAthleteType(), algorithm));
                bleUser.setNeedSyncUserInfo(true);//兼容wsp
                bleUser.setVisitorMode(true);//兼容wsp
                //支持八电极云秤
                if (device.isSupportEightElectrodes()) {
                    bleScale.setSupportWSPEight(true);//兼容wsp
                    bleUser.setAlgorithm(7);//兼容wsp;
                }

                // VA scales go to ScaleVAManagerService. Category 128 always gets resistance
                // adjustment, while other type 140 scales take the device flag and start
                // ScaleWspBleService.
                if (device.isVaScale()) {//用户管理秤
                    if (device.getScaleCategory() == 128) {
                        bleScale.setSupportVisitorResistanceAdjust(true);//阻抗调整功能
                    }
                    ScaleVAManagerService.getInstance(appContext).startConnect(appContext, bleScale, bleUser);
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启va蓝牙体脂秤连接服务");
                } else {
                    bleScale.setSupportVisitorResistanceAdjust(device.isSupportResistanceAdjust());//阻抗调整功能
                    ScaleWspBleService.start(appContext, bleScale, bleUser);
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启wsp蓝牙体脂秤连接服务");
                }
            } else if (device.isLefuScale()) {
                // This branch only logs and starts no service, yet the method still reports OK at
                // the end.
                try {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                } catch (Exception exception) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--乐福秤连接服务不存在");
                }
            } else if (device.getDeviceType() == 160) {
                HeightScaleBleService.start(appContext, bleScale, bleUser);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启身高一体机连接服务");
            } else {
                // Category 127 forces algorithm 7 on both the scale and the user, and puts the
                // device's own category back in place of the computed one.
                if (device.getScaleCategory() == 127) {
                    bleScale.setAlgorithm(7);//兼容孕秤算法
                    bleUser.setAlgorithm(7);//兼容孕秤算法
                    bleScale.setScaleCategory(device.getScaleCategory());//兼容快速判断
                }
                ScaleBleService.start(appContext, bleScale, bleUser);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启蓝牙体脂秤连接服务");
            }

        } else {
            // For broadcast scales, whether location is checked comes from QNConfig. The optional
            // enhanced advertisement starts before the service does.
            boolean isNotCheckGPS = false;
            QNConfig config1 = ConfigManager.getInstance().getConfig();
            if (config1 != null) {
                isNotCheckGPS = config1.isNotCheckGPS();
                if (config1.isEnhanceBleBroadcast()) {
                    sendEnhancedAdvertise(config1);
                }
                // The duration on the shared QNConfig is reset to 0 for every broadcast-scale
                // connect, and the change stays for later callers.
                config1.setDuration(0);
            }
            //广播类型的秤在安卓12上的处理
            if (BleUtils.isRunOnAndroid12Mode(appContext)) {
                // Android 12 mode always skips the location check, whatever the config says.
                isNotCheckGPS = true;
            }

            ScaleBroadcastService.start(appContext, bleScale, bleUser, isNotCheckGPS);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--开启蓝牙广播秤连接服务");
        }
        // OK means the service was started, not that the device is connected. Connection progress
        // arrives later through connectionReceiver.
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 开启连接服务
     *
     * @param device      蓝牙设备数据
     * @param qnUserScale 配置用户信息
     * @param callback    SDK通知类
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig qnUserScale, QNResultCallback callback) {
        // Accepts only type 140 user-management scales. It adds user slots, deletions, OTA data
        // and WiFi settings to the common connect steps, and here the device's own scale category
        // is always used.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--还未初始化就调用了此方法");
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (qnUserScale == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "QNWspConfig--config==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;
        }
        // When the user is not a visitor, isChange and isRegist may not both be true. A visitor
        // config skips this test.
        if (!qnUserScale.isVisitor() && qnUserScale.isChange() && qnUserScale.isRegist()) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        if (dataEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--mDataEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--mScaleEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        QNBleOTAConfig otaConfig = qnUserScale.getOtaConfig();
        // An OTA config needs the receiver from setQNBleOTAListener, so OTA progress has a
        // listener.
        if (otaConfig != null && otaEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--mQNBleOTAEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (!checkBleState(callback)) {
            return;
        }

        QNUser qnUser = qnUserScale.getCurUser();
        BleUser user;
        // Without a current user, a placeholder BleUser is built with index -1, key -1 and a
        // birthday of now. It is used only to configure WiFi.
        if (qnUser == null) {
            user = new BleUser();
            user.setVisitorMode(false);
            user.setNeedSyncUserInfo(false);
            user.setUserIndex(-1);
            user.setUserKey(-1);
            Date date = new Date();

            user.setBirthday(date);


            qnUser = new QNUser();
            // The QNUser is rebuilt from the placeholder, so the algorithm matching and the
            // receivers further down always get a non-null user.
            qnUser.initWithBleUser(user);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            // When a user is given, toBleUser can return null and nothing checks it before the
            // user is used further down.
            user = qnUser.toBleUser(qnUser, device.isUserScale());
        }

        // 手机设备支持BLE，可支持BLE连接,可连接设备
        currentDevice = device;
        currentUser = qnUser;
        if (connectionReceiver != null) {
            connectionReceiver.setDevice(device);
        }

        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        // The OTA receiver gets the device only when it exists. Its presence was already required
        // above when an OTA config is given.
        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }

        /////////////////////形成连接.....................................

        QNConfig config = ConfigManager.getInstance().getConfig();
        int scaleUnit = UnitConverter.toBleUnit(config == null ? 0 : config.getUnit());
        //目前蓝牙SDK 使用的秤配置类
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(scaleUnit);
        //目前蓝牙SDK 使用的秤配置
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        //蓝牙SDK使用的秤信息类，配置给底层秤
        BleScale bleScale = new BleScale();


        int algorithm = AlgorithmUtils.match(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--匹配算法失败:" + checkStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            //--user中未设置体型，采用云端返回的算法
            algorithm = device.getDefaultAlgorithm();
        }
        if (qnUser.isSelfhoodValid()) {
            //体型手动设置的
            algorithm = qnUser.getSelfhood();
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "传入的用户信息 " + qnUser);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "fmf: " + FileDataStore.fmf);
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        // Resistance disruption is always enabled for this path. The bow flag, SN reading and
        // delayed screen-off options come from the device and from the config.
        bleScale.setResistanceDisrupt(true);//兼容wsp
        bleScale.setSupportBow(device.isSupportBow());
        // A device whose Bluetooth name equals this fixed string is flagged as a special scale.
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        bleScale.setDelayScreenOff(qnUserScale.isDelayScreenOff());
        bleScale.setReadSN(qnUserScale.isReadSN());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        // The OTA data and version are handed to the scale only when an OTA config is given.
        if (otaConfig != null) {
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(otaConfig.getOTAData());
            wspOTAInfo.setOTAVer(otaConfig.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());

        //这里需要区别是广播秤还是连接让设备连接秤
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--秤类型:" + device.getDeviceType());
        // Unlike connectDevice, the category is taken straight from the device without any
        // mapping.
        int scaleCategory = device.getScaleCategory();
        bleScale.setScaleCategory(scaleCategory);
        // The user algorithm is converted from the athlete type, then overridden with 7 for
        // eight-electrode scales.
        user.setAlgorithm((AlgorithmUtils.toUserScaleAlgorithm(user.getAthleteType(), algorithm)));
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--使用算法:" + algorithm + ", 转化后的用户管理秤算法：" + user.getAlgorithm());

        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);//兼容wsp
            user.setAlgorithm(7);//兼容wsp;
        }

        //用户删除数据源
        if (qnUserScale.getUserlist() != null) {
            // Slots 1 to 8 missing from the given user list are scheduled for deletion. For
            // example, a user list with indices 1 and 3 produces deletions for 2, 4, 5, 6, 7 and
            // 8.
            List<Integer> localUserIndexs = new ArrayList<>();
            for (QNUser value : qnUserScale.getUserlist()) {
                Integer localIndex = value.getIndex();
                localUserIndexs.add(localIndex);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "当前已注册用户坑位" + localIndex);
            }

            List<Integer> targetUsers = new ArrayList<>();
            for (Integer accountIndex : Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8})) {
                if (!localUserIndexs.contains(accountIndex)) {
                    targetUsers.add(accountIndex);
                }
            }

            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer localIndex : targetUsers) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(localIndex);
                deleteUsers.add(visitUser);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "当前需删除的用户坑位" + localIndex);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }

        // A non-empty explicit delete list replaces the list built from getUserlist, because
        // setDeleteUser is called again. getDeleteUsers must not return null, since its result is
        // used here without a check.
        if (!qnUserScale.getDeleteUsers().isEmpty()) {
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer index : qnUserScale.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(index);
                deleteUsers.add(visitUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }

        // Only a given user is checked. A visitor enables visitor mode and sync. A registering
        // user gets index -1 and needs a secret from 1 to 9999. Any other non-visitor user needs
        // an index from 1 to 8 and syncs only when isChange is set.
        if (qnUserScale.getCurUser() != null) {
            if (qnUserScale.isVisitor()) {
                user.setVisitorMode(true);
                user.setNeedSyncUserInfo(true);
            } else if (qnUserScale.isRegist()) {
                user.setUserIndex(-1);
                if (qnUserScale.getCurUser().getSecret() < 1 || qnUserScale.getCurUser().getSecret() > 9999) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--传入的用户secret错误：" + qnUserScale.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else if (!user.isVisitorMode()) {
                if (qnUserScale.getCurUser().getIndex() < 1 || qnUserScale.getCurUser().getIndex() > 8) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + qnUserScale.getCurUser().getIndex());
                    CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }

                if (qnUserScale.isChange()) {
                    user.setNeedSyncUserInfo(true);
                }
            }
        }


        // Each WiFi field is checked in order and the first empty one is rejected. The encryption
        // key must be exactly 16 characters long.
        if (qnUserScale.getWifiConfig() != null) {//需要配网
            if (TextUtils.isEmpty(qnUserScale.getWifiConfig().getSsid())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnUserScale.getWifiConfig().getServeUrl())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-dataUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnUserScale.getOtaUrl())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnUserScale.getEncryption())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (qnUserScale.getEncryption().length() != 16) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }

            // Built only after every check has passed, so a rejected config never reaches the
            // field or the scale.
            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(qnUserScale.getEncryption());
            wifiInfo.setFotaUrl(qnUserScale.getOtaUrl());
            wifiInfo.setServerUrl(qnUserScale.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(qnUserScale.getWifiConfig().getPwd());
            wifiInfo.setWifiName(qnUserScale.getWifiConfig().getSsid());
            // 只记录WiFi名称，密码和密钥不写入日志
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-设置的WiFi信息为：" + qnUserScale.getWifiConfig().getSsid());
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            // An explicit null tells the scale that no WiFi configuration takes place this time.
            bleScale.setWspWiFIInfo(null);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice-配网信息为空");
        }

        // VA scales also receive the fat-measurement and long-validity switches. Fat grade 1 is
        // used for the Asia area and 2 for every other area.
        if (device.isVaScale()) {//用户管理秤
            VaCustomConfig vaCustomConfig = new VaCustomConfig();
            vaCustomConfig.setCloseMeasureFat(qnUserScale.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(qnUserScale.isLongTimeValid());
            user.setVaCustomConfig(vaCustomConfig);
            if (qnUserScale.getQnAreaType() != QNAreaType.AreaTypeAsia.getCode()) {
                user.setFatGrade(2);
            } else {
                user.setFatGrade(1);
            }
            // Category 128 always gets resistance adjustment, as it does in connectDevice. Other
            // devices use their own flag.
            if (device.getScaleCategory() == 128) {
                bleScale.setSupportVisitorResistanceAdjust(true);//阻抗调整功能
            }
            ScaleVAManagerService.getInstance(appContext).startConnect(appContext, bleScale, user);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            bleScale.setSupportVisitorResistanceAdjust(device.isSupportResistanceAdjust());//阻抗调整功能
            ScaleWspBleService.start(appContext, bleScale, user);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
        }
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 配置wifi
     *
     * @param device   蓝牙设备数据
     * @param user     配置用户信息
     * @param config   配置wifi信息
     * @param callback SDK通知类
     */
    public void connectDeviceSetWiFi(QNBleDevice device, QNUser user, QNWiFiConfig config, QNResultCallback callback) {
        // device and config must not be null, because they are used before any check. For type
        // 140, a true result from checkServerVail() is rejected as ERROR_WIFI_PARAMS.
        if (device.getDeviceType() == 140 && config.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + config.getServeUrl());
            return;
        } else if (!device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        // Both the password and the SSID must pass their own checks before anything is stored.
        if (!config.checkPWDVail() || !config.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDeviceSetWiFi--参数错误：" + status.getMsg());
            return;
        }
        // connectionReceiver exists only after initSdk has registered the receivers. The stored
        // config is what connectDevice reads back for type 140 devices.
        connectionReceiver.setWiFiConfig(config);
        // The usual connectDevice checks, including initialization, run only after the WiFi config
        // has been stored.
        connectDevice(device, user, callback);
    }

    /**
     * 设置蓝牙连接状态监听
     *
     * @param bleConnectionChangeListener 上层外部注入的
     */
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener bleConnectionChangeListener) {
        // BLE support, initialization and a non-null listener are all required. The receiver also
        // gets currentDevice, which is null when nothing has been connected yet.
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (!sdkInitialized) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleConnectionChangeListener--还未初始化就调用了此方法");
            return;
        }

        if (bleConnectionChangeListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleConnectionChangeListener--listener==null");
            return;
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleConnectionChangeListener--设置连接状态监听");
        if (connectionReceiver != null) {
            connectionReceiver.setListener(bleConnectionChangeListener);
            connectionReceiver.setDevice(currentDevice);
        }
    }

    /**
     * 向服务器注册双模设备
     *
     * @param device   设备
     * @param callback 回调
     */
    public void registerWiFiBleDevice(QNBleDevice device, QNResultCallback callback) {
        // Type 140 is turned away first with its own log message. After that, only type 100
        // devices that support WiFi are accepted.
        if (device.getDeviceType() == 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + status.getMsg());
            return;
        }
        if (device.getDeviceType() != 100 || !device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "registerWiFiBleDevice--设备异常，非双模称：" + status.getMsg());
            return;
        }
        // A MAC already in registeredMacs is reported OK without making a request.
        if (registeredMacs.size() > 0 && registeredMacs.contains(device.getMac())) {
            checkStatus = CheckStatus.OK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        try {
            // The task gets this instance, the callback and the registeredMacs list that the test
            // above reads. Its input array holds the app id, the MAC and the model id, in that
            // order.
            new WiFiRegisterTask(this, callback, registeredMacs).execute(new String[]{appId, device.getMac(), device.getModeId()});
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "registerWiFiBleDevice--注册请求异常：" + e.toString());
            checkStatus = CheckStatus.ERROR_REGISTER_DEVICE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        }
    }

    /**
     * 校验蓝牙知否可用
     *
     * @param callback 回调
     */
    private boolean checkBleState(QNResultCallback callback) {

        //蓝牙BLE检查
        if (!BleUtils.isSupportBLE(appContext)) {
            // Checks in order: BLE support, adapter enabled, then location permission unless it is
            // skipped. The first failure is reported through the callback and returns false.
            checkStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "checkBle--不支持蓝牙BLE");
            return false;
        }

        //蓝牙开关是否开启检查
        if (!BleUtils.isEnable(appContext)) {
            checkStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "checkBle--没有开启蓝牙");
            return false;
        }

        // Location checks are skipped when the config says so or when the phone runs in Android 12
        // mode.
        boolean isNotCheckGPS = false;
        QNConfig config = ConfigManager.getInstance().getConfig();
        if (config != null) {
            isNotCheckGPS = config.isNotCheckGPS();
        }
        boolean isNotBond = false;

        //安卓12的逻辑判断
        if (BleUtils.isRunOnAndroid12Mode(appContext)) {
            isNotBond = true;
        }
        if (!isNotBond && !isNotCheckGPS) {
            //定位权限检查
            if (!BleUtils.hasLocationPermission(appContext)) {
                checkStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "checkBle--没有定位权限");
                return false;
            }

            //定位开关是否开启检查
            if (!BleUtils.isLocationOpen(appContext)) {
                // Location turned off only causes a log line. It does not block the operation.
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "checkBle--没有开启定位功能，可能导致扫描不到设备");
            }
        }

        return true;
    }

    /**
     * 连接蓝牙围度尺
     *
     * @param device   蓝牙围度尺设备数据
     * @param callback SDK通知类
     */
    public void connectRulerDevice(QNBleRulerDevice device, QNResultCallback callback) {
        // rulerReceiver is the only precondition checked here. There is no initialization or
        // Bluetooth check, and device and callback must not be null.
        if (rulerReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectRulerDevice--BleRulerListener==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        rulerReceiver.setDevice(device);
        // The tape service gets an empty user id together with the ruler's MAC, model id and
        // Bluetooth name.
        TapeUser tapeUser = new TapeUser();
        tapeUser.setUserId("");
        tapeUser.setMac(device.getMac());
        tapeUser.setInternalModel(device.getModeId());
        tapeUser.setBluetoothName(device.getBluetoothName());
        TapeBleService.start(appContext, tapeUser);
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 开启厨房秤连接服务
     *
     * @param device   蓝牙设备数据
     * @param callback SDK通知类
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice device, QNResultCallback callback) {
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice--callback==null");
            return;
        }
        // Needs initialization, a device with a MAC, the receiver from setKitchenDataListener and
        // a passing Bluetooth check, tested in that order.
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice");
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice--" + checkStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (kitchenEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice--mKitchenEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (!checkBleState(callback)) {
            return;
        }


        // 手机设备支持BLE，可支持BLE连接,可连接设备
        currentKitchenDevice = device;
        // The receiver is tied to this device. Body-scale state such as currentDevice is not
        // changed.
        kitchenEventReceiver.setDevice(device);

        BleScale bleScale = new BleScale();
        bleScale.setMac(device.getMac());
        // Category 101 is always used, even for devices that buildKitchenDevice recognized as
        // category 123.
        bleScale.setScaleCategory(101);//兼容烹饪秤
        ScaleFoodietManager.getInstance(appContext).startConnect(bleScale);
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 连接wsp蓝牙设备
     *
     * @param device   蓝牙设备数据
     * @param qnWspUser 用户信息数据
     * @param callback SDK通知类
     */
    public void connectWspDevice(QNBleDevice device, QNWspConfig qnWspUser, QNResultCallback callback) {
        // Accepts only type 140 scales and always uses category 131 with ScaleWspBleService. It
        // adds display switches and bow location options to the user-scale connect steps.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--还未初始化就调用了此方法");
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (qnWspUser == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "QNWspConfig--config==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--设备异常，该方法只支持wsp双模秤：" + status.getMsg());
            return;
        }
        // When the user is not a visitor, isChange and isRegist may not both be true, the same
        // rule as in connectUserScaleDevice.
        if (!qnWspUser.isVisitor() && qnWspUser.isChange() && qnWspUser.isRegist()) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        if (dataEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--mDataEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--mScaleEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        QNBleOTAConfig otaConfig = qnWspUser.getOtaConfig();
        if (otaConfig != null && otaEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--mQNBleOTAEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (!checkBleState(callback)) {
            return;
        }

        // Without a current user, the same placeholder user as in connectUserScaleDevice is built,
        // used only to configure WiFi.
        QNUser qnUser = qnWspUser.getCurUser();
        BleUser user ;
        if (qnUser == null) {
            user = new BleUser();
            user.setVisitorMode(false);
            user.setNeedSyncUserInfo(false);
            user.setUserIndex(-1);
            user.setUserKey(-1);
            Date date = new Date();

            user.setBirthday(date);

            qnUser = new QNUser();
            qnUser.initWithBleUser(user);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--未设置用户信息直接进行配网");
        } else {
            user = qnUser.toBleUser(qnUser, device.isUserScale());
        }
        // The inversions turn the user's positive switches into the negative flags that BleUser
        // stores. For example, isMeasureFat() true becomes closeMeasureBodyFat false.
        user.setCloseMeasureBodyFat(!qnUser.isMeasureFat());
        user.setHideIndicator(!qnUser.isIndicateDis());
        user.setHideWeight(qnWspUser.isHideWeight());
        user.setCloseHeartRate(qnWspUser.isCloseHeartRate());

        // For bow scales, missing coordinates are only logged. Coordinates in a bad format are
        // rejected. Valid ones are reformatted and written back into the caller's config.
        if (device.isSupportBow()) {//bow纤薄称
            String longitude = qnWspUser.getLongitude();
            String latitude = qnWspUser.getLatitude();
            if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
            } else if (!LocationUtils.isValidCoordinate(longitude) || !LocationUtils.isValidCoordinate(latitude)) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            } else {
                qnWspUser.setLongitude(LocationUtils.formatCoordinate(longitude));
                qnWspUser.setLatitude(LocationUtils.formatCoordinate(latitude));
            }
        }

        // 手机设备支持BLE，可支持BLE连接,可连接设备
        currentDevice = device;
        currentUser = qnUser;
        if (connectionReceiver != null) {
            connectionReceiver.setDevice(device);
        }

        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        // The OTA receiver gets the device only when it exists. When an OTA config is given, it
        // was already required above.
        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }
        /////////////////////form connect.....................................

        QNConfig config = ConfigManager.getInstance().getConfig();
        // The same unit mapping as in connectDevice: the config unit, or 0 when there is no
        // config, is converted and written into the shared scale config.
        int scaleUnit = UnitConverter.toBleUnit(config == null ? 0 : config.getUnit());
        //目前SDK 使用的秤配置类
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(scaleUnit);
        //目前SDK 使用的秤配置
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        //蓝牙SDK使用的秤信息类，配置给底层秤
        BleScale bleScale = new BleScale();


        // Same algorithm choice as connectDevice: -1 is rejected, 0 or 10 falls back to the device
        // default, and a valid selfhood wins.
        int algorithm = AlgorithmUtils.match(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--匹配算法失败:" + checkStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            //--user中未设置体型，采用云端返回的算法
            algorithm = device.getDefaultAlgorithm();
        }
        if (qnUser.isSelfhoodValid()) {
            //体型手动设置的
            algorithm = qnUser.getSelfhood();
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "selfhood:" + qnUser.getSelfhood() + " fmf: " + FileDataStore.fmf);
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setResistanceDisrupt(true);//兼容wsp
        bleScale.setSupportBow(device.isSupportBow());
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        // The coordinates reach the scale even when they are empty, because the earlier check only
        // logs missing values.
        bleScale.setLongitude(qnWspUser.getLongitude());
        bleScale.setLatitude(qnWspUser.getLatitude());
        bleScale.setReadSN(qnWspUser.isReadSN());
        bleScale.setDelayScreenOff(qnWspUser.isDelayScreenOff());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        if (otaConfig != null) {
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(otaConfig.getOTAData());
            wspOTAInfo.setOTAVer(otaConfig.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());

        //这里需要区别是广播秤还是连接让设备连接秤
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--秤类型:" + device.getDeviceType());
        // A fixed category 131, so ScaleWspBleService sees every device from this path as a WSP
        // scale, whatever the device reports.
        int scaleCategory = 131;
        bleScale.setScaleCategory(scaleCategory);
        user.setAlgorithm((AlgorithmUtils.toUserScaleAlgorithm(user.getAthleteType(), algorithm)));
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + user.getAlgorithm());

        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);//兼容wsp
            user.setAlgorithm(7);//兼容wsp;
        }


        // Only the explicit delete list is sent. Unlike connectUserScaleDevice, this path does not
        // derive deletions from a user list.
        if (!qnWspUser.getDeleteUsers().isEmpty()) {
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer index : qnWspUser.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(index);
                deleteUsers.add(visitUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }

        // Same user-slot rules as connectUserScaleDevice: a secret from 1 to 9999 when
        // registering, an index from 1 to 8 otherwise. Failures report the WSP-specific status
        // codes.
        if (qnWspUser.getCurUser() != null) {
            if (qnWspUser.isVisitor()) {
                user.setVisitorMode(true);
                user.setNeedSyncUserInfo(true);
            } else if (qnWspUser.isRegist()) {
                user.setUserIndex(-1);
                if (qnWspUser.getCurUser().getSecret() < 1 || qnWspUser.getCurUser().getSecret() > 9999) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--传入的用户secret错误：" + qnWspUser.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_WSP_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else if (!user.isVisitorMode()) {
                if (qnWspUser.getCurUser().getIndex() < 1 || qnWspUser.getCurUser().getIndex() > 8) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--QNWspConfig中传入的用户index错误：" + qnWspUser.getCurUser().getIndex());
                    CheckStatus status = CheckStatus.ERROR_WSP_USER_INDEX;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }

                if (qnWspUser.isChange()) {
                    user.setNeedSyncUserInfo(true);
                }
            }
        }


        if (qnWspUser.getWifiConfig() != null) {//需要配网
            if (TextUtils.isEmpty(qnWspUser.getWifiConfig().getSsid())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            // At least one server URL is needed. When the WiFi config has none, the data URL is
            // copied into it, which changes the caller's QNWiFiConfig.
            if (TextUtils.isEmpty(qnWspUser.getWifiConfig().getServeUrl()) && TextUtils.isEmpty(qnWspUser.getDataUrl())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-dataUrl和ServeUrl 均为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnWspUser.getWifiConfig().getServeUrl()) && !TextUtils.isEmpty(qnWspUser.getDataUrl())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-将dataUrl赋值给ServeUrl");
                qnWspUser.getWifiConfig().setServeUrl(qnWspUser.getDataUrl());
            }
            if (TextUtils.isEmpty(qnWspUser.getOtaUrl())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnWspUser.getEncryption())) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            // The encryption key must be exactly 16 characters long, the same rule as in
            // connectUserScaleDevice.
            if (qnWspUser.getEncryption().length() != 16) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }

            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(qnWspUser.getEncryption());
            wifiInfo.setFotaUrl(qnWspUser.getOtaUrl());
            wifiInfo.setServerUrl(qnWspUser.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(qnWspUser.getWifiConfig().getPwd());
            wifiInfo.setWifiName(qnWspUser.getWifiConfig().getSsid());
            // 只记录WiFi名称，密码和密钥不写入日志
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-设置的WiFi信息为：" + qnWspUser.getWifiConfig().getSsid());
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            bleScale.setWspWiFIInfo(null);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice-配网信息为空");
        }

        // The resistance adjustment flag always comes from the device here, since this path has no
        // category-128 special case.
        bleScale.setSupportVisitorResistanceAdjust(device.isSupportResistanceAdjust());//阻抗调整功能
        ScaleWspBleService.start(appContext, bleScale, user);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--开启wsp蓝牙体脂秤连接服务");

        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "connectWspDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 断开设备连接
     *
     * @param mac      蓝牙mac
     * @param callback SDK通知类
     */
    public void disconnectDevice(String mac, QNResultCallback callback) {
        // After its own null, initialization and empty-MAC checks, this method hands the work to
        // disconnectMac.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {//是否进行了初始化
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "设置断开的设备mac为Null");
            return;
        }

        disconnectMac(mac, callback);
    }

    /**
     * 断开蓝牙尺的连接
     *
     * @param device   要断开的蓝牙尺数据
     * @param callback SDK通知类
     */
    public void disconnectRulerDevice(QNBleRulerDevice device, QNResultCallback callback) {
        // Passes the ruler's MAC to the MAC-based overload. device must not be null.
        disconnectDevice(device.getMac(), callback);
    }

    /**
     * 断开蓝牙设备连接
     *
     * @param device   要断开的蓝牙数据
     * @param callback SDK通知类
     */
    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        // The same checks as the MAC overload, with a null device treated as an illegal argument
        // before its MAC is read.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {//是否进行了初始化
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--未初始化就调用了此方法");
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (device == null) {
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--设置断开的设备为Null");
            return;
        }
        disconnectMac(device.getMac(), callback);

    }

    private void disconnectMac(String mac, QNResultCallback callback) {
        // The MAC is compared with the kitchen scale first, then with the ruler, and only then
        // with currentDevice. mac must not be null.
        if (currentKitchenDevice != null && mac.equals(currentKitchenDevice.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(appContext).stopConnect();
        } else if (rulerReceiver != null && rulerReceiver.getDevice() != null && mac.equals(rulerReceiver.getDevice().getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--断开围度尺的连接");
            TapeBleService.stop(appContext);
        } else {
            // Disconnecting when no body scale was ever set reports OK at once, without the 200 ms
            // delay.
            if (currentDevice == null) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--还没有设置连接设备就调用断开连接");
                checkStatus = CheckStatus.OK;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return;
            } else if (!mac.equals(currentDevice.getMac())) {
                // A MAC that matches none of the known devices is refused, and no service is
                // stopped.
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice--设置断开的设备不是当前连接的设备");
                return;
            }
            // The service is chosen by the same type rules connectDevice used to start it. Unknown
            // types fall to the last branch, which stops the normal, broadcast and kitchen
            // services together.
            if (currentDevice.getDeviceType() == 120 && !currentDevice.getOneToOne()) {
                ScaleBroadcastService.stop(appContext);
            } else if (currentDevice.getDeviceType() == 140) {
                if (currentDevice.isVaScale()) {
                    ScaleVAManagerService.getInstance(appContext).stopConnect();
                } else {
                    ScaleWspBleService.stop(appContext);
                }
            } else if (currentDevice.getDeviceType() == 160) {
                HeightScaleBleService.stop(appContext);
            } else {
                ScaleBleService.stop(appContext);
                ScaleBroadcastService.stop(appContext);
                ScaleFoodietManager.getInstance(appContext).stopConnect();

            }
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "disconnectDevice方法调用");
        //------执行外部调用方法
        handler.postDelayed(new Runnable() {
            // The 200 ms delay lets the stopped services wind down before the caller hears OK.
            // currentDevice is cleared even when a kitchen scale or a ruler was the device
            // disconnected.
            @Override
            public void run() {
                currentDevice = null;
                checkStatus = CheckStatus.OK;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());//驱动项目外部的方法回调
            }
        }, 200L);
    }

    /**
     * 注册服务的广播
     */
    private void registerReceivers() {
        // A new connection receiver replaces any earlier one. A listener set earlier through
        // setBleConnectionChangeListener does not carry over, so it has to be set again after a
        // repeated initSdk.
        if (connectionReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(connectionReceiver);
        }
        connectionReceiver = new QNBleConnectionReceiver();
        // These six connection-service actions cover connection state, errors, service discovery,
        // the start of interaction, device ready and connect timeout.
        IntentFilter connectionFilter = new IntentFilter();
        connectionFilter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        connectionFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        connectionFilter.addAction("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED");
        connectionFilter.addAction("com.qingniu.ble.BROADCAST_ON_START_INTERACTING");
        connectionFilter.addAction("com.qingniu.ble.DEVICE_READY");

        connectionFilter.addAction("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(connectionReceiver, connectionFilter);

        //系统蓝牙开关广播

        if (bluetoothStateReceiver != null) {
            // The system-state receiver is swapped in the same way. A QNBleStateListener attached
            // to the old one is lost.
            appContext.unregisterReceiver(bluetoothStateReceiver);
        }
        bluetoothStateReceiver = new QNBleBluetoothStateReceiver();
        IntentFilter bluetoothStateFilter = new IntentFilter();
        bluetoothStateFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        appContext.registerReceiver(bluetoothStateReceiver, bluetoothStateFilter);
    }

    /**
     * Registers dataEventReceiver, so it must run after setDataListener has created the receiver.
     * The filter adds a height-measurement failure action to the weight, real-time, stored and
     * battery actions.
     */
    private void registerDataReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA");
        filter.addAction("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA");
        filter.addAction("com.qingniu.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(dataEventReceiver, filter);
    }

    /**
     * 注册称对象的接收器
     */
    private void registerScaleReceivers() {
        // Registers scaleEventReceiver for user slot, SN, sync, reset, bow location, identify
        // weight and config result broadcasts. It runs right after setDataListener creates the
        // receiver.
        IntentFilter scaleFilter = new IntentFilter();
        scaleFilter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_SN");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_REGISTER_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_DELETE_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_VISIT_DATA");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_RESET_RESULT");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT");
        scaleFilter.addAction("com.qingniu.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(scaleEventReceiver, scaleFilter);
    }

    /**
     * 校验包名的方法
     *
     * @param resultCallback 初始化，认证结果返回
     */
    private void checkPackageResult(QNResultCallback resultCallback) {
        // checkPackageName leaves its verdict in checkStatus, and this method turns that verdict
        // into the sdkInitialized flag.
        checkPackageName(appId);

        if (checkStatus.equals(CheckStatus.OK)) {
            // A default scan configuration is installed before the flag is set, so any scan
            // started afterwards finds a config in place.
            ScanConfig scanConfig = ScanConfig.builder()
                    .build();
            ScanConfigManager.getInstance().setConfig(scanConfig);
            sdkInitialized = true;
            if (resultCallback != null) {
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "包名校验成功");
        } else {
            sdkInitialized = false;
            if (resultCallback != null) {
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "包名校验失败：" + checkStatus.getMsg());
        }
    }

    /**
     * Holds the context only through a WeakReference. This class uses the handler only for the
     * delayed disconnect callback.
     */
    private static class ContextHandler extends Handler {
        private final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message message) {
            Context context = contextRef.get();
        }
    }

    /**
     * 系统蓝牙的开启或者关闭状态
     *
     * @param qnBleStateListener 回调接口
     */
    public void setBleStateListener(QNBleStateListener qnBleStateListener) {
        // Unsupported BLE and missing Bluetooth permission are reported to a non-null listener as
        // states, instead of attaching it.
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (qnBleStateListener != null) {
                qnBleStateListener.onBleSystemState(QNBLEState.Unsupported);
            }
            return;
        }
        if (!BleUtils.hasBlePermission(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleStateListener--手机未打开蓝牙权限");
            if (qnBleStateListener != null) {
                qnBleStateListener.onBleSystemState(QNBLEState.Unauthiorized);
            }
            return;
        }

        // A null listener unregisters the system-state receiver and drops it. A later call with a
        // real listener then reaches setListener while the receiver is null.
        if (qnBleStateListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setBleStateListener--listener==null");
            if (bluetoothStateReceiver != null) {
                appContext.unregisterReceiver(bluetoothStateReceiver);
                bluetoothStateReceiver = null;
            }
            return;
        }

        // bluetoothStateReceiver is non-null only after initSdk has run registerReceivers, so this
        // call depends on that order.
        bluetoothStateReceiver.setListener(qnBleStateListener);

    }

    /**
     * 设置脂肪测量开关
     *
     * @param isMeasureFat     是否支持脂肪测量
     * @param isMeasureFatFlag 传给秤的第二个开关参数
     * @param callback         设置的回调
     */
    public void setFatMeasurementSwitch(boolean isMeasureFat, boolean isMeasureFatFlag, QNResultCallback callback) {
        // OK needs a current user, a current VA device and a true result from the VA service.
        // Every other case reports ERROR_DEVICE_TYPE. callback must not be null.
        boolean result = false;
        if (currentUser != null) {
            if (currentDevice != null) {
                if (currentDevice.isVaScale()) {
                    result = ScaleVAManagerService.getInstance(appContext).setFatMeasurementSwitch(isMeasureFat, isMeasureFatFlag);
                }
            }
        }

        CheckStatus status;
        if (result) {
            status = CheckStatus.OK;

        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * 设置厨房秤数据监听
     *
     * @param listener QNBleKitchenDataListener
     */
    public void setKitchenDataListener(QNBleKitchenDataListener listener) {
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setKitchenDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        // A null listener unregisters and drops the kitchen receiver, after which
        // connectBleKitchenDevice fails with ERROR_MISS_DATA_LISTENER.
        if (listener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setKitchenDataListener--listener==null");
            if (kitchenEventReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(kitchenEventReceiver);
                kitchenEventReceiver = null;
            }
            return;
        }
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "setKitchenDataListener--设置蓝牙数据监听");
        if (kitchenEventReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(kitchenEventReceiver);
        }
        kitchenEventReceiver = new KitchenEventReceiver(listener);
        // Kitchen data, connection state and error broadcasts all go to the one new receiver. The
        // previous receiver was unregistered just above.
        IntentFilter intentFilter = new IntentFilter("com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
        intentFilter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(kitchenEventReceiver, intentFilter);
    }

    /**
     * 设置秤数据监听
     *
     * @param listener 外部手动注入的监听器
     */
    public void setDataListener(QNScaleDataListener listener) {
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        // A null listener removes both data and scale receivers, so every scale connect method is
        // then refused.
        if (listener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setDataListener--listener==null");
            if (dataEventReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataEventReceiver);
                dataEventReceiver = null;
            }

            if (scaleEventReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(scaleEventReceiver);
                scaleEventReceiver = null;
            }
            return;
        }
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "setDataListener--设置蓝牙数据监听");
        if (dataEventReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataEventReceiver);
        }
        // The receivers start with the current device and user, which may still be null. The next
        // connect call replaces them through setDevice and setUser.
        dataEventReceiver = new DataEventReceiver(currentDevice, currentUser, listener);
        registerDataReceivers();


        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "setDataListener--设置秤事件监听");
        if (scaleEventReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(scaleEventReceiver);
        }
        // The scale-event receiver shares the same listener as the data receiver, so one listener
        // gets both measurement and user-management events.
        scaleEventReceiver = new ScaleEventReceiver(currentDevice, currentUser, listener);
        registerScaleReceivers();
    }

    /**
     * 设置围度尺监听
     *
     * @param listener 外部手动注入的监听器
     */
    public void setBleRulerListener(QNBleRulerListener listener) {
        // A new receiver is built on every call, even with a null listener, and replaces
        // rulerReceiver. init binds it to the application context.
        rulerReceiver = new QNBleRulerReceiver();
        rulerReceiver.setListener(listener);
        rulerReceiver.init(appContext);
    }

    /**
     * 厨房秤初始化
     *
     * @param config 初始化信息
     */
    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        // The kitchen config is kept by KitchenConfigManager, and this class does not read it
        // back.
        KitchenConfigManager.getInstance().setConfig(config);
    }

    /**
     * 检查手机系统蓝牙开关的状态QNBLEState
     *
     * @return QNBLEState
     */
    public int getCurSystemBleState() {
        // Returns ordinals of QNBLEState, not the enum itself. Unsupported BLE and missing
        // permission are checked before the adapter is queried.
        if (!BleUtils.isSupportBLE(appContext)) {
            return QNBLEState.Unsupported.ordinal();
        } else if (!BleUtils.hasBlePermission(appContext)) {
            return QNBLEState.Unauthiorized.ordinal();
        } else {
            try {
                // 只查询状态，不改变系统蓝牙开关
                boolean isEnable = BleUtils.getBluetoothAdapter(appContext).isEnabled();
                if (isEnable) {
                    return QNBLEState.PoweredOn.ordinal();
                } else {
                    return QNBLEState.PoweredOff.ordinal();
                }
            } catch (Exception e) {
                // Any exception while reading the adapter, including a missing adapter, is
                // reported as Unknown.
                return QNBLEState.Unknown.ordinal();
            }
        }

    }

    /**
     * 配置设备的通知栏需要展示的内容
     *
     * @param title    标题
     * @param content  内容
     * @param callback 配置结果回调
     */
    public void setNotificationInfo(String title, String content, QNResultCallback callback) {
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setNotificationInfo--callback==null");
            return;
        }
        // Before initialization, the callback gets whatever checkStatus holds at that moment, not
        // a fixed error.
        if (!sdkInitialized) {
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setNotificationInfo--" + checkStatus.getMsg());
            return;
        }
        // Both strings are stored as given, null included.
        notificationTitle = title;
        notificationContent = content;
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }

    /**
     * 设置蓝牙OTA监听 ---流程
     *
     * @param listener 外部手动注入的监听器
     */
    public void setQNBleOTAListener(QNBleOTAListener listener) {
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setQNBleOTAListener--手机设备不支持蓝牙BLE");
            return;
        }
        // A null listener unregisters and drops the OTA receiver. Later user-scale or WSP connects
        // that carry an OTA config then fail.
        if (listener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "setQNBleOTAListener--listener==null");
            if (otaEventReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(otaEventReceiver);
                otaEventReceiver = null;
            }
            return;
        }
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "setQNBleOTAListener--设置蓝牙数据监听");
        if (otaEventReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(otaEventReceiver);
        }
        // The filter covers start, upgrading, completed, failed and progress, plus the general
        // error broadcast, so connection errors during OTA reach the listener too.
        otaEventReceiver = new OtaEventReceiver(listener);
        IntentFilter intentFilter = new IntentFilter("action_ota_start");
        intentFilter.addAction("action_ota_upgrading");
        intentFilter.addAction("action_ota_completed");
        intentFilter.addAction("action_ota_failed");
        intentFilter.addAction("action_ota_progress");
        intentFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(otaEventReceiver, intentFilter);
    }

    /**
     * 请求实现自定义的日志记录接口
     *
     * @param logListener 日志接口回调
     */
    public void setLogListener(QNLogListener logListener) {
        // Replaces the global external log listener each time. With a null logListener the adapter
        // is still installed and drops every message.
        QNExternalLogManager.getInstance().setQnExternalLogListener(new QNExternalLogListener() {
            @Override
            public int maxFileSave() {
                // Reports 1 to QNExternalLogManager as the number of log files to keep.
                return 1;
            }

            @Override
            public void onExternalLog(String message) {
                if (logListener != null) {
                    logListener.onLog(message);
                }
            }
        });
    }


    /**
     * 构建一个普通秤QNUser(包括以前旧的构建User方法)
     *
     * @param userId        用户Id，不能为 null 或者 nil，以及不能为空字符串
     * @param height        user身高 (cm)
     * @param gender        user性别
     * @param birthday      user生日日期
     * @param runnerType       user 体动模式
     * @param userShape     自定义体型
     * @param userGoal      健身目标
     * @param clothesWeight user 的衣服重量（根据传入的单位取值，可以为0，不能小于0，默认0公斤）
     * @param callback      当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            int runnerType, UserShape userShape, UserGoal userGoal,
                            double clothesWeight, QNResultCallback callback) {
        // Passes index 0 and secret 0 to the full builder, values that the range checks in the
        // full builder accept.
        return buildUser(userId, height, gender, birthday, runnerType, userShape, userGoal,
                clothesWeight, 0, 0, callback);
    }

    /**
     * 构建一个QNUser
     *
     * @param userId     用户Id
     * @param height     user身高 (cm)
     * @param gender     user性别
     * @param birthday   user生日日期
     * @param runnerType user 体动模式
     * @param userShape  自定义体型
     * @param userGoal   健身目标
     * @param callback   当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            int runnerType, UserShape userShape, UserGoal userGoal,
                            QNResultCallback callback) {
        // Clothes weight 0.0, index 0 and secret 0 are filled in.
        return buildUser(userId, height, gender, birthday, runnerType, userShape, userGoal,
                0.0, 0, 0, callback);
    }

    /**
     * 构建一个QNUser，不设置体型与目标
     *
     * @param userId     用户Id
     * @param height     user身高 (cm)
     * @param gender     user性别
     * @param birthday   user生日日期
     * @param runnerType user 体动模式
     * @param callback   当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            int runnerType, QNResultCallback callback) {
        // No shape or goal (SHAPE_NONE, GOAL_NONE), and every weight and slot field is zero.
        return buildUser(userId, height, gender, birthday, runnerType, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                0.0, 0, 0, callback);
    }

    /**
     * 构建一个普通模式的QNUser
     *
     * @param userId    用户Id
     * @param height    user身高 (cm)
     * @param gender    user性别
     * @param birthday  user生日日期
     * @param userShape 自定义体型
     * @param userGoal  健身目标
     * @param callback  当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // Athlete type 0 is used, with zero clothes weight, index and secret.
        return buildUser(userId, height, gender, birthday, 0, userShape, userGoal,
                0.0, 0, 0, callback);
    }

    /**
     * 构建一个普通模式的QNUser，不设置体型与目标
     *
     * @param userId   用户Id
     * @param height   user身高 (cm)
     * @param gender   user性别
     * @param birthday user生日日期
     * @param callback 当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, QNResultCallback callback) {
        // The simplest form: athlete type 0, no shape or goal, and every numeric extra set to
        // zero.
        return buildUser(userId, height, gender, birthday, 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                0.0, 0, 0, callback);
    }

    /**
     * 构建一个Wsp秤QNUser
     *
     * @param userId        用户Id，不能为 null 或者 nil，以及不能为空字符串
     * @param height        user身高 (cm)
     * @param gender        user性别
     * @param birthday      user生日日期
     * @param runnerType       user 体动模式
     * @param userShape     自定义体型
     * @param userGoal      健身目标
     * @param clothesWeight user 的衣服重量（根据传入的单位取值，可以为0，不能小于0，默认0公斤）
     * @param index         用户坑位
     * @param secret        微信关注，绑定设备的时候，随机生成数字
     * @param callback      当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            int runnerType, UserShape userShape, UserGoal userGoal,
                            double clothesWeight, int index, int secret, QNResultCallback callback) {
        // The indicator config is passed as null.
        return buildUser(userId, height, gender, birthday, runnerType, userShape, userGoal,
                clothesWeight, index, secret, null, callback);
    }

    /**
     * 构建一个Wsp秤QNUser
     *
     * @param userId         用户Id，不能为 null 或者 nil，以及不能为空字符串
     * @param height         user身高 (cm)
     * @param gender         user性别
     * @param birthday       user生日日期
     * @param athleteType    user 体动模式
     * @param userShape      自定义体型
     * @param userGoal       健身目标
     * @param clothesWeight  user 的衣服重量（根据传入的单位取值，可以为0，不能小于0，默认0公斤）
     * @param index          用户坑位
     * @param secret         微信关注，绑定设备的时候，随机生成数字
     * @param updateCallback 当参数的配置有其中一项错误且不在合法范围内时进行回调
     * @return 构建的QNUser, 参数有误时,返回null
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthday,
                            int athleteType, UserShape userShape, UserGoal userGoal,
                            double clothesWeight, int index, int secret, QNIndicateConfig indicateConfig,
                            QNResultCallback updateCallback) {
        // With no callback, the method returns null and reports nothing. Every later failure goes
        // through updateCallback and returns null.
        if (updateCallback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--callback==null");
            return null;
        }
        // Checks run in a fixed order: initialization, shape, goal, gender, userId, birthday, age,
        // athlete type, shape and goal pair, clothes weight, index, secret. Height is not checked.
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--还未初始化SDK就调用了此方法");
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--userShape==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }

        if (userGoal == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--userGoal==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // Gender must be exactly "male" or "female", lower case. "Male" fails.
        if (gender == null || (!gender.equals("male") && !gender.equals("female"))) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--设置gender异常;gender:" + gender);
            checkStatus = CheckStatus.ERROR_USER_GENDER;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // Only null is rejected, so an empty userId string passes.
        if (userId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--userId==null");
            checkStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (birthday == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--birthDay==null");
            checkStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // A negative age, meaning a birthday after today, is rejected with the same code as a null
        // birthday.
        if (DateUtils.getAge(birthday) < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--设置birthDay异常;birthDay:" + DateUtils.format(birthday));
            checkStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // Only athlete types 0 and 1 are allowed.
        if (athleteType != 0 && athleteType != 1) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--模式设置参数异常");
            checkStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // The same matcher the connect methods use, so a user built here never hits the -1
        // rejection there.
        if (AlgorithmUtils.match(userShape, userGoal) == -1) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--算法匹配失败:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // Zero is allowed and only negative values are rejected, as the javadoc describes.
        if (clothesWeight < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--clothesWeight小于0:" + clothesWeight);
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // Index 0 and secret 0 pass here, but connectWspDevice and connectUserScaleDevice still
        // require index 1 to 8 or secret 1 to 9999 for registered users.
        if (index < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--index:" + index);
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (secret < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildUser--secret:" + secret);
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // The object is built only after every check has passed, and the callback gets OK before
        // it is returned.
        QNUser user = new QNUser().build(userId, height, gender, birthday, athleteType, userShape, userGoal, clothesWeight, index, secret, indicateConfig);

        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "构建用户:" + user);
        CheckStatus status = CheckStatus.OK;
        updateCallback.onResult(status.getCode(), status.getMsg());
        return user;
    }

    /**
     * 构建一个QNBleBroadcastDevice
     *
     * @param bluetoothDevice BluetoothDevice
     * @param rssi            rssi 信号值
     * @param scanRecord      byte[]
     * @param callback        回调
     * @return QNBleDevice
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
        // Before initialization, the status is set and control falls to the single report at the
        // end. callback must not be null on any path.
        if (!sdkInitialized) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildDevice--还未初始化就调用了此方法");
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
        } else {
            // The raw advertisement bytes are parsed into a ScanRecord and wrapped in a
            // ScanResult, so the same utilities can classify it that the scanner uses.
            ScanRecord scanRecordNew = ScanRecord.parseFromBytes(scanRecord);
            // build Device;
            ScanResult result = new ScanResult(bluetoothDevice, scanRecordNew, rssi);
            // 获取秤类型
            int scaleCategory = ScaleBleUtils.checkScaleType(result);
            // 获取Device Type
            if (ScaleBleUtils.isQNScale(result) && ScaleScanUtils.isSupportedScale(result)) {
                // Only categories 120 and 121 count as broadcast scales. Other supported scales
                // get ERROR_DEVICE_TYPE, and unrecognized advertisements get
                // ERROR_ILLEGAL_ARGUMENT.
                if (scaleCategory == 121
                        || scaleCategory == 120) {//广播类型
                    QNBleBroadcastDevice broadcastDevice = new QNBleBroadcastDevice();
                    broadcastDevice.buildData(appContext, result);
                    checkStatus = CheckStatus.OK;
                    callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                    return broadcastDevice;
                }
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildBroadcastDevice--不是广播秤");
                checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildBroadcastDevice--参数异常");
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            }
        }
        // Every failure path ends here with one callback and a null result.
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        return null;
    }

    /**
     * 构建一个设备
     *
     * @param bluetoothDevice BluetoothDevice
     * @param rssi            rssi
     * @param scanRecord      scanRecord
     * @return QNBleDevice
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
        // Callback, initialization and the two arguments are checked before parsing. Only failures
        // are reported; success returns the device without calling the callback.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildDevice--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildDevice--还未初始化就调用了此方法");
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (bluetoothDevice == null || scanRecord == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildDevice--参数为null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        // buildFromScan returns null for an advertisement it cannot turn into a device, which is
        // reported as an illegal argument.
        QNBleDevice qnBroadcastBleScale = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecord);

        if (qnBroadcastBleScale == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildDevice--广播数据异常");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        return qnBroadcastBleScale;
    }

    /**
     * 通过型号和mac构建设备
     *
     * @param modeId modeId
     * @param mac    mac 或者是 UUID
     * @return QNBleDevice
     */
    public QNBleDevice buildFlutterDevice(String modeId, String mac) {
        // Builds from the model id and MAC alone, with no initialization or argument check and no
        // callback.
        return new QNBleDevice().buildFromModel(modeId, mac);
    }

    /**
     * 构建一个厨房秤设备
     *
     * @param bluetoothDevice BluetoothDevice
     * @param rssi            rssi 信号值
     * @param scanRecord      广播数据
     * @param callback        回调
     * @return QNBleKitchenDevice
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
        // Only initialization is checked before the scan record is parsed, so bluetoothDevice and
        // scanRecord are used as given.
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildKitchenDevice--还未初始化就调用了此方法");
            return null;
        }
        ScanRecord scanRecordNew = ScanRecord.parseFromBytes(scanRecord);
        ScanResult result = new ScanResult(bluetoothDevice, scanRecordNew, rssi);
        // 获取秤类型
        int scaleCategory = ScaleBleUtils.checkScaleType(result);
        // The advertisement must come from a recognized and supported scale before its category is
        // looked at.
        if (!ScaleBleUtils.isQNScale(result) || !ScaleScanUtils.isSupportedScale(result)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildKitchenDevice--参数异常");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        QNBleKitchenDevice kitchenDevice;
        // Category 123 builds with the flag false and 101 with the flag true. Any other category
        // is not a kitchen scale.
        if (scaleCategory == 123) {
            kitchenDevice = new QNBleKitchenDevice();
            kitchenDevice.buildData(result, false);
        } else if (scaleCategory == 101) {
            kitchenDevice = new QNBleKitchenDevice();
            kitchenDevice.buildData(result, true);
        } else {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildKitchenDevice--不是厨房秤");
            checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        return kitchenDevice;
    }

    /**
     * 构建自定义蓝牙协议处理器
     *
     * @param device   设备
     * @param qnUser   用户
     * @param delegate 协议代理
     * @param callback 回调
     * @return QNBleProtocolHandler, 参数有误时返回null
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice device, QNUser qnUser, QNBleProtocolDelegate delegate,
                                                     QNResultCallback callback) {
        // Runs the same checks as connectDevice except the Bluetooth check. It then sets the
        // current device and user but starts no service, and the returned handler takes over the
        // exchange through the delegate.
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler---------------");
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (qnUser == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--user==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (delegate == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--delegate==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (dataEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--mDataEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        if (scaleEventReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--mScaleEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }
        BleUser bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        if (bleUser == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--qnUser中的性别设置异常");
            checkStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        }

        // connectionReceiver is not updated here, unlike the connect methods.
        currentDevice = device;
        currentUser = qnUser;
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        // The same unit update as the connect methods, done so the handler's scale config uses the
        // app's unit.
        QNConfig config = ConfigManager.getInstance().getConfig();
        int scaleUnit = UnitConverter.toBleUnit(config == null ? 0 : config.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(scaleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();
        int algorithm = AlgorithmUtils.match(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "buildProtocolHandler--匹配算法失败:" + checkStatus.getMsg());
            return null;
        }
        //--user中未设置体型，采用云端返回的算法
        int deviceAlgorithm = (algorithm == 0 || algorithm == 10) ? device.getDefaultAlgorithm() : algorithm;
        // The same algorithm rule as connectDevice, written as expressions: 0 or 10 falls back to
        // the device default, and a valid selfhood overrides the result.
        bleScale.setAlgorithm(qnUser.isSelfhoodValid() ? qnUser.getSelfhood() : deviceAlgorithm);
        bleScale.setMac(device.getMac());
        // Type 160 maps to category 126, WiFi scales to 130, everything else to 100. The
        // one-to-one and broadcast cases of connectDevice are not separated here.
        bleScale.setScaleCategory(device.getDeviceType() == 160 ? 126 : device.isSupportWifi() ? 130 : 100);
        bleScale.setModelId(device.getModeId());
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        return new QNBleProtocolHandler(bleScale, bleUser, device, delegate, appContext);
    }

    /**
     * 将重量转换为目标单位的字符串
     *
     * @param quantityValue 重量
     * @param targetUnit    目标单位
     * @return 转换后的重量
     */
    public String convertWeightWithTargetUnit(double quantityValue, int targetUnit) {
        // The SDK unit code is mapped to the BLE unit code first, because WeightFormatter works
        // with BLE codes.
        int target = UnitConverter.toBleUnit(targetUnit);
        return WeightFormatter.formatWithUnit(quantityValue, target);

    }

    /**
     * 开始蓝牙扫描
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        // Needs a callback, initialization, a discovery listener with its receiver and a passing
        // Bluetooth check, in that order, before any scan starts.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }

        if (discoveryListener == null || discoveryReceiver == null) {
            checkStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        if (!checkBleState(callback)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
            return;
        }

        // As in the broadcast branch of connectDevice, the location check follows the config and
        // the optional enhanced advertisement starts first.
        boolean isNotCheckGPS = false;
        QNConfig config = ConfigManager.getInstance().getConfig();
        if (config != null) {
            isNotCheckGPS = config.isNotCheckGPS();
            if (config.isEnhanceBleBroadcast()) {
                sendEnhancedAdvertise(config);
            }
        }
        //安卓12的逻辑判断

        if (BleUtils.isRunOnAndroid12Mode(appContext)) {
            // Android 12 mode always skips the location check for the scan.
            isNotCheckGPS = true;
        }
        // The scan is tagged with SCAN_ID, and results come back as local broadcasts to
        // discoveryReceiver.
        BleScanService.startScan(appContext, SCAN_ID, isNotCheckGPS);
        QNLogUtils.log("QNBleApi-qnsdkX-2.8.3", "startBleDeviceDiscovery--开始蓝牙扫描");
        checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }

    /**
     * 停止蓝牙扫描
     *
     * @param callback 结果回调
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        // The enhanced advertisement is stopped before anything else, even when the scan itself is
        // not stopped.
        QNConfig config = ConfigManager.getInstance().getConfig();
        if (config != null && config.isEnhanceBleBroadcast()) {
            stopEnhancedAdvertise();
        }
        // While a device is set, the scan is not stopped. For types 124, 121, 120 and 123 the
        // listener only gets onStopScan and the callback gets the current status; other types
        // return without any callback.
        if (currentDevice != null) {
            if (discoveryListener != null &&
                    (currentDevice.getDeviceType() == 124
                            || currentDevice.getDeviceType() == 121
                            || currentDevice.getDeviceType() == 120
                            || currentDevice.getDeviceType() == 123)) {
                discoveryListener.onStopScan();
                if (callback != null) {
                    callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                }
            }
            return;
        }
        // The scan is stopped through discoveryReceiver, so nothing happens when no discovery
        // listener is set.
        if (discoveryReceiver != null) {
            discoveryReceiver.stopScan();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "stopBleDeviceDiscovery--停止蓝牙扫描");
        }
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "stopBleDeviceDiscovery--callback==null");
            return;
        }
        // Reports whatever checkStatus already holds, not a status computed for the stop.
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());

    }

    /**
     * 统一发送广播的处理逻辑
     *
     * @param config 配置参数
     */
    private void sendEnhancedAdvertise(QNConfig config) {
        // Advertising needs API level 21 or later; on older systems the call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "发送增强广播");
            // Fixed MAC and model strings are advertised. Only the unit, converted from the
            // config's SDK code to the BLE code and then to the broadcast encoding, comes from the
            // caller.
            String ma = "00:00:00:00:00:00";
            String od = "0000";
            // Both callbacks are empty, so a failure to start advertising goes unreported.
            QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
                @Override
                public void onStartSuccess() {

                }

                @Override
                public void onStartFailure() {

                }
            }).advertise(appContext, ma, od, UnitTransform.bleToBroadcast(UnitConverter.toBleUnit(config.getUnit())));
        }
    }

    /**
     * 统一取消广播的处理逻辑
     */
    private void stopEnhancedAdvertise() {
        // Uses the same API level 21 guard and empty callbacks as sendEnhancedAdvertise, then
        // stops advertising on the application context.
        if (Build.VERSION.SDK_INT >= 21) {
            QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
                @Override
                public void onStartSuccess() {

                }

                @Override
                public void onStartFailure() {

                }
            }).stop(appContext);
        }
    }

    /**
     * 设置是否忽略广播
     *
     * @param isFilterAdvertise 是否过滤其他厂商的广播设备
     */
    public void setIgnoreAdvertise(boolean isFilterAdvertise) {
        // The flag is passed on globally to BleUtils. This class does not read it back.
        BleUtils.setIgnoreAdvertise(isFilterAdvertise);

    }

    /**
     * 切换用户管理秤的当前用户
     *
     * @param qnUser         QNUser
     * @param updateCallback 回调
     */
    public void switchUserScaleUser(QNUser qnUser, QNResultCallback updateCallback) {
        // qnUser and updateCallback must not be null. Without a current device, or when the VA
        // service refuses the switch, the result is ERROR_DEVICE_TYPE.
        if (currentDevice != null) {
            BleUser bleUser = qnUser.toBleUser(qnUser, currentDevice.isUserScale());
            // Same algorithm rule as the connect methods. The result is then converted for
            // user-management scales, and 7 is forced for eight-electrode devices.
            int algorithm = AlgorithmUtils.match(qnUser.getUserShape(), qnUser.getUserGoal());
            if (algorithm == -1) {
                checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                updateCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "connectUserScaleDevice--匹配算法失败:" + checkStatus.getMsg());
                return;
            }
            if (algorithm == 0 || algorithm == 10) {
                //--user中未设置体型，采用云端返回的算法
                algorithm = currentDevice.getDefaultAlgorithm();
            }
            if (qnUser.isSelfhoodValid()) {
                //体型手动设置的
                algorithm = qnUser.getSelfhood();
            }

            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "切换到用户 " + qnUser);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "fmf: " + FileDataStore.fmf);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "switchUserScaleUser--秤类型:" + currentDevice.getDeviceType());
            bleUser.setAlgorithm(AlgorithmUtils.toUserScaleAlgorithm(bleUser.getAthleteType(), algorithm));
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "switchUserScaleUser--使用算法:" + algorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());
            if (currentDevice.isSupportEightElectrodes()) {
                bleUser.setAlgorithm(7);//兼容wsp;
            }
            // The switch always goes through ScaleVAManagerService, whatever kind the current
            // device is. A false result falls through to ERROR_DEVICE_TYPE.
            boolean swichSuccess = ScaleVAManagerService.getInstance(appContext).switchUser(bleUser);
            if (swichSuccess) {
                CheckStatus status = CheckStatus.OK;
                updateCallback.onResult(status.getCode(), status.getMsg());
                return;
            }
        }
        CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
        updateCallback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * 更新用户管理秤的识别体重
     *
     * @param identifyWeight 识别体重
     * @param resultCallback 回调
     */
    public void updateUserScaleIdentifyWeight(double identifyWeight, QNResultCallback resultCallback) {
        // Needs a current user. The VA service decides the result, and every failure is reported
        // as ERROR_DEVICE_TYPE.
        boolean updateResult = false;
        if (currentUser != null) {
            updateResult = ScaleVAManagerService.getInstance(appContext).identifyWeight(identifyWeight);
        }
        CheckStatus status;
        if (updateResult) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }

        resultCallback.onResult(status.getCode(), status.getMsg());
    }

    //删除秤上的用户
    public void deleteScaleUsers(List<Integer> users, QNResultCallback callback) {
        QNBleDevice device = currentDevice;
        boolean switchResult = false;
        if (device != null) {
            // The service is chosen by scale category: 128, 129 and 134 use the VA manager, 131
            // the WSP service, and 132 the new WSP service. Any other category, or no current
            // device, is reported as ERROR_DEVICE_TYPE.
            switch (device.getScaleCategory()) {
                case 128:
                case 129:
                case 134:
                    switchResult = ScaleVAManagerService.getInstance(appContext).deleteUser(users);
                    break;
                case 131:
                    switchResult = ScaleWspBleService.deleteUser(appContext, users);
                    break;
                case 132:
                    switchResult = ScaleNewWspService.deleteUser(appContext, users);
                    break;
                default:
                    switchResult = false;
                    break;
            }
        }

        CheckStatus status;
        if (switchResult) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * wsp双模秤恢复出厂设置，清除所有用户数据，使之恢复到出厂状态
     *
     * @param callback 回调
     */
    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        CheckStatus status;
        // Always goes to ScaleWspBleService.reset, with no device check. A false result is
        // reported as ERROR_DEVICE_TYPE.
        if (ScaleWspBleService.reset(appContext)) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * 根据体重进行体质推算
     *
     * @param user     用户
     * @param areaType 区域类型
     * @param weight   体重
     * @param nowDate  当前时间
     * @return 结果
     */
    public QNScaleData physiqueCalculation(QNUser user, int areaType, double weight, Date nowDate) {

        // Returns null when the loaded configuration does not allow this estimate.
        if (!FileDataStore.isSupportPhysique()) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "当前配置不支持体质推算");
            return null;
        }
        // The user is converted as a non-user-scale user, whatever device they normally use.
        BleUser bleUser = user.toBleUser(user, false);
        BleScaleData scaleData = new BleScaleData();
        scaleData.setWeight(weight);
        scaleData.setMeasureTime(nowDate);
        // Area code 1 is the default, and 8 is used only when areaType equals the Asia code.
        int calcArea = 1;
        if (areaType == QNAreaType.AreaTypeAsia.getCode()) {
            calcArea = 8;
        }
        // The scale data is filled from the weight, the time and the user's height, age, gender
        // and athlete type, plus BleScaleData's adjust-protein value. No resistance is involved.
        scaleData.initWithSecAthlete(calcArea, bleUser.getHeight(),
                bleUser.calcAge(), bleUser.getGender(),
                bleUser.getAthleteType(), BleScaleData.getAdjustProtein());
        QNScaleData data = new QNScaleData();
        QNScaleData convertData = data.convertDataWithPhysiqueCalculation(scaleData);
        return convertData;
    }

    /**
     * 校验服务器返回的加密数据，并生成测量数据
     *
     * @param user          用户
     * @param modelId       设备型号
     * @param weight        体重
     * @param resistance    阻抗
     * @param secResistance 第二阻抗
     * @param heartRate     心率
     * @param hmac          加密字符串
     * @param measureTime   测量时间
     * @return 测量数据, 校验不通过时返回null
     */
    public QNScaleData generateScaleData(QNUser user, String modelId, double weight, int resistance, int secResistance,
                                         int heartRate, String hmac, Date measureTime) {
        // The hmac is unpacked to JSON, and each measurement field is compared with it. Any
        // mismatch or parse error returns null, and only a full match builds the stored
        // measurement.
        QNScaleStoreData storeData = new QNScaleStoreData();
        String dataJson = YLPacker.unpack(hmac);
        QNLogUtils.error("dataJson=", dataJson);
        if (dataJson == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "hmac 不合法，无法进行解析");
            return null;
        }
        String mac;
        int category;
        int userScaleFlag;
        try {
            JSONObject json = new JSONObject(dataJson);
            String hModelId = json.getString("model_id");
            double hWeight = json.getDouble("weight");
            Object hMeasureTime = json.get("measure_time");
            int hResistance50 = json.getInt("resistance_50");
            int hResistance500 = json.getInt("resistance_500");
            int hHeartRate = json.getInt("heart_rate");
            // mac, category and user_scale_flag are optional and default to "" and 0. The other
            // fields are required, and a missing one throws JSONException.
            mac = json.has("mac") ? json.getString("mac") : "";
            category = json.has("category") ? json.getInt("category") : 0;
            userScaleFlag = json.has("user_scale_flag") ? json.getInt("user_scale_flag") : 0;
            // Weights match within 0.5. For example, 70.3 against 70.6 differs by 0.3 and passes,
            // while 70.3 against 70.9 differs by 0.6 and fails.
            if (Math.abs(hWeight - weight) > 0.5) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "体重不一致,weight=" + weight + ",hWeight=" + hWeight);
                return null;
            }
            // 测量时间按服务器返回的格式进行比对
            String localMeasureTime;
            // The local time is formatted to match the server's type: a string uses "yyyy-MM-dd
            // HH:mm:ss" in the default time zone, and anything else uses whole epoch seconds. For
            // example, 90,500 ms becomes "90".
            if (hMeasureTime instanceof String) {
                localMeasureTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(measureTime);
            } else {
                localMeasureTime = String.valueOf(measureTime.getTime() / 1000L);
            }
            if (!String.valueOf(hMeasureTime).equalsIgnoreCase(localMeasureTime)) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "上传时间不一致,measureTime=" + localMeasureTime + ",hMeaureTime=" + hMeasureTime);
                return null;
            }
            // The model id must be present and equal to the given one. The heart rate must match
            // exactly.
            if (TextUtils.isEmpty(hModelId) || !hModelId.equals(modelId)) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModelId + "modeId： " + modelId);
                return null;
            }
            if (hHeartRate != heartRate) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "心率不一致,heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }
            // Both resistances are ints, so the 0.5 tolerance only lets exactly equal values
            // through.
            if (Math.abs(resistance - hResistance50) > 0.5 || Math.abs(secResistance - hResistance500) > 0.5) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "阻抗不一致,resistance=" + resistance + ",hResistance_50=" + hResistance50);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "阻抗不一致,secResistance=" + secResistance + ",hResistance_500=" + hResistance500);
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-2.8.3", "generateScaleData 加密字符串解析错误:" + e.getMessage());
            return null;
        }
        // The device is built from the model id and the MAC taken from the unpacked data, which is
        // "" when the field was absent.
        QNBleDevice device = new QNBleDevice().buildFromModel(modelId, mac);
        storeData.setUser(user);
        storeData.setWeight(weight);
        // The two stored resistances are derived from the inputs: resistance50 = 3 × secResistance
        // − 1.5 × resistance, and resistance500 = 1.5 × resistance − secResistance. For example,
        // 400 and 500 give 900 and 100.
        double scaledResistance = resistance * 1.5;
        // Going through String.valueOf keeps the decimal form of the double. Rounding mode 4 is
        // ROUND_HALF_UP, so 401 and 500 give 898.5, stored as 899, and 101.5, stored as 102.
        storeData.setResistance50(new BigDecimal(String.valueOf(secResistance * 3 - scaledResistance)).setScale(0, 4).intValue());
        storeData.setResistance500(new BigDecimal(String.valueOf(scaledResistance - secResistance)).setScale(0, 4).intValue());
        storeData.setHeartRate(heartRate);
        storeData.setScaleCategory(category);
        storeData.setMeasureTime(measureTime);
        storeData.setUserScaleFlag(userScaleFlag);
        storeData.setBleDevice(device);
        // The final measurement comes from QNScaleStoreData using the user, weight, derived
        // resistances, heart rate, category, time, user-scale flag and device set above.
        return storeData.generateScaleData();
    }

}
