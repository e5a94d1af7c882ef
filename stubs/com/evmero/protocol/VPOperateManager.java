// Stand-in for the watch SDK's VPOperateManager (com.evmero.protocol): the phone side of the watch
// link, talking to the one SimulatedWatch. Answers come on the main thread, as Bluetooth callbacks
// do. A request reaches the watch only while it is connected with its password confirmed; otherwise
// the write response gets Code.REQUEST_FAIL and no data follows. Bluetooth on/off is Android's
// BluetoothAdapter's; its broadcasts reach the registered state listener once init has run.
package com.evmero.protocol;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.listener.base.IABleConnectStatusListener;
import com.evmero.protocol.listener.base.IABluetoothStateListener;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.evmero.protocol.listener.data.IHeartWaringDataListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.IOriginProgressListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ISportModelStateListener;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.model.datas.AllSetData;
import com.evmero.protocol.model.datas.BatteryData;
import com.evmero.protocol.model.datas.BpSettingData;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.FunctionDeviceSupportData;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.HeartWaringData;
import com.evmero.protocol.model.datas.LongSeatData;
import com.evmero.protocol.model.datas.NightTurnWristeData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.datas.SleepData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import com.evmero.protocol.model.datas.SportModelStateData;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPStatus;
import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EHeartWaringStatus;
import com.evmero.protocol.model.enums.ELongSeatStatus;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.ESocailMsg;
import com.evmero.protocol.model.enums.ESportModelStateStauts;
import com.evmero.protocol.model.enums.ESportType;
import com.evmero.protocol.model.enums.ETemperatureUnit;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.CustomSettingData;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.inuker.bluetooth.library.Code;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public class VPOperateManager {
    private static final int OK = 0;
    private static final int CONNECTED = 16;
    private static final int DISCONNECTED = 32;
    /** How long a scan listens before it stops. */
    private static final long SCAN_MILLIS = 3000;
    /** How long the watch rings before the wearer is taken to have found it. */
    private static final long FIND_MILLIS = 1000;
    /** An ECG measurement sends its wave in chunks of a quarter second. */
    private static final int ECG_RATE = 250;
    private static final long ECG_CHUNK_MILLIS = 250;

    private static final VPOperateManager INSTANCE = new VPOperateManager();

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    private Context context;
    private boolean autoConnect;
    private IABluetoothStateListener bluetoothStateListener;
    private final Map<String, IABleConnectStatusListener> connectStatusListeners = new HashMap<>();
    private Handler handler;
    /** The connected watch, or null; confirmed once its password is. */
    private SimulatedWatch connected;
    private boolean confirmed;
    /** A confirmed watch that went out of range, reconnected on return when auto connect is on. */
    private SimulatedWatch lost;
    private SearchResponse scan;
    private Runnable scanEnd;
    private Runnable findStep;
    private Runnable ecgStep;
    private ISportModelStateListener sportListener;

    public void init(Context context) {
        if (this.context == context.getApplicationContext()) return;
        this.context = context.getApplicationContext();
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_OFF) return;
                if (state == BluetoothAdapter.STATE_OFF && connected != null) {
                    lost = confirmed ? connected : null;
                    drop();
                }
                if (bluetoothStateListener != null) {
                    bluetoothStateListener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void setAutoConnectBTBySdk(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void registerBluetoothStateListener(IABluetoothStateListener listener) {
        bluetoothStateListener = listener;
    }

    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        connectStatusListeners.put(mac, listener);
    }

    // Scan and connection

    public void startScanDevice(SearchResponse response) {
        // Unlike the SDK's scan, which reports the devices its Bluetooth scan picks up, this stub
        // can find only the single SimulatedWatch. It reports that watch only while the watch is
        // in range and is not the connected one.
        stopScanDevice();
        if (!bluetoothOn()) {
            post(response::onSearchCanceled);
            return;
        }
        scan = response;
        post(() -> {
            response.onSearchStarted();
            SimulatedWatch watch = SimulatedWatch.get();
            if (watch.inRange && connected != watch) {
                response.onDeviceFounded(new SearchResult(watch.name, watch.mac, watch.rssi));
            }
        });
        scanEnd = () -> {
            scan = null;
            response.onSearchStopped();
        };
        handler().postDelayed(scanEnd, SCAN_MILLIS);
    }

    public void stopScanDevice() {
        if (scan == null) return;
        SearchResponse response = scan;
        scan = null;
        handler().removeCallbacks(scanEnd);
        post(response::onSearchCanceled);
    }

    public void connectDevice(String mac, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        connectDevice(mac, null, connectResponse, notifyResponse);
    }

    public void connectDevice(String mac, String name, IConnectResponse connectResponse,
                              INotifyResponse notifyResponse) {
        // No Bluetooth link is opened here. Connecting succeeds only when Bluetooth is on, the
        // simulated watch is in range and its mac matches, ignoring case.
        post(() -> {
            SimulatedWatch watch = SimulatedWatch.get();
            if (!bluetoothOn() || !watch.inRange || !watch.mac.equalsIgnoreCase(mac)) {
                connectResponse.connectState(Code.REQUEST_FAIL, null, false);
                notifyResponse.notifyState(Code.REQUEST_FAIL);
                return;
            }
            boolean fresh = connected != watch;
            if (fresh) {
                connected = watch;
                confirmed = false;
            }
            connectResponse.connectState(OK, null, false);
            notifyResponse.notifyState(OK);
            if (fresh) status(watch.mac, CONNECTED);
        });
    }

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener,
                                 IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialMsgListener, String password,
                                 boolean is24Hour) {
        post(() -> {
            SimulatedWatch watch = connected;
            if (watch == null) {
                response.onResponse(Code.REQUEST_FAIL);
                return;
            }
            response.onResponse(OK);
            confirmed = watch.password.equals(password);
            if (!confirmed) {
                pwdListener.onPwdDataChange(null);
                return;
            }
            watch.custom.is24Hour = is24Hour;
            keepFunctions(watch);
            PwdData pwd = new PwdData();
            pwd.deviceNumber = watch.deviceNumber;
            pwd.deviceVersion = watch.deviceVersion;
            pwd.deviceTestVersion = watch.deviceTestVersion;
            pwdListener.onPwdDataChange(pwd);
            FunctionDeviceSupportData support = new FunctionDeviceSupportData();
            support.bloodGlucose = watch.bloodGlucose;
            support.bloodGlucoseAdjusting = watch.bloodGlucoseAdjusting;
            support.wathcDay = watch.storedDays;
            support.originProtcolVersion = watch.originProtocolVersion;
            functionListener.onFunctionSupportDataChange(support);
            socialMsgListener.onSocialMsgSupportDataChange(copy(watch.socialMsg));
        });
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener,
                               PersonInfoData personInfo) {
        ask(response, watch -> {
            watch.personInfo = personInfo;
            listener.OnPersoninfoDataChange(EOprateStauts.SUCCESS);
        });
    }

    public void disconnectWatch(IBleWriteResponse response) {
        post(() -> {
            lost = null;
            if (connected != null) drop();
            response.onResponse(OK);
        });
    }

    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        ask(response, watch -> {
            BatteryData battery = new BatteryData();
            battery.batteryPercent = watch.batteryPercent;
            battery.batteryLevel = (watch.batteryPercent + 24) / 25;
            listener.onDataChange(battery);
        });
    }

    // Phone messages

    public void readSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener) {
        ask(response, watch -> listener.onSocialMsgSupportDataChange(copy(watch.socialMsg)));
    }

    public void settingSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener,
                                 FunctionSocailMsgData data) {
        ask(response, watch -> {
            FunctionSocailMsgData kept = watch.socialMsg;
            kept.phone = onOff(kept.phone, data.phone == EFunctionStatus.SUPPORT_OPEN);
            kept.msg = onOff(kept.msg, data.msg == EFunctionStatus.SUPPORT_OPEN);
            kept.wechat = onOff(kept.wechat, data.wechat == EFunctionStatus.SUPPORT_OPEN);
            kept.qq = onOff(kept.qq, data.qq == EFunctionStatus.SUPPORT_OPEN);
            listener.onSocialMsgSupportDataChange(copy(kept));
        });
    }

    /** The watch shows the message if its kind is switched on there. */
    public void sendSocialMsgContent(IBleWriteResponse response, ContentSetting content) {
        ask(response, watch -> {
            FunctionSocailMsgData on = watch.socialMsg;
            EFunctionStatus status = content.msgType == ESocailMsg.PHONE ? on.phone
                    : content.msgType == ESocailMsg.SMS ? on.msg
                    : content.msgType == ESocailMsg.WECHAT ? on.wechat : on.qq;
            if (status == EFunctionStatus.SUPPORT_OPEN) watch.shownMessages.add(content);
        });
    }

    // Settings

    public void readLongSeat(IBleWriteResponse response, ILongSeatDataListener listener) {
        ask(response, watch -> listener.onLongSeatDataChange(longSeat(watch, ELongSeatStatus.READ_SUCCESS)));
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting,
                                ILongSeatDataListener listener) {
        ask(response, watch -> {
            if (watch.longSeatSupported) watch.longSeat = setting;
            listener.onLongSeatDataChange(longSeat(watch,
                    setting.isOpen ? ELongSeatStatus.OPEN_SUCCESS : ELongSeatStatus.CLOSE_SUCCESS));
        });
    }

    public void readHeartWarning(IBleWriteResponse response, IHeartWaringDataListener listener) {
        ask(response, watch -> listener.onHeartWaringDataChange(
                heartWaring(watch, EHeartWaringStatus.READ_SUCCESS)));
    }

    public void settingHeartWarning(IBleWriteResponse response, IHeartWaringDataListener listener,
                                    HeartWaringSetting setting) {
        ask(response, watch -> {
            if (watch.heartWaringSupported) watch.heartWaring = setting;
            listener.onHeartWaringDataChange(heartWaring(watch, setting.isOpen
                    ? EHeartWaringStatus.OPEN_SUCCESS : EHeartWaringStatus.CLOSE_SUCCESS));
        });
    }

    public void readNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener) {
        ask(response, watch -> listener.onNightTurnWristeDataChange(nightTurnWrist(watch)));
    }

    /** A setting without a window keeps the watch's. */
    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener,
                                       NightTurnWristSetting setting) {
        ask(response, watch -> {
            NightTurnWristSetting old = watch.nightTurnWrist;
            watch.nightTurnWrist = new NightTurnWristSetting(setting.isOpen,
                    copy(setting.startTime != null ? setting.startTime : old.startTime),
                    copy(setting.endTime != null ? setting.endTime : old.endTime), setting.level);
            listener.onNightTurnWristeDataChange(nightTurnWrist(watch));
        });
    }

    public void readDetectBP(IBleWriteResponse response, IBPSettingDataListener listener) {
        ask(response, watch -> listener.onDataChange(bp(watch, EBPStatus.SUPPORT)));
    }

    public void settingDetectBP(IBleWriteResponse response, IBPSettingDataListener listener,
                                BpSetting setting) {
        ask(response, watch -> {
            if (watch.bpPrivateSupported) watch.bpPrivate = setting;
            listener.onDataChange(bp(watch, setting.isOpenPrivateModel
                    ? EBPStatus.SETTING_PRIVATE_SUCCESS : EBPStatus.SETTING_NORMAL_SUCCESS));
        });
    }

    public void readBloodGlucoseAdjustingData(IBleWriteResponse response,
                                              AbsBloodGlucoseChangeListener listener) {
        ask(response, watch -> {
            if (watch.bloodGlucoseAdjusting == EFunctionStatus.UNSUPPORT) {
                listener.onBloodGlucoseAdjustingReadFailed();
            } else {
                listener.onBloodGlucoseAdjustingReadSuccess(watch.glucoseAdjustingOpen,
                        watch.glucoseAdjustingValue);
            }
        });
    }

    public void setBloodGlucoseAdjustingData(float value, boolean isOpen, IBleWriteResponse response,
                                             AbsBloodGlucoseChangeListener listener) {
        ask(response, watch -> {
            if (watch.bloodGlucoseAdjusting == EFunctionStatus.UNSUPPORT) {
                listener.onBloodGlucoseAdjustingSettingFailed();
                return;
            }
            watch.glucoseAdjustingOpen = isOpen;
            watch.glucoseAdjustingValue = value;
            listener.onBloodGlucoseAdjustingSettingSuccess(isOpen, value);
        });
    }

    public void readCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener) {
        ask(response, watch -> listener.OnSettingDataChange(copy(watch.custom)));
    }

    /** Functions the watch lacks stay UNSUPPORT; a NONE temperature unit keeps the watch's. */
    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener,
                                    CustomSetting setting) {
        ask(response, watch -> {
            CustomSettingData kept = watch.custom;
            kept.isHaveMetricSystem = setting.isHaveMetricSystem;
            kept.is24Hour = setting.is24Hour;
            kept.autoHeartDetect = onOff(kept.autoHeartDetect, setting.isOpenAutoHeartDetect);
            kept.isOpenAutoHeartDetect = kept.autoHeartDetect == EFunctionStatus.SUPPORT_OPEN;
            kept.autoBpDetect = onOff(kept.autoBpDetect, setting.isOpenAutoBpDetect);
            kept.isOpenAutoBpDetect = kept.autoBpDetect == EFunctionStatus.SUPPORT_OPEN;
            kept.autoTemperatureDetect = onOff(kept.autoTemperatureDetect,
                    setting.isOpenAutoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN);
            kept.bloodGlucoseDetection = onOff(kept.bloodGlucoseDetection,
                    setting.isOpenBloodGlucoseDetect == EFunctionStatus.SUPPORT_OPEN);
            kept.ppg = onOff(kept.ppg, setting.isOpenPPG == EFunctionStatus.SUPPORT_OPEN);
            if (setting.temperatureUnit != ETemperatureUnit.NONE) kept.temperatureUnit = setting.temperatureUnit;
            kept.bloodGlucoseUnit = setting.bloodGlucoseUnit;
            listener.OnSettingDataChange(copy(kept));
        });
    }

    public void readSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener) {
        ask(response, watch -> listener.onAllSetDataChangeListener(new AllSetData(
                watch.spo2hAutoDetect.isOpen,
                watch.spo2hAutoDetectSupported ? EAllSetStatus.READ_SUCCESS : EAllSetStatus.UNSUPPORT)));
    }

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener,
                                       AllSetSetting setting) {
        ask(response, watch -> {
            if (watch.spo2hAutoDetectSupported) watch.spo2hAutoDetect = setting;
            listener.onAllSetDataChangeListener(new AllSetData(watch.spo2hAutoDetect.isOpen,
                    watch.spo2hAutoDetectSupported ? EAllSetStatus.SETTING_SUCCESS : EAllSetStatus.UNSUPPORT));
        });
    }

    // Finding the watch

    public void canFindDevice(IBleWriteResponse response) {
        post(() -> response.onResponse(!ready() ? Code.REQUEST_FAIL
                : connected.findSupported ? OK : Code.REQUEST_NO_SUPPORT));
    }

    /** The watch rings; after a second the wearer is taken to have found it. */
    public void startFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        post(() -> {
            if (!ready()) {
                response.onResponse(Code.REQUEST_FAIL);
                listener.unFindDevice();
                return;
            }
            response.onResponse(OK);
            SimulatedWatch watch = connected;
            if (!watch.findSupported) {
                listener.unSupportFindDeviceByPhone();
                return;
            }
            watch.ringing = true;
            listener.findingDevice();
            findStep = () -> {
                findStep = null;
                listener.findedDevice();
            };
            handler().postDelayed(findStep, FIND_MILLIS);
        });
    }

    public void stopFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        post(() -> {
            if (findStep != null) handler().removeCallbacks(findStep);
            findStep = null;
            if (connected != null) connected.ringing = false;
            response.onResponse(OK);
        });
    }

    // ECG

    /** Measures the watch's ECG: its wave in quarter-second chunks, then the result. */
    public void startDetectECG(BleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        ask(response, watch -> {
            cancel(ecgStep);
            int[] wave = watch.ecgWave.clone();
            listener.onEcgDetectInfoChange(new EcgDetectInfo(ECG_RATE, wave.length));
            int chunk = (int) (ECG_RATE * ECG_CHUNK_MILLIS / 1000);
            ecgStep = new Runnable() {
                int sent;

                @Override
                public void run() {
                    int end = Math.min(wave.length, sent + chunk);
                    if (needWave && end > sent) listener.onEcgADCChange(Arrays.copyOfRange(wave, sent, end));
                    sent = end;
                    EcgDetectState state = new EcgDetectState();
                    state.hr2 = watch.ecgHeartRate;
                    state.hrv = watch.ecgHrv;
                    state.qtc = watch.ecgQtc;
                    state.progress = wave.length == 0 ? 100 : sent * 100 / wave.length;
                    listener.onEcgDetectStateChange(state);
                    if (state.progress < 100) {
                        handler().postDelayed(this, ECG_CHUNK_MILLIS);
                        return;
                    }
                    ecgStep = null;
                    EcgDetectResult result = new EcgDetectResult();
                    result.hr = watch.ecgHeartRate;
                    result.hrv = watch.ecgHrv;
                    result.qtc = watch.ecgQtc;
                    result.sampleCount = wave.length;
                    listener.onEcgDetectResultChange(result);
                }
            };
            handler().postDelayed(ecgStep, ECG_CHUNK_MILLIS);
        });
    }

    public void stopDetectECG(BleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        post(() -> {
            cancel(ecgStep);
            ecgStep = null;
            response.onResponse(OK);
        });
    }

    // Sport modes

    public void readSportModelState(IBleWriteResponse response, ISportModelStateListener listener) {
        ask(response, watch -> listener.onSportModelStateChange(
                new SportModelStateData(ECheckWear.READ_SUCCESS, sportState(watch))));
    }

    /** The state in the answer is the watch's before the request. */
    public void startMultSportModel(IBleWriteResponse response, ISportModelStateListener listener,
                                    ESportType sportType) {
        ask(response, watch -> {
            if (watch.isSporting()) {
                listener.onSportModelStateChange(new SportModelStateData(ECheckWear.OPEN_FAIL,
                        ESportModelStateStauts.DEVICE_HAD_START_BEFORE));
                return;
            }
            watch.startSport(sportType);
            sportListener = listener;
            listener.onSportModelStateChange(new SportModelStateData(ECheckWear.OPEN_SUCCESS,
                    ESportModelStateStauts.DEVICE_FREE));
        });
    }

    public void stopSportModel(IBleWriteResponse response, ISportModelStateListener listener) {
        ask(response, watch -> {
            boolean running = watch.isSporting();
            if (running) watch.finishSport();
            sportListener = null;
            listener.onSportModelStateChange(new SportModelStateData(ECheckWear.CLOSE_SUCCESS,
                    ESportModelStateStauts.DEVICE_FREE));
            if (running) listener.onSportStopped();
        });
    }

    // Records

    public void readSportModelOrigin(IBleWriteResponse response, ISportModelOriginListener listener) {
        ask(response, watch -> {
            List<SportModelOriginHeadData> heads = new ArrayList<>(watch.sportHeads);
            for (int i = 0; i < heads.size(); i++) {
                SportModelOriginHeadData head = heads.get(i);
                listener.onReadOriginProgressDetail(0, head.startTime.substring(0, 10), heads.size(), i + 1);
                listener.onHeadChangeListListener(head);
                List<SportModelOriginItemData> items = new ArrayList<>();
                for (SportModelOriginItemData item : watch.sportItems) {
                    if (item.crc == head.crc) items.add(item);
                }
                listener.onItemChangeListListener(items);
                listener.onReadOriginProgress((i + 1f) / heads.size());
            }
            listener.onReadOriginComplete();
        });
    }

    /**
     * Reads the 5-minute records day by day, one package per record, from setting.position of the
     * first day; with each day's the half-hour records (and, for an IOriginData3Listener, the HRV and
     * SpO2 records).
     */
    public void readOriginDataBySetting(IBleWriteResponse response, IOriginProgressListener listener,
                                        ReadOriginSetting setting) {
        ask(response, watch -> {
            int last = lastDay(watch, setting.day, setting.onlyReadOneDay, setting.watchDay);
            for (int day = setting.day; day <= last; day++) {
                String date = dateOf(day);
                List<OriginData3> all = onDate(watch.fiveMinuteData, date, r -> r.date);
                List<OriginData3> sent = packages(listener, all, day, date, day == setting.day ? setting.position : 1);
                OriginHalfHourData halfHour = new OriginHalfHourData();
                halfHour.halfHourSportDatas = onDate(watch.halfHourData, date, r -> r.date);
                if (listener instanceof IOriginData3Listener) {
                    IOriginData3Listener l3 = (IOriginData3Listener) listener;
                    l3.onOriginFiveMinuteListDataChange(sent);
                    l3.onOriginHalfHourDataChange(halfHour);
                    l3.onOriginHRVOriginListDataChange(onDate(watch.hrvData, date, r -> r.date));
                    l3.onOriginSpo2OriginListDataChange(onDate(watch.spo2hData, date, r -> r.date));
                } else if (listener instanceof IOriginDataListener) {
                    IOriginDataListener l1 = (IOriginDataListener) listener;
                    for (OriginData3 data : sent) l1.onOringinFiveMinuteDataChange(data);
                    l1.onOringinHalfHourDataChange(halfHour);
                }
                listener.onReadOriginProgress((day - setting.day + 1f) / (last - setting.day + 1));
            }
            listener.onReadOriginComplete();
        });
    }

    public void readTemptureDataBySetting(IBleWriteResponse response, ITemptureDataListener listener,
                                          ReadOriginSetting setting) {
        ask(response, watch -> {
            int last = lastDay(watch, setting.day, setting.onlyReadOneDay, setting.watchDay);
            for (int day = setting.day; day <= last; day++) {
                String date = dateOf(day);
                List<TemptureData> all = onDate(watch.temperatureData, date, r -> r.date);
                listener.onTemptureDataListDataChange(
                        packages(listener, all, day, date, day == setting.day ? setting.position : 1));
                listener.onReadOriginProgress((day - setting.day + 1f) / (last - setting.day + 1));
            }
            listener.onReadOriginComplete();
        });
    }

    public void readSleepDataBySetting(IBleWriteResponse response, ISleepDataListener listener,
                                       ReadSleepSetting setting) {
        ask(response, watch -> {
            int last = lastDay(watch, setting.day, setting.onlyReadOneDay, setting.watchDay);
            for (int day = setting.day; day <= last; day++) {
                String date = dateOf(day);
                for (SleepData sleep : onDate(watch.sleepData, date, r -> r.date)) {
                    listener.onSleepDataChange(date, sleep);
                }
                int percent = (int) (100f * (day - setting.day + 1) / (last - setting.day + 1));
                listener.onSleepProgressDetail(date, percent);
                listener.onSleepProgress(percent / 100f);
            }
            listener.onReadSleepComplete();
        });
    }

    // Called by SimulatedWatch

    /** Drops the connection and every listener and pending answer. */
    void forget() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        context = null;
        bluetoothStateListener = null;
        connectStatusListeners.clear();
        connected = null;
        confirmed = false;
        lost = null;
        scan = null;
        findStep = null;
        ecgStep = null;
        sportListener = null;
    }

    void rangeChanged(SimulatedWatch watch) {
        if (!watch.inRange && connected == watch) {
            lost = confirmed ? watch : null;
            drop();
        } else if (watch.inRange && lost == watch && autoConnect && bluetoothOn()) {
            lost = null;
            connected = watch;
            confirmed = true;
            status(watch.mac, CONNECTED);
        }
    }

    void sportEndedOnWatch() {
        ISportModelStateListener listener = sportListener;
        sportListener = null;
        if (listener != null && connected != null) post(listener::onSportStopped);
    }

    // Helpers

    private boolean ready() {
        return connected != null && confirmed;
    }

    /**
     * Unlike the SDK, which sends each request to the watch over Bluetooth, this stub sends
     * nothing over the air. It answers on a later main-loop turn from the fields of
     * SimulatedWatch, and the request changes only those fields.
     */
    private void ask(BleWriteResponse response, Consumer<SimulatedWatch> request) {
        post(() -> {
            if (!ready()) {
                response.onResponse(Code.REQUEST_FAIL);
                return;
            }
            response.onResponse(OK);
            request.accept(connected);
        });
    }

    /** What VpSpGetUtil reads back, kept in the app's preferences once init has given a context. */
    private void keepFunctions(SimulatedWatch watch) {
        if (context == null) return;
        context.getSharedPreferences(VpSpGetUtil.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(VpSpGetUtil.TEMPERATURE_BY_APP,
                        watch.custom.autoTemperatureDetect != EFunctionStatus.UNSUPPORT)
                .putBoolean(VpSpGetUtil.TEMPERATURE_UNIT, watch.temperatureUnitSettable)
                .putBoolean(VpSpGetUtil.GLUCOSE_DETECT,
                        watch.custom.bloodGlucoseDetection != EFunctionStatus.UNSUPPORT)
                .putBoolean(VpSpGetUtil.PRECISE_SLEEP, watch.custom.ppg != EFunctionStatus.UNSUPPORT)
                .apply();
    }

    private void drop() {
        SimulatedWatch watch = connected;
        cancel(findStep);
        cancel(ecgStep);
        findStep = null;
        ecgStep = null;
        sportListener = null;
        connected = null;
        confirmed = false;
        watch.ringing = false;
        status(watch.mac, DISCONNECTED);
    }

    private void status(String mac, int status) {
        IABleConnectStatusListener listener = connectStatusListeners.get(mac);
        if (listener != null) listener.onConnectStatusChanged(mac, status);
    }

    private static boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable runnable) {
        handler().post(runnable);
    }

    private void cancel(Runnable runnable) {
        if (runnable != null) handler().removeCallbacks(runnable);
    }

    /** The packages from position (1 is the first) on, each reported; returns them. */
    private static <T> List<T> packages(IOriginProgressListener listener, List<T> all, int day,
                                        String date, int position) {
        List<T> sent = new ArrayList<>(all.subList(Math.min(Math.max(position, 1) - 1, all.size()), all.size()));
        for (int i = 0; i < sent.size(); i++) {
            listener.onReadOriginProgressDetail(day, date, all.size(), all.size() - sent.size() + i + 1);
        }
        return sent;
    }

    private static int lastDay(SimulatedWatch watch, int day, boolean onlyOneDay, int watchDay) {
        return onlyOneDay ? day : Math.max(day, Math.min(watchDay, watch.storedDays) - 1);
    }

    /** yyyy-MM-dd of the day index: 0 is today, 1 yesterday. */
    private static String dateOf(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return String.format(Locale.US, "%tF", calendar);
    }

    private static <T> List<T> onDate(List<T> records, String date, Function<T, String> dateOf) {
        List<T> found = new ArrayList<>();
        for (T record : records) {
            if (date.equals(dateOf.apply(record))) found.add(record);
        }
        return found;
    }

    private static EFunctionStatus onOff(EFunctionStatus kept, boolean open) {
        if (kept == EFunctionStatus.UNSUPPORT) return kept;
        return open ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE;
    }

    private static ESportModelStateStauts sportState(SimulatedWatch watch) {
        return watch.isSporting() ? ESportModelStateStauts.DEVICE_HAD_START_BEFORE
                : ESportModelStateStauts.DEVICE_FREE;
    }

    private static FunctionSocailMsgData copy(FunctionSocailMsgData data) {
        FunctionSocailMsgData copy = new FunctionSocailMsgData();
        copy.phone = data.phone;
        copy.msg = data.msg;
        copy.wechat = data.wechat;
        copy.qq = data.qq;
        return copy;
    }

    private static CustomSettingData copy(CustomSettingData data) {
        CustomSettingData copy = new CustomSettingData();
        copy.isHaveMetricSystem = data.isHaveMetricSystem;
        copy.is24Hour = data.is24Hour;
        copy.isOpenAutoHeartDetect = data.isOpenAutoHeartDetect;
        copy.isOpenAutoBpDetect = data.isOpenAutoBpDetect;
        copy.autoHeartDetect = data.autoHeartDetect;
        copy.autoBpDetect = data.autoBpDetect;
        copy.autoTemperatureDetect = data.autoTemperatureDetect;
        copy.bloodGlucoseDetection = data.bloodGlucoseDetection;
        copy.ppg = data.ppg;
        copy.temperatureUnit = data.temperatureUnit;
        copy.bloodGlucoseUnit = data.bloodGlucoseUnit;
        return copy;
    }

    /** The app edits the times it is given, so it gets copies. */
    private static TimeData copy(TimeData time) {
        TimeData copy = new TimeData();
        copy.year = time.year;
        copy.month = time.month;
        copy.day = time.day;
        copy.hour = time.hour;
        copy.minute = time.minute;
        copy.second = time.second;
        return copy;
    }

    private static LongSeatData longSeat(SimulatedWatch watch, ELongSeatStatus status) {
        LongSeatSetting kept = watch.longSeat;
        LongSeatData data = new LongSeatData();
        data.status = watch.longSeatSupported ? status : ELongSeatStatus.UNSUPPORT;
        data.startHour = kept.startHour;
        data.startMinute = kept.startMinute;
        data.endHour = kept.endHour;
        data.endMinute = kept.endMinute;
        data.threshold = kept.threshold;
        data.isOpen = kept.isOpen;
        return data;
    }

    private static HeartWaringData heartWaring(SimulatedWatch watch, EHeartWaringStatus status) {
        HeartWaringData data = new HeartWaringData();
        data.status = watch.heartWaringSupported ? status : EHeartWaringStatus.UNSUPPORT;
        data.heartHigh = watch.heartWaring.heartHigh;
        data.heartLow = watch.heartWaring.heartLow;
        data.isOpen = watch.heartWaring.isOpen;
        return data;
    }

    private static NightTurnWristeData nightTurnWrist(SimulatedWatch watch) {
        NightTurnWristSetting kept = watch.nightTurnWrist;
        NightTurnWristeData data = new NightTurnWristeData(kept.isOpen);
        data.startTime = copy(kept.startTime);
        data.endTime = copy(kept.endTime);
        data.level = kept.level;
        return data;
    }

    private static BpSettingData bp(SimulatedWatch watch, EBPStatus status) {
        BpSetting kept = watch.bpPrivate;
        BpSettingData data = new BpSettingData();
        data.status = watch.bpPrivateSupported ? status : EBPStatus.UNSUPPORT;
        data.isOpenPriciseBloodPressure = kept.isOpenPrivateModel;
        data.model = kept.isOpenPrivateModel ? EBPDetectModel.DETECT_MODEL_PRIVATE : EBPDetectModel.DETECT_MODEL_PUBLIC;
        data.highPressure = kept.highPressure;
        data.lowPressure = kept.lowPressure;
        return data;
    }
}
