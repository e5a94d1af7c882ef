/*
 * Maps this module's layout resource ids to their binding classes for the Android data binding
 * library, and maps layout tag strings and binding variable ids back to names and ids. A static
 * table turns each R.layout id into a dense internal number from 1 to 65. getDataBinder looks that
 * number up, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding, splitting the cases across two switch methods in blocks of 50. getLayoutId
 * goes the other way, from tag string to R.layout id, and convertBrIdToString turns a variable id
 * into its name. collectDependencies returns the mappers of four other modules.
 */
package com.zt.sczs.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.databinding.ActivityAboutBindingImpl;
import com.zt.sczs.mine.databinding.ActivityAccountManageBindingImpl;
import com.zt.sczs.mine.databinding.ActivityAppBindingImpl;
import com.zt.sczs.mine.databinding.ActivityBloodPressureSettingBindingImpl;
import com.zt.sczs.mine.databinding.ActivityBloodSugarSettingBindingImpl;
import com.zt.sczs.mine.databinding.ActivityBraceletDetailBindingImpl;
import com.zt.sczs.mine.databinding.ActivityCancellationBindingImpl;
import com.zt.sczs.mine.databinding.ActivityCollectBindingImpl;
import com.zt.sczs.mine.databinding.ActivityDeviceInfoBindingImpl;
import com.zt.sczs.mine.databinding.ActivityDevieBindingImpl;
import com.zt.sczs.mine.databinding.ActivityDocumentPhotoDetailBindingImpl;
import com.zt.sczs.mine.databinding.ActivityFeedbackBindingImpl;
import com.zt.sczs.mine.databinding.ActivityFindWatchBindingImpl;
import com.zt.sczs.mine.databinding.ActivityHealthrecordsBindingImpl;
import com.zt.sczs.mine.databinding.ActivityHrReportBindingImpl;
import com.zt.sczs.mine.databinding.ActivityLoginBindingImpl;
import com.zt.sczs.mine.databinding.ActivityLongSeatSettingBindingImpl;
import com.zt.sczs.mine.databinding.ActivityMsgPushHelpBindingImpl;
import com.zt.sczs.mine.databinding.ActivityMyorderBindingImpl;
import com.zt.sczs.mine.databinding.ActivityMyreportBindingImpl;
import com.zt.sczs.mine.databinding.ActivityNewaddressBindingImpl;
import com.zt.sczs.mine.databinding.ActivityNewcontactsBindingImpl;
import com.zt.sczs.mine.databinding.ActivityOrganBindingImpl;
import com.zt.sczs.mine.databinding.ActivityPhotoFileBindingImpl;
import com.zt.sczs.mine.databinding.ActivityReceiveaddressBindingImpl;
import com.zt.sczs.mine.databinding.ActivityRegisterBindingImpl;
import com.zt.sczs.mine.databinding.ActivityRelationBindingImpl;
import com.zt.sczs.mine.databinding.ActivitySearchBraceletBindingImpl;
import com.zt.sczs.mine.databinding.ActivitySetupBindingImpl;
import com.zt.sczs.mine.databinding.ActivitySocialMsgBindingImpl;
import com.zt.sczs.mine.databinding.ActivityTargetBindingImpl;
import com.zt.sczs.mine.databinding.ActivityTurnWristBindingImpl;
import com.zt.sczs.mine.databinding.ActivityUpdatetelBindingImpl;
import com.zt.sczs.mine.databinding.ActivityUpdateuserBindingImpl;
import com.zt.sczs.mine.databinding.ActivityUploadFileBindingImpl;
import com.zt.sczs.mine.databinding.ActivityUrgentcontactsBindingImpl;
import com.zt.sczs.mine.databinding.ActivityUserinfoBindingImpl;
import com.zt.sczs.mine.databinding.ActivityVerifyPhoneBindingImpl;
import com.zt.sczs.mine.databinding.ActivityWatchSwitchBindingImpl;
import com.zt.sczs.mine.databinding.ActivityWebBindingImpl;
import com.zt.sczs.mine.databinding.FragmentDoctorBindingImpl;
import com.zt.sczs.mine.databinding.FragmentMineBindingImpl;
import com.zt.sczs.mine.databinding.FragmentOrderBindingImpl;
import com.zt.sczs.mine.databinding.FragmentReadBindingImpl;
import com.zt.sczs.mine.databinding.ItemAdoutBindingImpl;
import com.zt.sczs.mine.databinding.ItemBloodTypeBindingImpl;
import com.zt.sczs.mine.databinding.ItemBraceletBindingImpl;
import com.zt.sczs.mine.databinding.ItemContactListBindingImpl;
import com.zt.sczs.mine.databinding.ItemDeptBindingImpl;
import com.zt.sczs.mine.databinding.ItemDocBindingImpl;
import com.zt.sczs.mine.databinding.ItemDocumentBindingImpl;
import com.zt.sczs.mine.databinding.ItemImgBindingImpl;
import com.zt.sczs.mine.databinding.ItemJkgBindingImpl;
import com.zt.sczs.mine.databinding.ItemMedicalHistoryBindingImpl;
import com.zt.sczs.mine.databinding.ItemMineDocterBindingImpl;
import com.zt.sczs.mine.databinding.ItemMineReadBindingImpl;
import com.zt.sczs.mine.databinding.ItemMyDeviceBindingImpl;
import com.zt.sczs.mine.databinding.ItemMyDoctorBindingImpl;
import com.zt.sczs.mine.databinding.ItemMyPhotoBindingImpl;
import com.zt.sczs.mine.databinding.ItemOrderBindingImpl;
import com.zt.sczs.mine.databinding.ItemOtherDeviceBindingImpl;
import com.zt.sczs.mine.databinding.ItemPhotoFileBindingImpl;
import com.zt.sczs.mine.databinding.ItemReceiveAddressBindingImpl;
import com.zt.sczs.mine.databinding.ItemRelationBindingImpl;
import com.zt.sczs.mine.databinding.ItemReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  /**
   * All state is static and filled during class initialisation, and there are no instance fields,
   * so every instance behaves the same. That is also why collectDependencies can create the other
   * modules' mappers with a plain constructor on each call.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout ids and values are the internal numbers below. The constructor argument is
    * an initial capacity equal to the 65 put calls, not a limit. SparseIntArray.get returns 0 for
    * a key it does not hold, so 0 cannot be used as an internal number.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

   /**
    * Internal numbers run from 1 to 65 without gaps, in alphabetical order of layout file name.
    * Each must stay unique and above 0, because it picks both a block, through (n - 1) / 50 in
    * getDataBinder, and a case inside that block's switch.
    */
   private static final int LAYOUT_ACTIVITYABOUT = 1;

   private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

   private static final int LAYOUT_ACTIVITYAPP = 3;

   private static final int LAYOUT_ACTIVITYBLOODPRESSURESETTING = 4;

   private static final int LAYOUT_ACTIVITYBLOODSUGARSETTING = 5;

   private static final int LAYOUT_ACTIVITYBRACELETDETAIL = 6;

   private static final int LAYOUT_ACTIVITYCANCELLATION = 7;

   private static final int LAYOUT_ACTIVITYCOLLECT = 8;

   private static final int LAYOUT_ACTIVITYDEVICEINFO = 9;

   /**
    * The layout name activity_devie is used exactly as spelled in the resource id, in the tag
    * string and in the binding class name. All three must keep this spelling for the lookup to
    * match.
    */
   private static final int LAYOUT_ACTIVITYDEVIE = 10;

   private static final int LAYOUT_ACTIVITYDOCUMENTPHOTODETAIL = 11;

   private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

   private static final int LAYOUT_ACTIVITYFINDWATCH = 13;

   private static final int LAYOUT_ACTIVITYHEALTHRECORDS = 14;

   private static final int LAYOUT_ACTIVITYHRREPORT = 15;

   private static final int LAYOUT_ACTIVITYLOGIN = 16;

   private static final int LAYOUT_ACTIVITYLONGSEATSETTING = 17;

   private static final int LAYOUT_ACTIVITYMSGPUSHHELP = 18;

   private static final int LAYOUT_ACTIVITYMYORDER = 19;

   private static final int LAYOUT_ACTIVITYMYREPORT = 20;

   private static final int LAYOUT_ACTIVITYNEWADDRESS = 21;

   private static final int LAYOUT_ACTIVITYNEWCONTACTS = 22;

   private static final int LAYOUT_ACTIVITYORGAN = 23;

   private static final int LAYOUT_ACTIVITYPHOTOFILE = 24;

   private static final int LAYOUT_ACTIVITYRECEIVEADDRESS = 25;

   private static final int LAYOUT_ACTIVITYREGISTER = 26;

   private static final int LAYOUT_ACTIVITYRELATION = 27;

   private static final int LAYOUT_ACTIVITYSEARCHBRACELET = 28;

   private static final int LAYOUT_ACTIVITYSETUP = 29;

   private static final int LAYOUT_ACTIVITYSOCIALMSG = 30;

   private static final int LAYOUT_ACTIVITYTARGET = 31;

   private static final int LAYOUT_ACTIVITYTURNWRIST = 32;

   private static final int LAYOUT_ACTIVITYUPDATETEL = 33;

   private static final int LAYOUT_ACTIVITYUPDATEUSER = 34;

   private static final int LAYOUT_ACTIVITYUPLOADFILE = 35;

   private static final int LAYOUT_ACTIVITYURGENTCONTACTS = 36;

   private static final int LAYOUT_ACTIVITYUSERINFO = 37;

   private static final int LAYOUT_ACTIVITYVERIFYPHONE = 38;

   private static final int LAYOUT_ACTIVITYWATCHSWITCH = 39;

   /**
    * Numbers 1 to 40 belong to activity_ layouts. Their order only matters for which switch method
    * holds each case.
    */
   private static final int LAYOUT_ACTIVITYWEB = 40;

   /**
    * Fragment layouts take numbers 41 to 44. They still sit in the first block, because (44 - 1) /
    * 50 = 0.
    */
   private static final int LAYOUT_FRAGMENTDOCTOR = 41;

   private static final int LAYOUT_FRAGMENTMINE = 42;

   private static final int LAYOUT_FRAGMENTORDER = 43;

   private static final int LAYOUT_FRAGMENTREAD = 44;

   /**
    * Numbers 45 to 65 belong to item_ layouts. The item_adout spelling is used as it stands
    * throughout the file.
    */
   private static final int LAYOUT_ITEMADOUT = 45;

   private static final int LAYOUT_ITEMBLOODTYPE = 46;

   private static final int LAYOUT_ITEMBRACELET = 47;

   private static final int LAYOUT_ITEMCONTACTLIST = 48;

   private static final int LAYOUT_ITEMDEPT = 49;

   /**
    * 50 is the last number in the first block: (50 - 1) / 50 = 0, so its case must live in
    * internalGetViewDataBinding0.
    */
   private static final int LAYOUT_ITEMDOC = 50;

   /**
    * 51 is the first number of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
    * internalGetViewDataBinding1. If a number moves across this boundary, its case has to move to
    * the other method with it.
    */
   private static final int LAYOUT_ITEMDOCUMENT = 51;

   private static final int LAYOUT_ITEMIMG = 52;

   private static final int LAYOUT_ITEMJKG = 53;

   private static final int LAYOUT_ITEMMEDICALHISTORY = 54;

   private static final int LAYOUT_ITEMMINEDOCTER = 55;

   private static final int LAYOUT_ITEMMINEREAD = 56;

   private static final int LAYOUT_ITEMMYDEVICE = 57;

   private static final int LAYOUT_ITEMMYDOCTOR = 58;

   private static final int LAYOUT_ITEMMYPHOTO = 59;

   private static final int LAYOUT_ITEMORDER = 60;

   private static final int LAYOUT_ITEMOTHERDEVICE = 61;

   private static final int LAYOUT_ITEMPHOTOFILE = 62;

   private static final int LAYOUT_ITEMRECEIVEADDRESS = 63;

   private static final int LAYOUT_ITEMRELATION = 64;

   /**
    * This is the highest number, and (65 - 1) / 50 = 1. A number of 101 or more would compute
    * block 2. getDataBinder has no case for block 2, so such a layout would get null even with a
    * matching tag.
    */
   private static final int LAYOUT_ITEMREPORT = 65;

   static {
    // The block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. A layout left out here returns 0 from the lookup, so
    // getDataBinder answers null for it. InnerLayoutIdLookup could still resolve its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_setting, LAYOUT_ACTIVITYBLOODPRESSURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_setting, LAYOUT_ACTIVITYBLOODSUGARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bracelet_detail, LAYOUT_ACTIVITYBRACELETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devie, LAYOUT_ACTIVITYDEVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_photo_detail, LAYOUT_ACTIVITYDOCUMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_watch, LAYOUT_ACTIVITYFINDWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthrecords, LAYOUT_ACTIVITYHEALTHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hr_report, LAYOUT_ACTIVITYHRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_seat_setting, LAYOUT_ACTIVITYLONGSEATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_push_help, LAYOUT_ACTIVITYMSGPUSHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myorder, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myreport, LAYOUT_ACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newaddress, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newcontacts, LAYOUT_ACTIVITYNEWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organ, LAYOUT_ACTIVITYORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_file, LAYOUT_ACTIVITYPHOTOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiveaddress, LAYOUT_ACTIVITYRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation, LAYOUT_ACTIVITYRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bracelet, LAYOUT_ACTIVITYSEARCHBRACELET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_msg, LAYOUT_ACTIVITYSOCIALMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target, LAYOUT_ACTIVITYTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turn_wrist, LAYOUT_ACTIVITYTURNWRIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updatetel, LAYOUT_ACTIVITYUPDATETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updateuser, LAYOUT_ACTIVITYUPDATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_file, LAYOUT_ACTIVITYUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urgentcontacts, LAYOUT_ACTIVITYURGENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_switch, LAYOUT_ACTIVITYWATCHSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The fragment entries follow the same pattern. The numbers on the right must be the constants
    // declared above, and no two keys may share a number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor, LAYOUT_FRAGMENTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    // The item_ entries end the table. Its 65 put calls match the highest constant, so every
    // number from 1 to 65 has exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adout, LAYOUT_ITEMADOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_type, LAYOUT_ITEMBLOODTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bracelet, LAYOUT_ITEMBRACELET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept, LAYOUT_ITEMDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc, LAYOUT_ITEMDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jkg, LAYOUT_ITEMJKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_history, LAYOUT_ITEMMEDICALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_docter, LAYOUT_ITEMMINEDOCTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_read, LAYOUT_ITEMMINEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_device, LAYOUT_ITEMMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_doctor, LAYOUT_ITEMMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_photo, LAYOUT_ITEMMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_device, LAYOUT_ITEMOTHERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_file, LAYOUT_ITEMPHOTOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_address, LAYOUT_ITEMRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relation, LAYOUT_ITEMRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * of its own layout. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received, so a view inflated from a different layout is never bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number, not the R.layout id. Passing a raw resource id here would
    // match no case and fall through to the null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so a tag that is not a String simply compares
        // false and leads to the exception. getDataBinder has already rejected a null tag. For
        // example, number 1 with tag "layout/activity_about_0" builds ActivityAboutBindingImpl,
        // while number 1 with "layout/activity_app_0" throws.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message includes the received tag, so you can see which layout the view was really
        // inflated from when it does not match the requested id.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Every later case repeats the same three steps for its own layout: compare the tag,
      // construct the binding with the component and the root view, or throw.
      case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPP: {
        if ("layout/activity_app_0".equals(tag)) {
          return new ActivityAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSURESETTING: {
        if ("layout/activity_blood_pressure_setting_0".equals(tag)) {
          return new ActivityBloodPressureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODSUGARSETTING: {
        if ("layout/activity_blood_sugar_setting_0".equals(tag)) {
          return new ActivityBloodSugarSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_sugar_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRACELETDETAIL: {
        if ("layout/activity_bracelet_detail_0".equals(tag)) {
          return new ActivityBraceletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bracelet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      // The tag, the class and the message all keep the activity_devie spelling, which matches the
      // resource name in the lookup table.
      case  LAYOUT_ACTIVITYDEVIE: {
        if ("layout/activity_devie_0".equals(tag)) {
          return new ActivityDevieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTPHOTODETAIL: {
        if ("layout/activity_document_photo_detail_0".equals(tag)) {
          return new ActivityDocumentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDWATCH: {
        if ("layout/activity_find_watch_0".equals(tag)) {
          return new ActivityFindWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHRECORDS: {
        if ("layout/activity_healthrecords_0".equals(tag)) {
          return new ActivityHealthrecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthrecords is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHRREPORT: {
        if ("layout/activity_hr_report_0".equals(tag)) {
          return new ActivityHrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hr_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLONGSEATSETTING: {
        if ("layout/activity_long_seat_setting_0".equals(tag)) {
          return new ActivityLongSeatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_seat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGPUSHHELP: {
        if ("layout/activity_msg_push_help_0".equals(tag)) {
          return new ActivityMsgPushHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_push_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_myorder_0".equals(tag)) {
          return new ActivityMyorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREPORT: {
        if ("layout/activity_myreport_0".equals(tag)) {
          return new ActivityMyreportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myreport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDRESS: {
        if ("layout/activity_newaddress_0".equals(tag)) {
          return new ActivityNewaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCONTACTS: {
        if ("layout/activity_newcontacts_0".equals(tag)) {
          return new ActivityNewcontactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newcontacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGAN: {
        if ("layout/activity_organ_0".equals(tag)) {
          return new ActivityOrganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOFILE: {
        if ("layout/activity_photo_file_0".equals(tag)) {
          return new ActivityPhotoFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEADDRESS: {
        if ("layout/activity_receiveaddress_0".equals(tag)) {
          return new ActivityReceiveaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiveaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATION: {
        if ("layout/activity_relation_0".equals(tag)) {
          return new ActivityRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBRACELET: {
        if ("layout/activity_search_bracelet_0".equals(tag)) {
          return new ActivitySearchBraceletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_bracelet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new ActivitySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALMSG: {
        if ("layout/activity_social_msg_0".equals(tag)) {
          return new ActivitySocialMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGET: {
        if ("layout/activity_target_0".equals(tag)) {
          return new ActivityTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNWRIST: {
        if ("layout/activity_turn_wrist_0".equals(tag)) {
          return new ActivityTurnWristBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turn_wrist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATETEL: {
        if ("layout/activity_updatetel_0".equals(tag)) {
          return new ActivityUpdatetelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updatetel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSER: {
        if ("layout/activity_updateuser_0".equals(tag)) {
          return new ActivityUpdateuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updateuser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADFILE: {
        if ("layout/activity_upload_file_0".equals(tag)) {
          return new ActivityUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURGENTCONTACTS: {
        if ("layout/activity_urgentcontacts_0".equals(tag)) {
          return new ActivityUrgentcontactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgentcontacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHSWITCH: {
        if ("layout/activity_watch_switch_0".equals(tag)) {
          return new ActivityWatchSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The fragment layouts are checked the same way as the activities. The expected string only
      // ever ends in "_0".
      case  LAYOUT_FRAGMENTDOCTOR: {
        if ("layout/fragment_doctor_0".equals(tag)) {
          return new FragmentDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREAD: {
        if ("layout/fragment_read_0".equals(tag)) {
          return new FragmentReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADOUT: {
        if ("layout/item_adout_0".equals(tag)) {
          return new ItemAdoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODTYPE: {
        if ("layout/item_blood_type_0".equals(tag)) {
          return new ItemBloodTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRACELET: {
        if ("layout/item_bracelet_0".equals(tag)) {
          return new ItemBraceletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bracelet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTLIST: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ItemContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPT: {
        if ("layout/item_dept_0".equals(tag)) {
          return new ItemDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOC: {
        if ("layout/item_doc_0".equals(tag)) {
          return new ItemDocBindingImpl(component, view);
        }
        // This is the last case of the first block. Number 50 maps to item_doc, and the next
        // layout, item_document, moves to the second method.
        throw new IllegalArgumentException("The tag for item_doc is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number outside 1 to 50. getDataBinder never passes such a
    // number here, because its block arithmetic routes 51 to 65 elsewhere. Returning null keeps
    // the method defined for every int.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 65, using the same tag rule as the first block.
   * The split only limits the size of each switch: a number must sit in the method that (n - 1) /
   * 50 selects for it, or getDataBinder returns null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is item_document, the first layout of this block. Its case must stay here as
      // long as the constant is above 50.
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      // The item_jkg name is used as it stands, in the tag string, the class and the message
      // alike.
      case  LAYOUT_ITEMJKG: {
        if ("layout/item_jkg_0".equals(tag)) {
          return new ItemJkgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jkg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICALHISTORY: {
        if ("layout/item_medical_history_0".equals(tag)) {
          return new ItemMedicalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDOCTER: {
        if ("layout/item_mine_docter_0".equals(tag)) {
          return new ItemMineDocterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_docter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEREAD: {
        if ("layout/item_mine_read_0".equals(tag)) {
          return new ItemMineReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDEVICE: {
        if ("layout/item_my_device_0".equals(tag)) {
          return new ItemMyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDOCTOR: {
        if ("layout/item_my_doctor_0".equals(tag)) {
          return new ItemMyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPHOTO: {
        if ("layout/item_my_photo_0".equals(tag)) {
          return new ItemMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERDEVICE: {
        if ("layout/item_other_device_0".equals(tag)) {
          return new ItemOtherDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOFILE: {
        if ("layout/item_photo_file_0".equals(tag)) {
          return new ItemPhotoFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEADDRESS: {
        if ("layout/item_receive_address_0".equals(tag)) {
          return new ItemReceiveAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATION: {
        if ("layout/item_relation_0".equals(tag)) {
          return new ItemRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation is invalid. Received: " + tag);
      }
      // Number 65 is the final layout. Adding a 66th one means a new constant, a new table entry,
      // a new case here and a new tag entry in InnerLayoutIdLookup.
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number outside 51 to 65, which getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when this module does not
   * own the layout id, throws when the root view has no tag, and otherwise returns what the block
   * method gives back for that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown id, returns 0 here. That skips the whole
    // branch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other modules are never checked here.
      final Object tag = view.getTag();
      // A null tag is rejected with RuntimeException before any switch. The case methods therefore
      // only ever compare a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block by integer division. For example, item_doc is number 50, and (50 - 1) / 50
      // = 0 sends it to internalGetViewDataBinding0. item_report is number 65, and (65 - 1) / 50 =
      // 1 sends it to internalGetViewDataBinding1. Subtracting 1 first keeps 50 in block 0 rather
      // than block 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for an unknown layout id, or for a block number with no case.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null at once. For
   * a layout this module owns, a missing tag on the first view throws RuntimeException. Every
   * other path returns null, because no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string into this module's R.layout id. A null tag returns 0 without touching
   * the map, and so does an unknown tag. The key must include the "_0" suffix:
   * "layout/item_report_0" gives R.layout.item_report, while "layout/item_report" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initialises that nested class on first use, under Java
    // class initialisation rules. The HashMap is therefore built only when a tag lookup is
    // actually needed, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because auto-unboxing a missing entry would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. SparseArray.get gives null for
   * any id it does not hold, so ids outside 0 to 20 come back as null. For example, 20 gives
   * "viewmodel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on every call. It lists the mappers of four other modules, so layouts that
   * getDataBinder answers with null can be resolved by the mapper that owns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list does not grow. The add order
    // is the order of the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This entry is the data binding library's own base-adapters mapper. The next three come from
    // the packages named on their lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.sczs.commonview.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names keyed by their numeric ids 0 to 20, in alphabetical order after "_all".
   * As a nested static class, it is initialised only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * 21 is the initial capacity, matching the 21 put calls below, so the array does not grow
     * during setup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", which sorts ahead of the real variable names. The remaining ids follow
      // alphabetically, with no gaps, up to "viewmodel" at 20.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "appname");
      sKeys.put(3, "background");
      sKeys.put(4, "barColor");
      sKeys.put(5, "bmi");
      sKeys.put(6, "contact");
      sKeys.put(7, "data");
      sKeys.put(8, "device");
      sKeys.put(9, "dict");
      sKeys.put(10, "doctor");
      // hr_exception_count keeps its underscore form, because the name is stored exactly as given.
      sKeys.put(11, "hr_exception_count");
      sKeys.put(12, "isEmpty");
      sKeys.put(13, "news");
      sKeys.put(14, "order");
      sKeys.put(15, "position");
      sKeys.put(16, "report");
      sKeys.put(17, "title");
      sKeys.put(18, "type");
      sKeys.put(19, "url");
      sKeys.put(20, "viewmodel");
    }
  }

  /**
   * Reverse table from root tag strings to R.layout ids, read only by getLayoutId. Each key must
   * be the same string that the matching switch case compares against. Otherwise getLayoutId and
   * getDataBinder would disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(65) rounds its table up to 128 buckets. With the default load factor of 0.75, it
     * resizes only past 96 entries, so the 65 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Values use the fully qualified R class of this module, so the ids match the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, which uses the same R through the package.
      sKeys.put("layout/activity_about_0", com.zt.sczs.mine.R.layout.activity_about);
      sKeys.put("layout/activity_account_manage_0", com.zt.sczs.mine.R.layout.activity_account_manage);
      sKeys.put("layout/activity_app_0", com.zt.sczs.mine.R.layout.activity_app);
      sKeys.put("layout/activity_blood_pressure_setting_0", com.zt.sczs.mine.R.layout.activity_blood_pressure_setting);
      sKeys.put("layout/activity_blood_sugar_setting_0", com.zt.sczs.mine.R.layout.activity_blood_sugar_setting);
      sKeys.put("layout/activity_bracelet_detail_0", com.zt.sczs.mine.R.layout.activity_bracelet_detail);
      sKeys.put("layout/activity_cancellation_0", com.zt.sczs.mine.R.layout.activity_cancellation);
      sKeys.put("layout/activity_collect_0", com.zt.sczs.mine.R.layout.activity_collect);
      sKeys.put("layout/activity_device_info_0", com.zt.sczs.mine.R.layout.activity_device_info);
      sKeys.put("layout/activity_devie_0", com.zt.sczs.mine.R.layout.activity_devie);
      sKeys.put("layout/activity_document_photo_detail_0", com.zt.sczs.mine.R.layout.activity_document_photo_detail);
      sKeys.put("layout/activity_feedback_0", com.zt.sczs.mine.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_watch_0", com.zt.sczs.mine.R.layout.activity_find_watch);
      sKeys.put("layout/activity_healthrecords_0", com.zt.sczs.mine.R.layout.activity_healthrecords);
      sKeys.put("layout/activity_hr_report_0", com.zt.sczs.mine.R.layout.activity_hr_report);
      sKeys.put("layout/activity_login_0", com.zt.sczs.mine.R.layout.activity_login);
      sKeys.put("layout/activity_long_seat_setting_0", com.zt.sczs.mine.R.layout.activity_long_seat_setting);
      sKeys.put("layout/activity_msg_push_help_0", com.zt.sczs.mine.R.layout.activity_msg_push_help);
      sKeys.put("layout/activity_myorder_0", com.zt.sczs.mine.R.layout.activity_myorder);
      sKeys.put("layout/activity_myreport_0", com.zt.sczs.mine.R.layout.activity_myreport);
      sKeys.put("layout/activity_newaddress_0", com.zt.sczs.mine.R.layout.activity_newaddress);
      sKeys.put("layout/activity_newcontacts_0", com.zt.sczs.mine.R.layout.activity_newcontacts);
      sKeys.put("layout/activity_organ_0", com.zt.sczs.mine.R.layout.activity_organ);
      sKeys.put("layout/activity_photo_file_0", com.zt.sczs.mine.R.layout.activity_photo_file);
      sKeys.put("layout/activity_receiveaddress_0", com.zt.sczs.mine.R.layout.activity_receiveaddress);
      sKeys.put("layout/activity_register_0", com.zt.sczs.mine.R.layout.activity_register);
      sKeys.put("layout/activity_relation_0", com.zt.sczs.mine.R.layout.activity_relation);
      sKeys.put("layout/activity_search_bracelet_0", com.zt.sczs.mine.R.layout.activity_search_bracelet);
      sKeys.put("layout/activity_setup_0", com.zt.sczs.mine.R.layout.activity_setup);
      sKeys.put("layout/activity_social_msg_0", com.zt.sczs.mine.R.layout.activity_social_msg);
      sKeys.put("layout/activity_target_0", com.zt.sczs.mine.R.layout.activity_target);
      sKeys.put("layout/activity_turn_wrist_0", com.zt.sczs.mine.R.layout.activity_turn_wrist);
      sKeys.put("layout/activity_updatetel_0", com.zt.sczs.mine.R.layout.activity_updatetel);
      sKeys.put("layout/activity_updateuser_0", com.zt.sczs.mine.R.layout.activity_updateuser);
      sKeys.put("layout/activity_upload_file_0", com.zt.sczs.mine.R.layout.activity_upload_file);
      sKeys.put("layout/activity_urgentcontacts_0", com.zt.sczs.mine.R.layout.activity_urgentcontacts);
      sKeys.put("layout/activity_userinfo_0", com.zt.sczs.mine.R.layout.activity_userinfo);
      sKeys.put("layout/activity_verify_phone_0", com.zt.sczs.mine.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_watch_switch_0", com.zt.sczs.mine.R.layout.activity_watch_switch);
      sKeys.put("layout/activity_web_0", com.zt.sczs.mine.R.layout.activity_web);
      // The fragment tags follow the same "layout/<name>_0" form as the activities, so getLayoutId
      // handles them the same way.
      sKeys.put("layout/fragment_doctor_0", com.zt.sczs.mine.R.layout.fragment_doctor);
      sKeys.put("layout/fragment_mine_0", com.zt.sczs.mine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.zt.sczs.mine.R.layout.fragment_order);
      sKeys.put("layout/fragment_read_0", com.zt.sczs.mine.R.layout.fragment_read);
      sKeys.put("layout/item_adout_0", com.zt.sczs.mine.R.layout.item_adout);
      sKeys.put("layout/item_blood_type_0", com.zt.sczs.mine.R.layout.item_blood_type);
      sKeys.put("layout/item_bracelet_0", com.zt.sczs.mine.R.layout.item_bracelet);
      sKeys.put("layout/item_contact_list_0", com.zt.sczs.mine.R.layout.item_contact_list);
      sKeys.put("layout/item_dept_0", com.zt.sczs.mine.R.layout.item_dept);
      sKeys.put("layout/item_doc_0", com.zt.sczs.mine.R.layout.item_doc);
      sKeys.put("layout/item_document_0", com.zt.sczs.mine.R.layout.item_document);
      sKeys.put("layout/item_img_0", com.zt.sczs.mine.R.layout.item_img);
      sKeys.put("layout/item_jkg_0", com.zt.sczs.mine.R.layout.item_jkg);
      sKeys.put("layout/item_medical_history_0", com.zt.sczs.mine.R.layout.item_medical_history);
      sKeys.put("layout/item_mine_docter_0", com.zt.sczs.mine.R.layout.item_mine_docter);
      sKeys.put("layout/item_mine_read_0", com.zt.sczs.mine.R.layout.item_mine_read);
      sKeys.put("layout/item_my_device_0", com.zt.sczs.mine.R.layout.item_my_device);
      sKeys.put("layout/item_my_doctor_0", com.zt.sczs.mine.R.layout.item_my_doctor);
      sKeys.put("layout/item_my_photo_0", com.zt.sczs.mine.R.layout.item_my_photo);
      sKeys.put("layout/item_order_0", com.zt.sczs.mine.R.layout.item_order);
      sKeys.put("layout/item_other_device_0", com.zt.sczs.mine.R.layout.item_other_device);
      sKeys.put("layout/item_photo_file_0", com.zt.sczs.mine.R.layout.item_photo_file);
      sKeys.put("layout/item_receive_address_0", com.zt.sczs.mine.R.layout.item_receive_address);
      sKeys.put("layout/item_relation_0", com.zt.sczs.mine.R.layout.item_relation);
      // This last entry brings the map to 65 tags, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other can be found by
      // one method and not by the other.
      sKeys.put("layout/item_report_0", com.zt.sczs.mine.R.layout.item_report);
    }
  }
}
