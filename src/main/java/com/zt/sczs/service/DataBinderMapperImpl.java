/*
 * Maps layout ids to view-binding objects, checking each root view's tag before building one. A
 * fixed table turns each R.layout id into a small local number from 1 to 33, and a switch on that
 * number picks the binding class. Other tables go the other way: from a tag string back to an
 * R.layout id, and from a numeric binding-variable id to its name. collectDependencies lists the
 * other mappers this one depends on. All tables are static and filled once, when their class is
 * first used, and are only read afterwards.
 */
package com.zt.sczs.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.databinding.ActivityCreateOrderBindingImpl;
import com.zt.sczs.service.databinding.ActivityDoctorBindingImpl;
import com.zt.sczs.service.databinding.ActivityDoctordetailBindingImpl;
import com.zt.sczs.service.databinding.ActivityEvalBindingImpl;
import com.zt.sczs.service.databinding.ActivityEvalTypesBindingImpl;
import com.zt.sczs.service.databinding.ActivityEvaluationBindingImpl;
import com.zt.sczs.service.databinding.ActivityGoodsDetailBindingImpl;
import com.zt.sczs.service.databinding.ActivityOrderDetailBindingImpl;
import com.zt.sczs.service.databinding.ActivityQuestionBindingImpl;
import com.zt.sczs.service.databinding.ActivityQuestionScoreBindingImpl;
import com.zt.sczs.service.databinding.ActivityReaddetailBindingImpl;
import com.zt.sczs.service.databinding.ActivitySearchPackageBindingImpl;
import com.zt.sczs.service.databinding.ActivitySearchReadBindingImpl;
import com.zt.sczs.service.databinding.ActivityShopBindingImpl;
import com.zt.sczs.service.databinding.ActivityUseguideBindingImpl;
import com.zt.sczs.service.databinding.FragmentService2BindingImpl;
import com.zt.sczs.service.databinding.FragmentServiceBindingImpl;
import com.zt.sczs.service.databinding.ItemEvalTypeBindingImpl;
import com.zt.sczs.service.databinding.ItemEvaluationBindingImpl;
import com.zt.sczs.service.databinding.ItemGoodsBindingImpl;
import com.zt.sczs.service.databinding.ItemPackageBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionCheckboxBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionDateTimeBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionDateTimeRightBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionFootBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionInputBottomBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionInputRightBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionRadioBottomBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionRadioRightBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionScoreBindingImpl;
import com.zt.sczs.service.databinding.ItemQuestionTextBindingImpl;
import com.zt.sczs.service.databinding.ItemReadBindingImpl;
import com.zt.sczs.service.databinding.ItemServiceDocterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers lookups for the layouts listed below. Any layout id not in
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from getDataBinder and 0 from getLayoutId, which marks it as
 * not handled here. Adding a layout needs four matching edits: a new LAYOUT_ constant, its put in
 * the static block, a switch case in getDataBinder, and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that, so 0 must never be used as a local id.
   */
  private static final int LAYOUT_ACTIVITYCREATEORDER = 1;

  private static final int LAYOUT_ACTIVITYDOCTOR = 2;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 3;

  private static final int LAYOUT_ACTIVITYEVAL = 4;

  private static final int LAYOUT_ACTIVITYEVALTYPES = 5;

  private static final int LAYOUT_ACTIVITYEVALUATION = 6;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYQUESTION = 9;

  private static final int LAYOUT_ACTIVITYQUESTIONSCORE = 10;

  private static final int LAYOUT_ACTIVITYREADDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSEARCHPACKAGE = 12;

  private static final int LAYOUT_ACTIVITYSEARCHREAD = 13;

  private static final int LAYOUT_ACTIVITYSHOP = 14;

  private static final int LAYOUT_ACTIVITYUSEGUIDE = 15;

  private static final int LAYOUT_FRAGMENTSERVICE = 16;

  private static final int LAYOUT_FRAGMENTSERVICE2 = 17;

  private static final int LAYOUT_ITEMEVALTYPE = 18;

  private static final int LAYOUT_ITEMEVALUATION = 19;

  private static final int LAYOUT_ITEMGOODS = 20;

  private static final int LAYOUT_ITEMPACKAGE = 21;

  private static final int LAYOUT_ITEMQUESTIONCHECKBOX = 22;

  private static final int LAYOUT_ITEMQUESTIONDATETIME = 23;

  private static final int LAYOUT_ITEMQUESTIONDATETIMERIGHT = 24;

  private static final int LAYOUT_ITEMQUESTIONFOOT = 25;

  private static final int LAYOUT_ITEMQUESTIONINPUTBOTTOM = 26;

  private static final int LAYOUT_ITEMQUESTIONINPUTRIGHT = 27;

  private static final int LAYOUT_ITEMQUESTIONRADIOBOTTOM = 28;

  private static final int LAYOUT_ITEMQUESTIONRADIORIGHT = 29;

  private static final int LAYOUT_ITEMQUESTIONSCORE = 30;

  private static final int LAYOUT_ITEMQUESTIONTEXT = 31;

  private static final int LAYOUT_ITEMREAD = 32;

  private static final int LAYOUT_ITEMSERVICEDOCTER = 33;

  /**
   * Holds 33 entries, one per LAYOUT_ constant. The initial capacity matches that count, so
   * filling the table does not force it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put links an R.layout id to its local constant. For example, R.layout.activity_doctor
    // maps to 2, and getDataBinder then reaches the LAYOUT_ACTIVITYDOCTOR case. If two layouts
    // shared a local id, one put would replace the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor, LAYOUT_ACTIVITYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctordetail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval, LAYOUT_ACTIVITYEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_types, LAYOUT_ACTIVITYEVALTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_score, LAYOUT_ACTIVITYQUESTIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_readdetail, LAYOUT_ACTIVITYREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_package, LAYOUT_ACTIVITYSEARCHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_read, LAYOUT_ACTIVITYSEARCHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useguide, LAYOUT_ACTIVITYUSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service2, LAYOUT_FRAGMENTSERVICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eval_type, LAYOUT_ITEMEVALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_checkbox, LAYOUT_ITEMQUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_date_time, LAYOUT_ITEMQUESTIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_date_time_right, LAYOUT_ITEMQUESTIONDATETIMERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_foot, LAYOUT_ITEMQUESTIONFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_input_bottom, LAYOUT_ITEMQUESTIONINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_input_right, LAYOUT_ITEMQUESTIONINPUTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_radio_bottom, LAYOUT_ITEMQUESTIONRADIOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_radio_right, LAYOUT_ITEMQUESTIONRADIORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_score, LAYOUT_ITEMQUESTIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_text, LAYOUT_ITEMQUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read, LAYOUT_ITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_docter, LAYOUT_ITEMSERVICEDOCTER);
  }

  /**
   * Builds the binding for a single-root layout. It first converts layoutId to a local id, then
   * checks that the view's tag names the same layout before calling the matching BindingImpl
   * constructor with the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0. That skips the whole block and reaches the final return null,
    // with no tag check and no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value here came from the static table, so it always equals one of the 33 case
    // labels below.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A known layout whose root
      // view has no tag is treated as an error, not as "not handled".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEORDER: {
          // The tag must equal the layout name framed as "layout/<name>_0". The call is made on
          // the string literal, so a tag that is not a String, or a string for another layout,
          // makes equals false. For example, a view tagged "layout/activity_doctor_0" passes case
          // 2, while the same view passed with layoutId for activity_eval lands in case 4 and
          // throws.
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between the inflated
          // view and the requested layout can be seen in the exception text.
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        // The same check-then-construct pattern repeats in every case below. Only the expected tag
        // string and the BindingImpl class change.
        case  LAYOUT_ACTIVITYDOCTOR: {
          if ("layout/activity_doctor_0".equals(tag)) {
            return new ActivityDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAIL: {
          if ("layout/activity_doctordetail_0".equals(tag)) {
            return new ActivityDoctordetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctordetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVAL: {
          if ("layout/activity_eval_0".equals(tag)) {
            return new ActivityEvalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALTYPES: {
          if ("layout/activity_eval_types_0".equals(tag)) {
            return new ActivityEvalTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATION: {
          if ("layout/activity_evaluation_0".equals(tag)) {
            return new ActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSCORE: {
          if ("layout/activity_question_score_0".equals(tag)) {
            return new ActivityQuestionScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAIL: {
          if ("layout/activity_readdetail_0".equals(tag)) {
            return new ActivityReaddetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_readdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPACKAGE: {
          if ("layout/activity_search_package_0".equals(tag)) {
            return new ActivitySearchPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHREAD: {
          if ("layout/activity_search_read_0".equals(tag)) {
            return new ActivitySearchReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEGUIDE: {
          if ("layout/activity_useguide_0".equals(tag)) {
            return new ActivityUseguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_useguide is invalid. Received: " + tag);
        }
        // The two fragment layouts have separate local ids, 16 and 17, and separate tags. A view
        // tagged "layout/fragment_service_0" is therefore rejected when layoutId is
        // fragment_service2.
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE2: {
          if ("layout/fragment_service2_0".equals(tag)) {
            return new FragmentService2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALTYPE: {
          if ("layout/item_eval_type_0".equals(tag)) {
            return new ItemEvalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eval_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        // The question item layouts, cases 22 to 31, each need their own exact tag. A checkbox
        // item view cannot be bound as a radio or input item.
        case  LAYOUT_ITEMQUESTIONCHECKBOX: {
          if ("layout/item_question_checkbox_0".equals(tag)) {
            return new ItemQuestionCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONDATETIME: {
          if ("layout/item_question_date_time_0".equals(tag)) {
            return new ItemQuestionDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONDATETIMERIGHT: {
          if ("layout/item_question_date_time_right_0".equals(tag)) {
            return new ItemQuestionDateTimeRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_date_time_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONFOOT: {
          if ("layout/item_question_foot_0".equals(tag)) {
            return new ItemQuestionFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONINPUTBOTTOM: {
          if ("layout/item_question_input_bottom_0".equals(tag)) {
            return new ItemQuestionInputBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_input_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONINPUTRIGHT: {
          if ("layout/item_question_input_right_0".equals(tag)) {
            return new ItemQuestionInputRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_input_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONRADIOBOTTOM: {
          if ("layout/item_question_radio_bottom_0".equals(tag)) {
            return new ItemQuestionRadioBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_radio_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONRADIORIGHT: {
          if ("layout/item_question_radio_right_0".equals(tag)) {
            return new ItemQuestionRadioRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_radio_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONSCORE: {
          if ("layout/item_question_score_0".equals(tag)) {
            return new ItemQuestionScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTEXT: {
          if ("layout/item_question_text_0".equals(tag)) {
            return new ItemQuestionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREAD: {
          if ("layout/item_read_0".equals(tag)) {
            return new ItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read is invalid. Received: " + tag);
        }
        // This is the last case, local id 33, the highest value in the table.
        case  LAYOUT_ITEMSERVICEDOCTER: {
          if ("layout/item_service_docter_0".equals(tag)) {
            return new ItemServiceDocterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_docter is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id
    // has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It uses the same local-id lookup and tag
   * rule as the single-view version, but its switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer failure on that access.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a missing layoutId gives 0 and leads straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag there throws even though no layout would
      // be bound afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every known layout id with a non-null tag falls through to return null. In
      // practice this overload binds nothing and can only throw for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 both for a null
   * tag and for an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked first, so it never reaches the map lookup and returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer that is null for an unknown tag. It is tested before unboxing,
    // because unboxing null would throw. For example, "layout/item_read_0" returns
    // R.layout.item_read, while "layout/item_read_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name using InnerBrLookup. Ids 0 to 15 have names,
   * and any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed on to the caller
    // unchanged. For example, 5 gives "doctor" and 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, in a fixed order. A new list with new mapper
   * instances is built on each call, so callers may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.sczs.commonview.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first touches sKeys.
   * Java runs a nested class's static initializer on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 16 entries, keys 0 through 15, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 holds "_all". The remaining keys follow the alphabetical order of the names, 1
      // "background" through 15 "viewmodel".
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "barColor");
      sKeys.put(3, "bmi");
      sKeys.put(4, "data");
      sKeys.put(5, "doctor");
      sKeys.put(6, "finalScore");
      sKeys.put(7, "goods");
      sKeys.put(8, "hr_exception_count");
      sKeys.put(9, "isEmpty");
      sKeys.put(10, "news");
      sKeys.put(11, "order");
      sKeys.put(12, "questionscore");
      sKeys.put(13, "title");
      sKeys.put(14, "type");
      sKeys.put(15, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is built on
   * first use, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 33 keys must be exactly the tag strings checked in getDataBinder. If a key differed from
     * its case's literal, getLayoutId and getDataBinder would disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each tag maps to the full R.layout id, not the local number. The value is therefore a
      // layout id that can be passed back into getDataBinder as layoutId.
      sKeys.put("layout/activity_create_order_0", com.zt.sczs.service.R.layout.activity_create_order);
      sKeys.put("layout/activity_doctor_0", com.zt.sczs.service.R.layout.activity_doctor);
      sKeys.put("layout/activity_doctordetail_0", com.zt.sczs.service.R.layout.activity_doctordetail);
      sKeys.put("layout/activity_eval_0", com.zt.sczs.service.R.layout.activity_eval);
      sKeys.put("layout/activity_eval_types_0", com.zt.sczs.service.R.layout.activity_eval_types);
      sKeys.put("layout/activity_evaluation_0", com.zt.sczs.service.R.layout.activity_evaluation);
      sKeys.put("layout/activity_goods_detail_0", com.zt.sczs.service.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_order_detail_0", com.zt.sczs.service.R.layout.activity_order_detail);
      sKeys.put("layout/activity_question_0", com.zt.sczs.service.R.layout.activity_question);
      sKeys.put("layout/activity_question_score_0", com.zt.sczs.service.R.layout.activity_question_score);
      sKeys.put("layout/activity_readdetail_0", com.zt.sczs.service.R.layout.activity_readdetail);
      sKeys.put("layout/activity_search_package_0", com.zt.sczs.service.R.layout.activity_search_package);
      sKeys.put("layout/activity_search_read_0", com.zt.sczs.service.R.layout.activity_search_read);
      sKeys.put("layout/activity_shop_0", com.zt.sczs.service.R.layout.activity_shop);
      sKeys.put("layout/activity_useguide_0", com.zt.sczs.service.R.layout.activity_useguide);
      sKeys.put("layout/fragment_service_0", com.zt.sczs.service.R.layout.fragment_service);
      sKeys.put("layout/fragment_service2_0", com.zt.sczs.service.R.layout.fragment_service2);
      sKeys.put("layout/item_eval_type_0", com.zt.sczs.service.R.layout.item_eval_type);
      sKeys.put("layout/item_evaluation_0", com.zt.sczs.service.R.layout.item_evaluation);
      sKeys.put("layout/item_goods_0", com.zt.sczs.service.R.layout.item_goods);
      sKeys.put("layout/item_package_0", com.zt.sczs.service.R.layout.item_package);
      sKeys.put("layout/item_question_checkbox_0", com.zt.sczs.service.R.layout.item_question_checkbox);
      sKeys.put("layout/item_question_date_time_0", com.zt.sczs.service.R.layout.item_question_date_time);
      sKeys.put("layout/item_question_date_time_right_0", com.zt.sczs.service.R.layout.item_question_date_time_right);
      sKeys.put("layout/item_question_foot_0", com.zt.sczs.service.R.layout.item_question_foot);
      sKeys.put("layout/item_question_input_bottom_0", com.zt.sczs.service.R.layout.item_question_input_bottom);
      sKeys.put("layout/item_question_input_right_0", com.zt.sczs.service.R.layout.item_question_input_right);
      sKeys.put("layout/item_question_radio_bottom_0", com.zt.sczs.service.R.layout.item_question_radio_bottom);
      sKeys.put("layout/item_question_radio_right_0", com.zt.sczs.service.R.layout.item_question_radio_right);
      sKeys.put("layout/item_question_score_0", com.zt.sczs.service.R.layout.item_question_score);
      sKeys.put("layout/item_question_text_0", com.zt.sczs.service.R.layout.item_question_text);
      sKeys.put("layout/item_read_0", com.zt.sczs.service.R.layout.item_read);
      // This is the last of the 33 entries. It matches the tag checked in the
      // LAYOUT_ITEMSERVICEDOCTER case.
      sKeys.put("layout/item_service_docter_0", com.zt.sczs.service.R.layout.item_service_docter);
    }
  }
}
