/*
 * Maps this module's data-bound layouts to their binding classes, so the data binding runtime can
 * build a binding from an inflated root view, find a layout resource id from a tag string, or name
 * a binding variable id. A layout resource id is first turned into a small internal id from 1 to
 * 109 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods by
 * (internalId - 1) / 50, and that method checks the root view's tag before constructing the
 * matching BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * the lazily built InnerLayoutIdLookup table, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns four further mappers from other packages, which the
 * runtime can consult alongside this one, and all tables are static and filled once.
 */
package com.zt.sczs.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.databinding.ActivityAddBloodPressureBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddBloodfatBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddDietBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddFingerBloodBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddMedicalBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddSportBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddTemperatureBindingImpl;
import com.zt.sczs.home.databinding.ActivityAddUricacidBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodDeviceHelpBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodOxygenBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodPressListBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodPressureBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodSugarBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodSugarListBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodfatBindingImpl;
import com.zt.sczs.home.databinding.ActivityBloodoxygenWaringsetingBindingImpl;
import com.zt.sczs.home.databinding.ActivityBpwaringSetingBindingImpl;
import com.zt.sczs.home.databinding.ActivityDataDuibiBindingImpl;
import com.zt.sczs.home.databinding.ActivityDataListBindingImpl;
import com.zt.sczs.home.databinding.ActivityDataRecordBindingImpl;
import com.zt.sczs.home.databinding.ActivityDeviceHelpDetailBindingImpl;
import com.zt.sczs.home.databinding.ActivityDictlistBindingImpl;
import com.zt.sczs.home.databinding.ActivityEventListBindingImpl;
import com.zt.sczs.home.databinding.ActivityEventRecordBindingImpl;
import com.zt.sczs.home.databinding.ActivityFamilySpaceBindingImpl;
import com.zt.sczs.home.databinding.ActivityGirthBindingImpl;
import com.zt.sczs.home.databinding.ActivityGirthRecordBindingImpl;
import com.zt.sczs.home.databinding.ActivityGirthTrendBindingImpl;
import com.zt.sczs.home.databinding.ActivityHealthReportBindingImpl;
import com.zt.sczs.home.databinding.ActivityHeartrateBindingImpl;
import com.zt.sczs.home.databinding.ActivityHeartreatReportBindingImpl;
import com.zt.sczs.home.databinding.ActivityHelpBindingImpl;
import com.zt.sczs.home.databinding.ActivityHorScreenBindingImpl;
import com.zt.sczs.home.databinding.ActivityHrWaringSettingBindingImpl;
import com.zt.sczs.home.databinding.ActivityHrvBindingImpl;
import com.zt.sczs.home.databinding.ActivityInputNumberBindingImpl;
import com.zt.sczs.home.databinding.ActivityInputSensorBindingImpl;
import com.zt.sczs.home.databinding.ActivityMeasureRecordBindingImpl;
import com.zt.sczs.home.databinding.ActivityMeasureReportBindingImpl;
import com.zt.sczs.home.databinding.ActivityMeasureWeightBindingImpl;
import com.zt.sczs.home.databinding.ActivityMedicalBindingImpl;
import com.zt.sczs.home.databinding.ActivityMemberDetailBindingImpl;
import com.zt.sczs.home.databinding.ActivityModuleManageBindingImpl;
import com.zt.sczs.home.databinding.ActivityMonitorRecordBindingImpl;
import com.zt.sczs.home.databinding.ActivityNounAnalysisBindingImpl;
import com.zt.sczs.home.databinding.ActivityParamsRatioBindingImpl;
import com.zt.sczs.home.databinding.ActivitySearchMemberBindingImpl;
import com.zt.sczs.home.databinding.ActivitySearchUserBindingImpl;
import com.zt.sczs.home.databinding.ActivityShareBindingImpl;
import com.zt.sczs.home.databinding.ActivitySleepBindingImpl;
import com.zt.sczs.home.databinding.ActivitySleepIndexStatusBindingImpl;
import com.zt.sczs.home.databinding.ActivitySportBindingImpl;
import com.zt.sczs.home.databinding.ActivitySubsectionProgressBindingImpl;
import com.zt.sczs.home.databinding.ActivityTemperatureBindingImpl;
import com.zt.sczs.home.databinding.ActivityUricAcidBindingImpl;
import com.zt.sczs.home.databinding.ActivityUserReportsBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchBloodSugarBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchEcgDataBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchEcgMeasureBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchHrBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchHrDetailBindingImpl;
import com.zt.sczs.home.databinding.ActivityWatchSportDetailBindingImpl;
import com.zt.sczs.home.databinding.ActivityWearStep1BindingImpl;
import com.zt.sczs.home.databinding.ActivityWearStep2BindingImpl;
import com.zt.sczs.home.databinding.ActivityWearStep3BindingImpl;
import com.zt.sczs.home.databinding.ActivityWearStep4BindingImpl;
import com.zt.sczs.home.databinding.ActivityWearStep5BindingImpl;
import com.zt.sczs.home.databinding.ActivityWeightBindingImpl;
import com.zt.sczs.home.databinding.FragmentGpsSportBindingImpl;
import com.zt.sczs.home.databinding.FragmentHomeBindingImpl;
import com.zt.sczs.home.databinding.FragmentInitBsBindingImpl;
import com.zt.sczs.home.databinding.FragmentMainBsBindingImpl;
import com.zt.sczs.home.databinding.FragmentStartBsBindingImpl;
import com.zt.sczs.home.databinding.FragmentStepBindingImpl;
import com.zt.sczs.home.databinding.FragmentWatchSportBindingImpl;
import com.zt.sczs.home.databinding.ItemBloodfatBindingImpl;
import com.zt.sczs.home.databinding.ItemBloodoxyIndexBindingImpl;
import com.zt.sczs.home.databinding.ItemBloodsugarListBindingImpl;
import com.zt.sczs.home.databinding.ItemDataListBindingImpl;
import com.zt.sczs.home.databinding.ItemDragAndSwipeBindingImpl;
import com.zt.sczs.home.databinding.ItemEmitBindingImpl;
import com.zt.sczs.home.databinding.ItemEventDietBindingImpl;
import com.zt.sczs.home.databinding.ItemEventFingerbloodBindingImpl;
import com.zt.sczs.home.databinding.ItemEventMedicalBindingImpl;
import com.zt.sczs.home.databinding.ItemEventSportBindingImpl;
import com.zt.sczs.home.databinding.ItemFiveminHrBindingImpl;
import com.zt.sczs.home.databinding.ItemGirthrecordBindingImpl;
import com.zt.sczs.home.databinding.ItemHomeDoctorBindingImpl;
import com.zt.sczs.home.databinding.ItemIndexChartBindingImpl;
import com.zt.sczs.home.databinding.ItemIndicatorBindingImpl;
import com.zt.sczs.home.databinding.ItemMedicalBindingImpl;
import com.zt.sczs.home.databinding.ItemMemberBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleBloodPressBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleBloodSugarBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleHeartrateBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleNormalBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleSectionColorBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleSleepBindingImpl;
import com.zt.sczs.home.databinding.ItemModuleTemptureBindingImpl;
import com.zt.sczs.home.databinding.ItemMonitorRecordBindingImpl;
import com.zt.sczs.home.databinding.ItemNounAnalysisBindingImpl;
import com.zt.sczs.home.databinding.ItemSingleclickBindingImpl;
import com.zt.sczs.home.databinding.ItemSleepIndexBindingImpl;
import com.zt.sczs.home.databinding.ItemSportListBindingImpl;
import com.zt.sczs.home.databinding.ItemSubsectionProgressBindingImpl;
import com.zt.sczs.home.databinding.ItemUnAddBindingImpl;
import com.zt.sczs.home.databinding.ItemUriacidBindingImpl;
import com.zt.sczs.home.databinding.ItemWeightMeasureBindingImpl;
import com.zt.sczs.home.databinding.ItemZibiaoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields; every lookup reads the static tables below, so any number of instances
 * behave the same. A change to the set of layouts must keep five things in step: the LAYOUT_
 * constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by (id - 1)
 * / 50, the tag string tested in that case, and the tag's entry in InnerLayoutIdLookup. If any one
 * of them drifts, getDataBinder either returns null or throws for a layout that should bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this module". The ids run from 1 to 109 with no
   * gaps, in alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDBLOODPRESSURE = 1;

  /**
   * Each constant is one more than the one before it. The numbers are used only as values in
   * INTERNAL_LAYOUT_ID_LOOKUP and as case labels, and they are never exposed outside this class.
   */
  private static final int LAYOUT_ACTIVITYADDBLOODFAT = 2;

  private static final int LAYOUT_ACTIVITYADDDIET = 3;

  private static final int LAYOUT_ACTIVITYADDFINGERBLOOD = 4;

  private static final int LAYOUT_ACTIVITYADDMEDICAL = 5;

  private static final int LAYOUT_ACTIVITYADDSPORT = 6;

  private static final int LAYOUT_ACTIVITYADDTEMPERATURE = 7;

  private static final int LAYOUT_ACTIVITYADDURICACID = 8;

  private static final int LAYOUT_ACTIVITYBLOODDEVICEHELP = 9;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 10;

  private static final int LAYOUT_ACTIVITYBLOODPRESSLIST = 11;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURE = 12;

  private static final int LAYOUT_ACTIVITYBLOODSUGAR = 13;

  private static final int LAYOUT_ACTIVITYBLOODSUGARLIST = 14;

  /**
   * activity_bloodfat sorts after activity_blood_sugar_list because '_' comes before 'f' in
   * character order. That is why its id, 15, follows 14 instead of sitting beside
   * activity_add_bloodfat at 2.
   */
  private static final int LAYOUT_ACTIVITYBLOODFAT = 15;

  private static final int LAYOUT_ACTIVITYBLOODOXYGENWARINGSETING = 16;

  private static final int LAYOUT_ACTIVITYBPWARINGSETING = 17;

  private static final int LAYOUT_ACTIVITYDATADUIBI = 18;

  private static final int LAYOUT_ACTIVITYDATALIST = 19;

  private static final int LAYOUT_ACTIVITYDATARECORD = 20;

  private static final int LAYOUT_ACTIVITYDEVICEHELPDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDICTLIST = 22;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 23;

  private static final int LAYOUT_ACTIVITYEVENTRECORD = 24;

  private static final int LAYOUT_ACTIVITYFAMILYSPACE = 25;

  private static final int LAYOUT_ACTIVITYGIRTH = 26;

  private static final int LAYOUT_ACTIVITYGIRTHRECORD = 27;

  private static final int LAYOUT_ACTIVITYGIRTHTREND = 28;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 29;

  private static final int LAYOUT_ACTIVITYHEARTRATE = 30;

  private static final int LAYOUT_ACTIVITYHEARTREATREPORT = 31;

  private static final int LAYOUT_ACTIVITYHELP = 32;

  private static final int LAYOUT_ACTIVITYHORSCREEN = 33;

  private static final int LAYOUT_ACTIVITYHRWARINGSETTING = 34;

  private static final int LAYOUT_ACTIVITYHRV = 35;

  private static final int LAYOUT_ACTIVITYINPUTNUMBER = 36;

  private static final int LAYOUT_ACTIVITYINPUTSENSOR = 37;

  private static final int LAYOUT_ACTIVITYMEASURERECORD = 38;

  private static final int LAYOUT_ACTIVITYMEASUREREPORT = 39;

  private static final int LAYOUT_ACTIVITYMEASUREWEIGHT = 40;

  private static final int LAYOUT_ACTIVITYMEDICAL = 41;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYMODULEMANAGE = 43;

  private static final int LAYOUT_ACTIVITYMONITORRECORD = 44;

  private static final int LAYOUT_ACTIVITYNOUNANALYSIS = 45;

  private static final int LAYOUT_ACTIVITYPARAMSRATIO = 46;

  private static final int LAYOUT_ACTIVITYSEARCHMEMBER = 47;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 48;

  private static final int LAYOUT_ACTIVITYSHARE = 49;

  /**
   * This is the last id of the first block: (50 - 1) / 50 = 0, so activity_sleep is handled by
   * internalGetViewDataBinding0, whose switch ends with it.
   */
  private static final int LAYOUT_ACTIVITYSLEEP = 50;

  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1. Moving a layout across this boundary means moving its case
   * between the two switch methods as well.
   */
  private static final int LAYOUT_ACTIVITYSLEEPINDEXSTATUS = 51;

  private static final int LAYOUT_ACTIVITYSPORT = 52;

  private static final int LAYOUT_ACTIVITYSUBSECTIONPROGRESS = 53;

  private static final int LAYOUT_ACTIVITYTEMPERATURE = 54;

  private static final int LAYOUT_ACTIVITYURICACID = 55;

  private static final int LAYOUT_ACTIVITYUSERREPORTS = 56;

  /**
   * activity_watch_blood_sugar (57) and activity_blood_sugar (13) fall in different blocks. Their
   * cases therefore live in different switch methods even though the layout names are alike.
   */
  private static final int LAYOUT_ACTIVITYWATCHBLOODSUGAR = 57;

  private static final int LAYOUT_ACTIVITYWATCHECGDATA = 58;

  private static final int LAYOUT_ACTIVITYWATCHECGMEASURE = 59;

  private static final int LAYOUT_ACTIVITYWATCHHR = 60;

  private static final int LAYOUT_ACTIVITYWATCHHRDETAIL = 61;

  private static final int LAYOUT_ACTIVITYWATCHSPORTDETAIL = 62;

  /**
   * Ids 63 to 67 name five numbered layouts. Their numeric order matches their alphabetical order
   * here because each step number is a single character.
   */
  private static final int LAYOUT_ACTIVITYWEARSTEP1 = 63;

  private static final int LAYOUT_ACTIVITYWEARSTEP2 = 64;

  private static final int LAYOUT_ACTIVITYWEARSTEP3 = 65;

  private static final int LAYOUT_ACTIVITYWEARSTEP4 = 66;

  private static final int LAYOUT_ACTIVITYWEARSTEP5 = 67;

  private static final int LAYOUT_ACTIVITYWEIGHT = 68;

  /**
   * Fragment layouts take ids 69 to 75, all inside the second block (51 to 100). Their cases sit
   * in internalGetViewDataBinding1 next to the activity layouts from 51 up.
   */
  private static final int LAYOUT_FRAGMENTGPSSPORT = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTINITBS = 71;

  private static final int LAYOUT_FRAGMENTMAINBS = 72;

  private static final int LAYOUT_FRAGMENTSTARTBS = 73;

  private static final int LAYOUT_FRAGMENTSTEP = 74;

  private static final int LAYOUT_FRAGMENTWATCHSPORT = 75;

  /**
   * Item layouts take ids 76 to 109 and straddle two blocks. Ids 76 to 100 fall in
   * internalGetViewDataBinding1, and ids 101 to 109 fall in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBLOODFAT = 76;

  private static final int LAYOUT_ITEMBLOODOXYINDEX = 77;

  private static final int LAYOUT_ITEMBLOODSUGARLIST = 78;

  private static final int LAYOUT_ITEMDATALIST = 79;

  private static final int LAYOUT_ITEMDRAGANDSWIPE = 80;

  private static final int LAYOUT_ITEMEMIT = 81;

  private static final int LAYOUT_ITEMEVENTDIET = 82;

  private static final int LAYOUT_ITEMEVENTFINGERBLOOD = 83;

  private static final int LAYOUT_ITEMEVENTMEDICAL = 84;

  private static final int LAYOUT_ITEMEVENTSPORT = 85;

  private static final int LAYOUT_ITEMFIVEMINHR = 86;

  private static final int LAYOUT_ITEMGIRTHRECORD = 87;

  private static final int LAYOUT_ITEMHOMEDOCTOR = 88;

  private static final int LAYOUT_ITEMINDEXCHART = 89;

  private static final int LAYOUT_ITEMINDICATOR = 90;

  private static final int LAYOUT_ITEMMEDICAL = 91;

  private static final int LAYOUT_ITEMMEMBER = 92;

  /**
   * The seven item_module_ layouts take ids 93 to 99, all in block 1, so their cases appear
   * together near the end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMODULEBLOODPRESS = 93;

  private static final int LAYOUT_ITEMMODULEBLOODSUGAR = 94;

  private static final int LAYOUT_ITEMMODULEHEARTRATE = 95;

  private static final int LAYOUT_ITEMMODULENORMAL = 96;

  private static final int LAYOUT_ITEMMODULESECTIONCOLOR = 97;

  private static final int LAYOUT_ITEMMODULESLEEP = 98;

  private static final int LAYOUT_ITEMMODULETEMPTURE = 99;

  /**
   * This is the last id of the second block: (100 - 1) / 50 = 1. Without the subtraction of 1, 100
   * / 50 = 2 would send it to the wrong method.
   */
  private static final int LAYOUT_ITEMMONITORRECORD = 100;

  /**
   * (101 - 1) / 50 = 2 puts this id and every later one in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMNOUNANALYSIS = 101;

  private static final int LAYOUT_ITEMSINGLECLICK = 102;

  private static final int LAYOUT_ITEMSLEEPINDEX = 103;

  private static final int LAYOUT_ITEMSPORTLIST = 104;

  private static final int LAYOUT_ITEMSUBSECTIONPROGRESS = 105;

  private static final int LAYOUT_ITEMUNADD = 106;

  private static final int LAYOUT_ITEMURIACID = 107;

  private static final int LAYOUT_ITEMWEIGHTMEASURE = 108;

  /**
   * This is the highest id and also the count of layouts, and it matches the initial capacity of
   * 109 given to both lookup tables. An id of 110 would give (110 - 1) / 50 = 2, so its case would
   * belong in internalGetViewDataBinding2. Ids from 151 up would give 3, a value the dispatch
   * switch in getDataBinder has no case for, and that method would return null.
   */
  private static final int LAYOUT_ITEMZIBIAO = 109;

  /**
   * Maps a resource id to an internal id. SparseIntArray keeps its keys sorted and finds them by
   * binary search, and the capacity of 109 holds every entry without growing. Any resource id not
   * put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // The block runs once, when the class is initialised, before any getDataBinder call can read
    // the table. Each put pairs a layout's resource id with the constant of the same name.
    // SparseIntArray.put keeps the keys sorted whatever order the puts run in. If two resource ids
    // were equal, the later put would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_blood_pressure, LAYOUT_ACTIVITYADDBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bloodfat, LAYOUT_ACTIVITYADDBLOODFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_diet, LAYOUT_ACTIVITYADDDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_finger_blood, LAYOUT_ACTIVITYADDFINGERBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_medical, LAYOUT_ACTIVITYADDMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sport, LAYOUT_ACTIVITYADDSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_temperature, LAYOUT_ACTIVITYADDTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_uricacid, LAYOUT_ACTIVITYADDURICACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_device_help, LAYOUT_ACTIVITYBLOODDEVICEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen, LAYOUT_ACTIVITYBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_press_list, LAYOUT_ACTIVITYBLOODPRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure, LAYOUT_ACTIVITYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar, LAYOUT_ACTIVITYBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_list, LAYOUT_ACTIVITYBLOODSUGARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodfat, LAYOUT_ACTIVITYBLOODFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodoxygen_waringseting, LAYOUT_ACTIVITYBLOODOXYGENWARINGSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bpwaring_seting, LAYOUT_ACTIVITYBPWARINGSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_duibi, LAYOUT_ACTIVITYDATADUIBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_list, LAYOUT_ACTIVITYDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_record, LAYOUT_ACTIVITYDATARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_help_detail, LAYOUT_ACTIVITYDEVICEHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictlist, LAYOUT_ACTIVITYDICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_record, LAYOUT_ACTIVITYEVENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_space, LAYOUT_ACTIVITYFAMILYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_girth, LAYOUT_ACTIVITYGIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_girth_record, LAYOUT_ACTIVITYGIRTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_girth_trend, LAYOUT_ACTIVITYGIRTHTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heartrate, LAYOUT_ACTIVITYHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heartreat_report, LAYOUT_ACTIVITYHEARTREATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_screen, LAYOUT_ACTIVITYHORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hr_waring_setting, LAYOUT_ACTIVITYHRWARINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrv, LAYOUT_ACTIVITYHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_number, LAYOUT_ACTIVITYINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_sensor, LAYOUT_ACTIVITYINPUTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_record, LAYOUT_ACTIVITYMEASURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_report, LAYOUT_ACTIVITYMEASUREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_weight, LAYOUT_ACTIVITYMEASUREWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical, LAYOUT_ACTIVITYMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module_manage, LAYOUT_ACTIVITYMODULEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_record, LAYOUT_ACTIVITYMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noun_analysis, LAYOUT_ACTIVITYNOUNANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_params_ratio, LAYOUT_ACTIVITYPARAMSRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_member, LAYOUT_ACTIVITYSEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_index_status, LAYOUT_ACTIVITYSLEEPINDEXSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport, LAYOUT_ACTIVITYSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsection_progress, LAYOUT_ACTIVITYSUBSECTIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uric_acid, LAYOUT_ACTIVITYURICACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_reports, LAYOUT_ACTIVITYUSERREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_blood_sugar, LAYOUT_ACTIVITYWATCHBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_ecg_data, LAYOUT_ACTIVITYWATCHECGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_ecg_measure, LAYOUT_ACTIVITYWATCHECGMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_hr, LAYOUT_ACTIVITYWATCHHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_hr_detail, LAYOUT_ACTIVITYWATCHHRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_sport_detail, LAYOUT_ACTIVITYWATCHSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wear_step1, LAYOUT_ACTIVITYWEARSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wear_step2, LAYOUT_ACTIVITYWEARSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wear_step3, LAYOUT_ACTIVITYWEARSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wear_step4, LAYOUT_ACTIVITYWEARSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wear_step5, LAYOUT_ACTIVITYWEARSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight, LAYOUT_ACTIVITYWEIGHT);
    // Fragment layouts are registered the same way as activity layouts. Nothing in this class
    // treats the two kinds differently; only the name prefix and the binding class differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_sport, LAYOUT_FRAGMENTGPSSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_bs, LAYOUT_FRAGMENTINITBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_bs, LAYOUT_FRAGMENTMAINBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_bs, LAYOUT_FRAGMENTSTARTBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_sport, LAYOUT_FRAGMENTWATCHSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bloodfat, LAYOUT_ITEMBLOODFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bloodoxy_index, LAYOUT_ITEMBLOODOXYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bloodsugar_list, LAYOUT_ITEMBLOODSUGARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_list, LAYOUT_ITEMDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drag_and_swipe, LAYOUT_ITEMDRAGANDSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emit, LAYOUT_ITEMEMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_diet, LAYOUT_ITEMEVENTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_fingerblood, LAYOUT_ITEMEVENTFINGERBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_medical, LAYOUT_ITEMEVENTMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_sport, LAYOUT_ITEMEVENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fivemin_hr, LAYOUT_ITEMFIVEMINHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_girthrecord, LAYOUT_ITEMGIRTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_doctor, LAYOUT_ITEMHOMEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_chart, LAYOUT_ITEMINDEXCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical, LAYOUT_ITEMMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_blood_press, LAYOUT_ITEMMODULEBLOODPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_blood_sugar, LAYOUT_ITEMMODULEBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_heartrate, LAYOUT_ITEMMODULEHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_normal, LAYOUT_ITEMMODULENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_section_color, LAYOUT_ITEMMODULESECTIONCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_sleep, LAYOUT_ITEMMODULESLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_tempture, LAYOUT_ITEMMODULETEMPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_record, LAYOUT_ITEMMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noun_analysis, LAYOUT_ITEMNOUNANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singleclick, LAYOUT_ITEMSINGLECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_index, LAYOUT_ITEMSLEEPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_list, LAYOUT_ITEMSPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsection_progress, LAYOUT_ITEMSUBSECTIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_un_add, LAYOUT_ITEMUNADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uriacid, LAYOUT_ITEMURIACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_measure, LAYOUT_ITEMWEIGHTMEASURE);
    // This is the final entry. After the block the table holds one key per constant, provided no
    // two R.layout fields share a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zibiao, LAYOUT_ITEMZIBIAO);
  }

  /**
   * Handles internal ids 1 to 50. For each id, the root view's tag must equal "layout/<name>_0"
   * exactly. A matching tag yields a new binding built from the given component and root view. Any
   * other tag throws IllegalArgumentException naming the layout and echoing the tag received. The
   * caller has already rejected a null tag, so tag is non-null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and fall through to the null return below. getDataBinder
    // never reaches that return as long as each case sits in the block its id selects.
    switch(internalId) {
      // Each case is its own braced block that either returns or throws, so no case falls through
      // into the next one.
      case  LAYOUT_ACTIVITYADDBLOODPRESSURE: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A non-String tag, such as an Integer, simply fails the test and leads to the throw.
        if ("layout/activity_add_blood_pressure_0".equals(tag)) {
          // A new instance is created on each call and nothing is cached, so two calls for the
          // same view produce two distinct binding objects.
          return new ActivityAddBloodPressureBindingImpl(component, view);
        }
        // Reached when the layout id and the tag disagree. For example, a view tagged
        // "layout/activity_add_diet_0" passed with activity_add_blood_pressure's resource id
        // selects this case. The equals test then fails, and the message shows the tag actually
        // received.
        throw new IllegalArgumentException("The tag for activity_add_blood_pressure is invalid. Received: " + tag);
      }
      // Id 2 is put in the static block only for R.layout.activity_add_bloodfat, so this branch
      // runs only when getDataBinder was given that resource id.
      case  LAYOUT_ACTIVITYADDBLOODFAT: {
        if ("layout/activity_add_bloodfat_0".equals(tag)) {
          return new ActivityAddBloodfatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bloodfat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDIET: {
        if ("layout/activity_add_diet_0".equals(tag)) {
          return new ActivityAddDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFINGERBLOOD: {
        if ("layout/activity_add_finger_blood_0".equals(tag)) {
          return new ActivityAddFingerBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_finger_blood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEDICAL: {
        if ("layout/activity_add_medical_0".equals(tag)) {
          return new ActivityAddMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSPORT: {
        if ("layout/activity_add_sport_0".equals(tag)) {
          return new ActivityAddSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTEMPERATURE: {
        if ("layout/activity_add_temperature_0".equals(tag)) {
          return new ActivityAddTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDURICACID: {
        if ("layout/activity_add_uricacid_0".equals(tag)) {
          return new ActivityAddUricacidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_uricacid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODDEVICEHELP: {
        if ("layout/activity_blood_device_help_0".equals(tag)) {
          return new ActivityBloodDeviceHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_device_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODOXYGEN: {
        if ("layout/activity_blood_oxygen_0".equals(tag)) {
          return new ActivityBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSLIST: {
        if ("layout/activity_blood_press_list_0".equals(tag)) {
          return new ActivityBloodPressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_press_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSURE: {
        if ("layout/activity_blood_pressure_0".equals(tag)) {
          return new ActivityBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODSUGAR: {
        if ("layout/activity_blood_sugar_0".equals(tag)) {
          return new ActivityBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_sugar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODSUGARLIST: {
        if ("layout/activity_blood_sugar_list_0".equals(tag)) {
          return new ActivityBloodSugarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_sugar_list is invalid. Received: " + tag);
      }
      // Id 15 reaches this case through block 0. Its tag differs from activity_add_bloodfat's only
      // by "add_", so passing one layout's view with the other's id surfaces here as an
      // IllegalArgumentException instead of a binding of the wrong class.
      case  LAYOUT_ACTIVITYBLOODFAT: {
        if ("layout/activity_bloodfat_0".equals(tag)) {
          return new ActivityBloodfatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bloodfat is invalid. Received: " + tag);
      }
      // The tag must repeat the layout name letter for letter as it stands. Renaming the layout
      // means changing this literal, the message, both lookup tables and the resource reference
      // together.
      case  LAYOUT_ACTIVITYBLOODOXYGENWARINGSETING: {
        if ("layout/activity_bloodoxygen_waringseting_0".equals(tag)) {
          return new ActivityBloodoxygenWaringsetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bloodoxygen_waringseting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBPWARINGSETING: {
        if ("layout/activity_bpwaring_seting_0".equals(tag)) {
          return new ActivityBpwaringSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bpwaring_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATADUIBI: {
        if ("layout/activity_data_duibi_0".equals(tag)) {
          return new ActivityDataDuibiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_duibi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATALIST: {
        if ("layout/activity_data_list_0".equals(tag)) {
          return new ActivityDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATARECORD: {
        if ("layout/activity_data_record_0".equals(tag)) {
          return new ActivityDataRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEHELPDETAIL: {
        if ("layout/activity_device_help_detail_0".equals(tag)) {
          return new ActivityDeviceHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_help_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICTLIST: {
        if ("layout/activity_dictlist_0".equals(tag)) {
          return new ActivityDictlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTLIST: {
        if ("layout/activity_event_list_0".equals(tag)) {
          return new ActivityEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTRECORD: {
        if ("layout/activity_event_record_0".equals(tag)) {
          return new ActivityEventRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYSPACE: {
        if ("layout/activity_family_space_0".equals(tag)) {
          return new ActivityFamilySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_space is invalid. Received: " + tag);
      }
      // activity_girth (26), activity_girth_record (27) and activity_girth_trend (28) share a
      // prefix. Each tag ends in "_0" straight after the full name, so "layout/activity_girth_0"
      // cannot equal either of the longer tags.
      case  LAYOUT_ACTIVITYGIRTH: {
        if ("layout/activity_girth_0".equals(tag)) {
          return new ActivityGirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_girth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIRTHRECORD: {
        if ("layout/activity_girth_record_0".equals(tag)) {
          return new ActivityGirthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_girth_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIRTHTREND: {
        if ("layout/activity_girth_trend_0".equals(tag)) {
          return new ActivityGirthTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_girth_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORT: {
        if ("layout/activity_health_report_0".equals(tag)) {
          return new ActivityHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTRATE: {
        if ("layout/activity_heartrate_0".equals(tag)) {
          return new ActivityHeartrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heartrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTREATREPORT: {
        if ("layout/activity_heartreat_report_0".equals(tag)) {
          return new ActivityHeartreatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heartreat_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHORSCREEN: {
        if ("layout/activity_hor_screen_0".equals(tag)) {
          return new ActivityHorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hor_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHRWARINGSETTING: {
        if ("layout/activity_hr_waring_setting_0".equals(tag)) {
          return new ActivityHrWaringSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hr_waring_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHRV: {
        if ("layout/activity_hrv_0".equals(tag)) {
          return new ActivityHrvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hrv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTNUMBER: {
        if ("layout/activity_input_number_0".equals(tag)) {
          return new ActivityInputNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTSENSOR: {
        if ("layout/activity_input_sensor_0".equals(tag)) {
          return new ActivityInputSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASURERECORD: {
        if ("layout/activity_measure_record_0".equals(tag)) {
          return new ActivityMeasureRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREREPORT: {
        if ("layout/activity_measure_report_0".equals(tag)) {
          return new ActivityMeasureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREWEIGHT: {
        if ("layout/activity_measure_weight_0".equals(tag)) {
          return new ActivityMeasureWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICAL: {
        if ("layout/activity_medical_0".equals(tag)) {
          return new ActivityMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDETAIL: {
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODULEMANAGE: {
        if ("layout/activity_module_manage_0".equals(tag)) {
          return new ActivityModuleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_module_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITORRECORD: {
        if ("layout/activity_monitor_record_0".equals(tag)) {
          return new ActivityMonitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOUNANALYSIS: {
        if ("layout/activity_noun_analysis_0".equals(tag)) {
          return new ActivityNounAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noun_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARAMSRATIO: {
        if ("layout/activity_params_ratio_0".equals(tag)) {
          return new ActivityParamsRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_params_ratio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMEMBER: {
        if ("layout/activity_search_member_0".equals(tag)) {
          return new ActivitySearchMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSER: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // This is the last case of block 0. activity_sleep_index_status, whose name extends this
      // one, has id 51 and lives in the next method, so each of the two tags is checked only by
      // its own case.
      case  LAYOUT_ACTIVITYSLEEP: {
        if ("layout/activity_sleep_0".equals(tag)) {
          return new ActivitySleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder passes this null straight
    // back as its own result.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the rest of the activity layouts (51 to 68), all fragment
   * layouts (69 to 75) and the first 25 item layouts (76 to 100). The contract is the same as in
   * internalGetViewDataBinding0: an exact tag match builds the binding, any other tag throws, and
   * an id outside the block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases follow ascending id order, but the switch does not depend on that order. What
    // matters is that every id from 51 to 100 has exactly one case here and nowhere else.
    switch(internalId) {
      // (51 - 1) / 50 = 1, so 51 is the smallest id that getDataBinder sends to this method.
      case  LAYOUT_ACTIVITYSLEEPINDEXSTATUS: {
        if ("layout/activity_sleep_index_status_0".equals(tag)) {
          return new ActivitySleepIndexStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_index_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORT: {
        if ("layout/activity_sport_0".equals(tag)) {
          return new ActivitySportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSECTIONPROGRESS: {
        if ("layout/activity_subsection_progress_0".equals(tag)) {
          return new ActivitySubsectionProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subsection_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPERATURE: {
        if ("layout/activity_temperature_0".equals(tag)) {
          return new ActivityTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
      }
      // The tag spells uric_acid with an underscore, unlike activity_add_uricacid (id 8, block 0).
      // The two are separate layouts, and each tag matches only its own case.
      case  LAYOUT_ACTIVITYURICACID: {
        if ("layout/activity_uric_acid_0".equals(tag)) {
          return new ActivityUricAcidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uric_acid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORTS: {
        if ("layout/activity_user_reports_0".equals(tag)) {
          return new ActivityUserReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHBLOODSUGAR: {
        if ("layout/activity_watch_blood_sugar_0".equals(tag)) {
          return new ActivityWatchBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_blood_sugar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHECGDATA: {
        if ("layout/activity_watch_ecg_data_0".equals(tag)) {
          return new ActivityWatchEcgDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_ecg_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHECGMEASURE: {
        if ("layout/activity_watch_ecg_measure_0".equals(tag)) {
          return new ActivityWatchEcgMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_ecg_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHR: {
        if ("layout/activity_watch_hr_0".equals(tag)) {
          return new ActivityWatchHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_hr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHRDETAIL: {
        if ("layout/activity_watch_hr_detail_0".equals(tag)) {
          return new ActivityWatchHrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_hr_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHSPORTDETAIL: {
        if ("layout/activity_watch_sport_detail_0".equals(tag)) {
          return new ActivityWatchSportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_sport_detail is invalid. Received: " + tag);
      }
      // These are five near-identical cases for activity_wear_step1 to activity_wear_step5, ids 63
      // to 67. The tags differ only in their digit, so passing step2's view with step1's resource
      // id throws here.
      case  LAYOUT_ACTIVITYWEARSTEP1: {
        if ("layout/activity_wear_step1_0".equals(tag)) {
          return new ActivityWearStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wear_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEARSTEP2: {
        if ("layout/activity_wear_step2_0".equals(tag)) {
          return new ActivityWearStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wear_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEARSTEP3: {
        if ("layout/activity_wear_step3_0".equals(tag)) {
          return new ActivityWearStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wear_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEARSTEP4: {
        if ("layout/activity_wear_step4_0".equals(tag)) {
          return new ActivityWearStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wear_step4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEARSTEP5: {
        if ("layout/activity_wear_step5_0".equals(tag)) {
          return new ActivityWearStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wear_step5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHT: {
        if ("layout/activity_weight_0".equals(tag)) {
          return new ActivityWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight is invalid. Received: " + tag);
      }
      // This is the first fragment case, id 69. Fragment bindings are constructed exactly like
      // activity bindings, from the component and the root view and nothing else.
      case  LAYOUT_FRAGMENTGPSSPORT: {
        if ("layout/fragment_gps_sport_0".equals(tag)) {
          return new FragmentGpsSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gps_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_init_bs, fragment_main_bs and fragment_start_bs (ids 71 to 73) are three separate
      // layouts with three separate binding classes, and no code is shared between their cases.
      case  LAYOUT_FRAGMENTINITBS: {
        if ("layout/fragment_init_bs_0".equals(tag)) {
          return new FragmentInitBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_init_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBS: {
        if ("layout/fragment_main_bs_0".equals(tag)) {
          return new FragmentMainBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTBS: {
        if ("layout/fragment_start_bs_0".equals(tag)) {
          return new FragmentStartBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEP: {
        if ("layout/fragment_step_0".equals(tag)) {
          return new FragmentStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHSPORT: {
        if ("layout/fragment_watch_sport_0".equals(tag)) {
          return new FragmentWatchSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_sport is invalid. Received: " + tag);
      }
      // Item layouts begin at id 76 and continue past the end of this method.
      case  LAYOUT_ITEMBLOODFAT: {
        if ("layout/item_bloodfat_0".equals(tag)) {
          return new ItemBloodfatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bloodfat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODOXYINDEX: {
        if ("layout/item_bloodoxy_index_0".equals(tag)) {
          return new ItemBloodoxyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bloodoxy_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODSUGARLIST: {
        if ("layout/item_bloodsugar_list_0".equals(tag)) {
          return new ItemBloodsugarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bloodsugar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATALIST: {
        if ("layout/item_data_list_0".equals(tag)) {
          return new ItemDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAGANDSWIPE: {
        if ("layout/item_drag_and_swipe_0".equals(tag)) {
          return new ItemDragAndSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drag_and_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMIT: {
        if ("layout/item_emit_0".equals(tag)) {
          return new ItemEmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTDIET: {
        if ("layout/item_event_diet_0".equals(tag)) {
          return new ItemEventDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTFINGERBLOOD: {
        if ("layout/item_event_fingerblood_0".equals(tag)) {
          return new ItemEventFingerbloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_fingerblood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTMEDICAL: {
        if ("layout/item_event_medical_0".equals(tag)) {
          return new ItemEventMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTSPORT: {
        if ("layout/item_event_sport_0".equals(tag)) {
          return new ItemEventSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIVEMINHR: {
        if ("layout/item_fivemin_hr_0".equals(tag)) {
          return new ItemFiveminHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fivemin_hr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIRTHRECORD: {
        if ("layout/item_girthrecord_0".equals(tag)) {
          return new ItemGirthrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_girthrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDOCTOR: {
        if ("layout/item_home_doctor_0".equals(tag)) {
          return new ItemHomeDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXCHART: {
        if ("layout/item_index_chart_0".equals(tag)) {
          return new ItemIndexChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICATOR: {
        if ("layout/item_indicator_0".equals(tag)) {
          return new ItemIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICAL: {
        if ("layout/item_medical_0".equals(tag)) {
          return new ItemMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      // The item_module_ cases (93 to 99) each build a different binding class, even though their
      // tags share the "layout/item_module_" prefix; only the full string decides the match.
      case  LAYOUT_ITEMMODULEBLOODPRESS: {
        if ("layout/item_module_blood_press_0".equals(tag)) {
          return new ItemModuleBloodPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_blood_press is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULEBLOODSUGAR: {
        if ("layout/item_module_blood_sugar_0".equals(tag)) {
          return new ItemModuleBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_blood_sugar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULEHEARTRATE: {
        if ("layout/item_module_heartrate_0".equals(tag)) {
          return new ItemModuleHeartrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_heartrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULENORMAL: {
        if ("layout/item_module_normal_0".equals(tag)) {
          return new ItemModuleNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULESECTIONCOLOR: {
        if ("layout/item_module_section_color_0".equals(tag)) {
          return new ItemModuleSectionColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_section_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULESLEEP: {
        if ("layout/item_module_sleep_0".equals(tag)) {
          return new ItemModuleSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODULETEMPTURE: {
        if ("layout/item_module_tempture_0".equals(tag)) {
          return new ItemModuleTemptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_tempture is invalid. Received: " + tag);
      }
      // Id 100 is the last id in this block: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMMONITORRECORD: {
        if ("layout/item_monitor_record_0".equals(tag)) {
          return new ItemMonitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monitor_record is invalid. Received: " + tag);
      }
    }
    // A caller that receives null from getDataBinder cannot tell an unknown layout from an id that
    // reached a method without a matching case, because both produce the same null.
    return null;
  }

  /**
   * Handles the last nine internal ids, 101 to 109, all of them item layouts. The block is smaller
   * than the others because 109 ids leave only nine after two full blocks of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 101 to 150 is routed here by getDataBinder, but only ids 101 to 109 have
    // cases. The rest would leave this switch and return null.
    switch(internalId) {
      // (101 - 1) / 50 = 2, which makes item_noun_analysis the first layout handled here.
      // activity_noun_analysis, id 45, is checked in block 0.
      case  LAYOUT_ITEMNOUNANALYSIS: {
        if ("layout/item_noun_analysis_0".equals(tag)) {
          return new ItemNounAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noun_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECLICK: {
        if ("layout/item_singleclick_0".equals(tag)) {
          return new ItemSingleclickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singleclick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLEEPINDEX: {
        if ("layout/item_sleep_index_0".equals(tag)) {
          return new ItemSleepIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sleep_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTLIST: {
        if ("layout/item_sport_list_0".equals(tag)) {
          return new ItemSportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSECTIONPROGRESS: {
        if ("layout/item_subsection_progress_0".equals(tag)) {
          return new ItemSubsectionProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsection_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNADD: {
        if ("layout/item_un_add_0".equals(tag)) {
          return new ItemUnAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_un_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMURIACID: {
        if ("layout/item_uriacid_0".equals(tag)) {
          return new ItemUriacidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uriacid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTMEASURE: {
        if ("layout/item_weight_measure_0".equals(tag)) {
          return new ItemWeightMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_measure is invalid. Received: " + tag);
      }
      // This is the last case overall, id 109. In (109 - 1) / 50 = 2, integer division drops the
      // remainder of 8.
      case  LAYOUT_ITEMZIBIAO: {
        if ("layout/item_zibiao_0".equals(tag)) {
          return new ItemZibiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zibiao is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. It maps the resource id to an
   * internal id and returns null if the layout is not one of this module's. It then requires a tag
   * on the root view and hands off to the switch method for the id's block of 50. Worked example:
   * activity_sport has internal id 52, and (52 - 1) / 50 = 1, so internalGetViewDataBinding1
   * checks for the tag "layout/activity_sport_0" and returns a new ActivitySportBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any unknown int, reads back as 0, which is
    // SparseIntArray's default for a missing key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored ids start at 1, so 0 is the only "not found" value, and the test against 0 is enough
    // to separate known layouts from unknown ones.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // layouts are never checked for a tag here.
      Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, which is distinct from the
      // IllegalArgumentException the switch methods throw for a wrong tag. Checking it up front
      // lets the switch methods assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids 1 to 109 into blocks: 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 109 give 2. Subtracting 1 first keeps 50 and 100 in the lower block. Without it, 50
      // / 50 = 1 would send activity_sleep to a method with no case for it, and the call would
      // return null.
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers ids 101 to 109.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is not in this module's table, or when the block number is not 0, 1
    // or 2.
    return null;
  }

  /**
   * This is the multi-root variant, given the root views of one layout. It returns null for a null
   * or empty array and on every other path as well. The one exception is when the layout is known
   * and the first view has no tag, in which case it throws. No path in this method builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty check comes before views[0] is indexed. Otherwise a null array would
    // throw NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      // An empty array is treated like an unknown layout: no exception is thrown, and the result
      // is null.
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected, and the remaining views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check, turning a tag string such as "layout/item_member_0" into
   * the resource id R.layout.item_member. It returns 0 for a null tag or for a string not in the
   * table, so 0 again means "not this module's layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs before the map is touched, so a null tag never forces InnerLayoutIdLookup to
    // be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 109-entry
    // map is therefore built on the first non-null lookup, not when this mapper is loaded. Keys
    // must match exactly, including case and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The null test comes first because unboxing a null inside the
    // conditional would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 20 gives "member" and 28 gives
   * "viewmodel". Ids outside 0 to 28 give null, which SparseArray.get returns for a missing key,
   * and this method passes that null through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first access to InnerBrLookup.sKeys here builds the 29-entry
    // array, and only on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four mappers: the androidx.databinding base-adapters
   * mapper and the mappers of three other packages. This class answers only for its own layouts
   * and variable ids; the others are listed so the runtime can consult them too. The list is in
   * the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each mapper is created here on every call, and this method caches none of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.sczs.commonview.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table mapping binding variable ids to names. Java runs its static block
   * only on first use of sKeys, which happens in convertBrIdToString, so the table is not built
   * until a name is requested. Class initialisation runs under the JVM's initialisation lock, so
   * concurrent first calls see a fully filled array.
   */
  private static class InnerBrLookup {
    /**
     * Assigned once in the static block and never reassigned; callers only read from it.
     */
    static final SparseArray<String> sKeys;
    static {
      // 29 slots for ids 0 to 28, which are contiguous, ascending and start at 0.
      sKeys = new SparseArray<String>(29);
      // The 29 names are put in ascending character order along with ascending ids, so "_all"
      // comes first and holds id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "barColor");
      sKeys.put(3, "blooddata");
      sKeys.put(4, "bloodfat");
      sKeys.put(5, "bmi");
      sKeys.put(6, "data");
      sKeys.put(7, "day");
      sKeys.put(8, "dict");
      sKeys.put(9, "doctor");
      sKeys.put(10, "edit");
      sKeys.put(11, "empty");
      sKeys.put(12, "event");
      sKeys.put(13, "foot");
      sKeys.put(14, "havedata");
      sKeys.put(15, "hind");
      // "hr" (16) and "hr_exception_count" (17) are distinct entries. Lookup is by id, so the
      // shared prefix never causes a mix-up.
      sKeys.put(16, "hr");
      sKeys.put(17, "hr_exception_count");
      // "isEmpty" (18) and "empty" (11) are separate variables with separate ids.
      sKeys.put(18, "isEmpty");
      sKeys.put(19, "max_hr_time");
      sKeys.put(20, "member");
      sKeys.put(21, "min_hr_time");
      sKeys.put(22, "month");
      sKeys.put(23, "time");
      sKeys.put(24, "title");
      sKeys.put(25, "type");
      sKeys.put(26, "uricacid");
      sKeys.put(27, "user");
      sKeys.put(28, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, initialised on first access just as
   * InnerBrLookup is. Its keys are the same 109 strings the switch methods compare the root view's
   * tag against, so a tag found here names a layout that getDataBinder can bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys;
    static {
      // The initial capacity of 109 equals the number of entries put below.
      sKeys = new HashMap<String, Integer>(109);
      // Each key is "layout/" plus the layout name plus "_0". Each value is the fully qualified
      // R.layout field of this module's package, the same id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_blood_pressure_0", com.zt.sczs.home.R.layout.activity_add_blood_pressure);
      sKeys.put("layout/activity_add_bloodfat_0", com.zt.sczs.home.R.layout.activity_add_bloodfat);
      sKeys.put("layout/activity_add_diet_0", com.zt.sczs.home.R.layout.activity_add_diet);
      sKeys.put("layout/activity_add_finger_blood_0", com.zt.sczs.home.R.layout.activity_add_finger_blood);
      sKeys.put("layout/activity_add_medical_0", com.zt.sczs.home.R.layout.activity_add_medical);
      sKeys.put("layout/activity_add_sport_0", com.zt.sczs.home.R.layout.activity_add_sport);
      sKeys.put("layout/activity_add_temperature_0", com.zt.sczs.home.R.layout.activity_add_temperature);
      sKeys.put("layout/activity_add_uricacid_0", com.zt.sczs.home.R.layout.activity_add_uricacid);
      sKeys.put("layout/activity_blood_device_help_0", com.zt.sczs.home.R.layout.activity_blood_device_help);
      sKeys.put("layout/activity_blood_oxygen_0", com.zt.sczs.home.R.layout.activity_blood_oxygen);
      sKeys.put("layout/activity_blood_press_list_0", com.zt.sczs.home.R.layout.activity_blood_press_list);
      sKeys.put("layout/activity_blood_pressure_0", com.zt.sczs.home.R.layout.activity_blood_pressure);
      sKeys.put("layout/activity_blood_sugar_0", com.zt.sczs.home.R.layout.activity_blood_sugar);
      sKeys.put("layout/activity_blood_sugar_list_0", com.zt.sczs.home.R.layout.activity_blood_sugar_list);
      sKeys.put("layout/activity_bloodfat_0", com.zt.sczs.home.R.layout.activity_bloodfat);
      sKeys.put("layout/activity_bloodoxygen_waringseting_0", com.zt.sczs.home.R.layout.activity_bloodoxygen_waringseting);
      sKeys.put("layout/activity_bpwaring_seting_0", com.zt.sczs.home.R.layout.activity_bpwaring_seting);
      sKeys.put("layout/activity_data_duibi_0", com.zt.sczs.home.R.layout.activity_data_duibi);
      sKeys.put("layout/activity_data_list_0", com.zt.sczs.home.R.layout.activity_data_list);
      sKeys.put("layout/activity_data_record_0", com.zt.sczs.home.R.layout.activity_data_record);
      sKeys.put("layout/activity_device_help_detail_0", com.zt.sczs.home.R.layout.activity_device_help_detail);
      sKeys.put("layout/activity_dictlist_0", com.zt.sczs.home.R.layout.activity_dictlist);
      sKeys.put("layout/activity_event_list_0", com.zt.sczs.home.R.layout.activity_event_list);
      sKeys.put("layout/activity_event_record_0", com.zt.sczs.home.R.layout.activity_event_record);
      sKeys.put("layout/activity_family_space_0", com.zt.sczs.home.R.layout.activity_family_space);
      sKeys.put("layout/activity_girth_0", com.zt.sczs.home.R.layout.activity_girth);
      sKeys.put("layout/activity_girth_record_0", com.zt.sczs.home.R.layout.activity_girth_record);
      sKeys.put("layout/activity_girth_trend_0", com.zt.sczs.home.R.layout.activity_girth_trend);
      sKeys.put("layout/activity_health_report_0", com.zt.sczs.home.R.layout.activity_health_report);
      sKeys.put("layout/activity_heartrate_0", com.zt.sczs.home.R.layout.activity_heartrate);
      sKeys.put("layout/activity_heartreat_report_0", com.zt.sczs.home.R.layout.activity_heartreat_report);
      sKeys.put("layout/activity_help_0", com.zt.sczs.home.R.layout.activity_help);
      sKeys.put("layout/activity_hor_screen_0", com.zt.sczs.home.R.layout.activity_hor_screen);
      sKeys.put("layout/activity_hr_waring_setting_0", com.zt.sczs.home.R.layout.activity_hr_waring_setting);
      sKeys.put("layout/activity_hrv_0", com.zt.sczs.home.R.layout.activity_hrv);
      sKeys.put("layout/activity_input_number_0", com.zt.sczs.home.R.layout.activity_input_number);
      sKeys.put("layout/activity_input_sensor_0", com.zt.sczs.home.R.layout.activity_input_sensor);
      sKeys.put("layout/activity_measure_record_0", com.zt.sczs.home.R.layout.activity_measure_record);
      sKeys.put("layout/activity_measure_report_0", com.zt.sczs.home.R.layout.activity_measure_report);
      sKeys.put("layout/activity_measure_weight_0", com.zt.sczs.home.R.layout.activity_measure_weight);
      sKeys.put("layout/activity_medical_0", com.zt.sczs.home.R.layout.activity_medical);
      sKeys.put("layout/activity_member_detail_0", com.zt.sczs.home.R.layout.activity_member_detail);
      sKeys.put("layout/activity_module_manage_0", com.zt.sczs.home.R.layout.activity_module_manage);
      sKeys.put("layout/activity_monitor_record_0", com.zt.sczs.home.R.layout.activity_monitor_record);
      sKeys.put("layout/activity_noun_analysis_0", com.zt.sczs.home.R.layout.activity_noun_analysis);
      sKeys.put("layout/activity_params_ratio_0", com.zt.sczs.home.R.layout.activity_params_ratio);
      sKeys.put("layout/activity_search_member_0", com.zt.sczs.home.R.layout.activity_search_member);
      sKeys.put("layout/activity_search_user_0", com.zt.sczs.home.R.layout.activity_search_user);
      sKeys.put("layout/activity_share_0", com.zt.sczs.home.R.layout.activity_share);
      sKeys.put("layout/activity_sleep_0", com.zt.sczs.home.R.layout.activity_sleep);
      sKeys.put("layout/activity_sleep_index_status_0", com.zt.sczs.home.R.layout.activity_sleep_index_status);
      sKeys.put("layout/activity_sport_0", com.zt.sczs.home.R.layout.activity_sport);
      sKeys.put("layout/activity_subsection_progress_0", com.zt.sczs.home.R.layout.activity_subsection_progress);
      sKeys.put("layout/activity_temperature_0", com.zt.sczs.home.R.layout.activity_temperature);
      sKeys.put("layout/activity_uric_acid_0", com.zt.sczs.home.R.layout.activity_uric_acid);
      sKeys.put("layout/activity_user_reports_0", com.zt.sczs.home.R.layout.activity_user_reports);
      sKeys.put("layout/activity_watch_blood_sugar_0", com.zt.sczs.home.R.layout.activity_watch_blood_sugar);
      sKeys.put("layout/activity_watch_ecg_data_0", com.zt.sczs.home.R.layout.activity_watch_ecg_data);
      sKeys.put("layout/activity_watch_ecg_measure_0", com.zt.sczs.home.R.layout.activity_watch_ecg_measure);
      sKeys.put("layout/activity_watch_hr_0", com.zt.sczs.home.R.layout.activity_watch_hr);
      sKeys.put("layout/activity_watch_hr_detail_0", com.zt.sczs.home.R.layout.activity_watch_hr_detail);
      sKeys.put("layout/activity_watch_sport_detail_0", com.zt.sczs.home.R.layout.activity_watch_sport_detail);
      sKeys.put("layout/activity_wear_step1_0", com.zt.sczs.home.R.layout.activity_wear_step1);
      sKeys.put("layout/activity_wear_step2_0", com.zt.sczs.home.R.layout.activity_wear_step2);
      sKeys.put("layout/activity_wear_step3_0", com.zt.sczs.home.R.layout.activity_wear_step3);
      sKeys.put("layout/activity_wear_step4_0", com.zt.sczs.home.R.layout.activity_wear_step4);
      sKeys.put("layout/activity_wear_step5_0", com.zt.sczs.home.R.layout.activity_wear_step5);
      sKeys.put("layout/activity_weight_0", com.zt.sczs.home.R.layout.activity_weight);
      sKeys.put("layout/fragment_gps_sport_0", com.zt.sczs.home.R.layout.fragment_gps_sport);
      sKeys.put("layout/fragment_home_0", com.zt.sczs.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_init_bs_0", com.zt.sczs.home.R.layout.fragment_init_bs);
      sKeys.put("layout/fragment_main_bs_0", com.zt.sczs.home.R.layout.fragment_main_bs);
      sKeys.put("layout/fragment_start_bs_0", com.zt.sczs.home.R.layout.fragment_start_bs);
      sKeys.put("layout/fragment_step_0", com.zt.sczs.home.R.layout.fragment_step);
      sKeys.put("layout/fragment_watch_sport_0", com.zt.sczs.home.R.layout.fragment_watch_sport);
      sKeys.put("layout/item_bloodfat_0", com.zt.sczs.home.R.layout.item_bloodfat);
      sKeys.put("layout/item_bloodoxy_index_0", com.zt.sczs.home.R.layout.item_bloodoxy_index);
      sKeys.put("layout/item_bloodsugar_list_0", com.zt.sczs.home.R.layout.item_bloodsugar_list);
      sKeys.put("layout/item_data_list_0", com.zt.sczs.home.R.layout.item_data_list);
      sKeys.put("layout/item_drag_and_swipe_0", com.zt.sczs.home.R.layout.item_drag_and_swipe);
      sKeys.put("layout/item_emit_0", com.zt.sczs.home.R.layout.item_emit);
      sKeys.put("layout/item_event_diet_0", com.zt.sczs.home.R.layout.item_event_diet);
      sKeys.put("layout/item_event_fingerblood_0", com.zt.sczs.home.R.layout.item_event_fingerblood);
      sKeys.put("layout/item_event_medical_0", com.zt.sczs.home.R.layout.item_event_medical);
      sKeys.put("layout/item_event_sport_0", com.zt.sczs.home.R.layout.item_event_sport);
      sKeys.put("layout/item_fivemin_hr_0", com.zt.sczs.home.R.layout.item_fivemin_hr);
      sKeys.put("layout/item_girthrecord_0", com.zt.sczs.home.R.layout.item_girthrecord);
      sKeys.put("layout/item_home_doctor_0", com.zt.sczs.home.R.layout.item_home_doctor);
      sKeys.put("layout/item_index_chart_0", com.zt.sczs.home.R.layout.item_index_chart);
      sKeys.put("layout/item_indicator_0", com.zt.sczs.home.R.layout.item_indicator);
      sKeys.put("layout/item_medical_0", com.zt.sczs.home.R.layout.item_medical);
      sKeys.put("layout/item_member_0", com.zt.sczs.home.R.layout.item_member);
      sKeys.put("layout/item_module_blood_press_0", com.zt.sczs.home.R.layout.item_module_blood_press);
      sKeys.put("layout/item_module_blood_sugar_0", com.zt.sczs.home.R.layout.item_module_blood_sugar);
      sKeys.put("layout/item_module_heartrate_0", com.zt.sczs.home.R.layout.item_module_heartrate);
      sKeys.put("layout/item_module_normal_0", com.zt.sczs.home.R.layout.item_module_normal);
      sKeys.put("layout/item_module_section_color_0", com.zt.sczs.home.R.layout.item_module_section_color);
      sKeys.put("layout/item_module_sleep_0", com.zt.sczs.home.R.layout.item_module_sleep);
      sKeys.put("layout/item_module_tempture_0", com.zt.sczs.home.R.layout.item_module_tempture);
      sKeys.put("layout/item_monitor_record_0", com.zt.sczs.home.R.layout.item_monitor_record);
      sKeys.put("layout/item_noun_analysis_0", com.zt.sczs.home.R.layout.item_noun_analysis);
      sKeys.put("layout/item_singleclick_0", com.zt.sczs.home.R.layout.item_singleclick);
      sKeys.put("layout/item_sleep_index_0", com.zt.sczs.home.R.layout.item_sleep_index);
      sKeys.put("layout/item_sport_list_0", com.zt.sczs.home.R.layout.item_sport_list);
      sKeys.put("layout/item_subsection_progress_0", com.zt.sczs.home.R.layout.item_subsection_progress);
      sKeys.put("layout/item_un_add_0", com.zt.sczs.home.R.layout.item_un_add);
      sKeys.put("layout/item_uriacid_0", com.zt.sczs.home.R.layout.item_uriacid);
      sKeys.put("layout/item_weight_measure_0", com.zt.sczs.home.R.layout.item_weight_measure);
      // This is the last entry. Its key has a matching case, so getLayoutId followed by
      // getDataBinder on a view with this tag reaches item_zibiao's case in block 2.
      sKeys.put("layout/item_zibiao_0", com.zt.sczs.home.R.layout.item_zibiao);
    }
  }
}
