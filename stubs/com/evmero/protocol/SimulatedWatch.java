// Stand-in device for the watch SDK (com.evmero.protocol): the one simulated watch that
// VPOperateManager scans, connects and talks to. A test or the start sets its identity, functions
// and settings and puts its records here; the SDK calls read them and change its settings. It fills
// in nothing by itself.
package com.evmero.protocol;

import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.SleepData;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EAllSetType;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ESportType;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.CustomSettingData;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SimulatedWatch {
    private static SimulatedWatch current = new SimulatedWatch();

    public static SimulatedWatch get() {
        return current;
    }

    /** Puts a new watch with the defaults in place; the SDK forgets the old one's connection. */
    public static SimulatedWatch reset() {
        VPOperateManager.getInstance().forget();
        current = new SimulatedWatch();
        return current;
    }

    // Identity and what it tells once its password is confirmed.
    public String mac = "D6:5A:20:00:00:01";
    public String name = "Watch";
    public String password = "0000";
    public int rssi = -60;
    public int deviceNumber = 1;
    public String deviceVersion = "1.0.0";
    public String deviceTestVersion = "1.0.0";
    public int batteryPercent = 100;
    boolean inRange = true;

    // Functions. An UNSUPPORT status in the settings below also means the watch lacks that one.
    public EFunctionStatus bloodGlucose = EFunctionStatus.SUPPORT;
    public EFunctionStatus bloodGlucoseAdjusting = EFunctionStatus.SUPPORT;
    /** Days of records it keeps, today included. */
    public int storedDays = 3;
    public int originProtocolVersion = 3;
    public boolean longSeatSupported = true;
    public boolean heartWaringSupported = true;
    public boolean bpPrivateSupported = true;
    public boolean spo2hAutoDetectSupported = true;
    public boolean findSupported = true;
    public boolean temperatureUnitSettable = true;

    // Settings the app reads and writes.
    public HeartWaringSetting heartWaring = new HeartWaringSetting(120, 50, false);
    public LongSeatSetting longSeat = new LongSeatSetting(8, 0, 18, 0, 60, false);
    public NightTurnWristSetting nightTurnWrist =
            new NightTurnWristSetting(false, time(22, 0), time(8, 0), 5);
    public BpSetting bpPrivate = new BpSetting(false, 120, 80);
    public boolean glucoseAdjustingOpen;
    public float glucoseAdjustingValue = 3.0f;
    public CustomSettingData custom = new CustomSettingData();
    public AllSetSetting spo2hAutoDetect =
            new AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, 22, 0, 8, 0, 0, 0);
    public FunctionSocailMsgData socialMsg = new FunctionSocailMsgData();
    /** The wearer's data as last synced; null before. */
    public PersonInfoData personInfo;

    // Records, each with its date (yyyy-MM-dd); day 0 of a read is today.
    public final List<OriginData3> fiveMinuteData = new ArrayList<>();
    public final List<HalfHourSportData> halfHourData = new ArrayList<>();
    public final List<SleepData> sleepData = new ArrayList<>();
    public final List<TemptureData> temperatureData = new ArrayList<>();
    public final List<HRVOriginData> hrvData = new ArrayList<>();
    public final List<Spo2hOriginData> spo2hData = new ArrayList<>();
    public final List<SportModelOriginHeadData> sportHeads = new ArrayList<>();
    public final List<SportModelOriginItemData> sportItems = new ArrayList<>();
    /** What the next ECG measurement picks up: the wave samples and its values. */
    public int[] ecgWave = new int[0];
    public int ecgHeartRate;
    public int ecgHrv;
    public int ecgQtc;

    // What the phone made it do.
    public final List<ContentSetting> shownMessages = new ArrayList<>();
    public boolean ringing;

    private ESportType sportType;
    private long sportStart;
    private final List<SportModelOriginItemData> sportMinutes = new ArrayList<>();

    public SimulatedWatch() {
        socialMsg.phone = EFunctionStatus.SUPPORT_CLOSE;
        socialMsg.msg = EFunctionStatus.SUPPORT_CLOSE;
        socialMsg.wechat = EFunctionStatus.SUPPORT_CLOSE;
        socialMsg.qq = EFunctionStatus.SUPPORT_CLOSE;
    }

    /** Out of range the watch drops its connection; back in range the SDK may reconnect it. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        VPOperateManager.getInstance().rangeChanged(this);
    }

    public boolean isSporting() {
        return sportType != null;
    }

    /** One minute of the running sport mode, as the wearer moves. */
    public void sportMinute(int rate, int steps, double distanceKm, double kcal) {
        if (sportType == null) return;
        SportModelOriginItemData item = new SportModelOriginItemData();
        item.time = format(sportStart + (sportMinutes.size() + 1) * 60_000L);
        item.rate = rate;
        item.stepCount = steps;
        item.distance = distanceKm;
        item.kcal = kcal;
        item.sportCount = steps;
        sportMinutes.add(item);
    }

    /** The wearer ends the sport mode on the watch. */
    public void endSport() {
        if (sportType == null) return;
        finishSport();
        VPOperateManager.getInstance().sportEndedOnWatch();
    }

    void startSport(ESportType type) {
        sportType = type;
        sportStart = System.currentTimeMillis();
        sportMinutes.clear();
    }

    /** Ends the running sport mode and keeps it as a session record of its minutes. */
    SportModelOriginHeadData finishSport() {
        SportModelOriginHeadData head = new SportModelOriginHeadData();
        long stop = Math.max(System.currentTimeMillis(), sportStart + sportMinutes.size() * 60_000L);
        head.startTime = format(sportStart);
        head.stopTime = format(stop);
        head.sportType = sportType.value;
        head.sportTime = (int) ((stop - sportStart) / 1000);
        head.crc = (int) (sportStart / 1000);
        head.recordCount = sportMinutes.size();
        int rates = 0;
        for (SportModelOriginItemData item : sportMinutes) {
            item.crc = head.crc;
            rates += item.rate;
            head.stepCount += item.stepCount;
            head.sportCount += item.sportCount;
            head.distance += item.distance;
            head.kcals += item.kcal;
        }
        head.averRate = sportMinutes.isEmpty() ? 0 : rates / sportMinutes.size();
        head.peisu = head.distance > 0 ? (int) (head.sportTime / head.distance) : 0;
        sportHeads.add(head);
        sportItems.addAll(sportMinutes);
        sportMinutes.clear();
        sportType = null;
        return head;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static TimeData time(int hour, int minute) {
        TimeData t = new TimeData();
        t.hour = hour;
        t.minute = minute;
        return t;
    }
}
