/*
 * Resolves layout resource ids and root view tags to the concrete binding classes of this module's
 * four layouts. It also lists the mappers of the libraries it depends on, so their layouts resolve
 * too. getDataBinder turns the resource id into a small local id, then requires the root view's
 * tag to equal the expected "layout/<name>_0" string before it builds the binding. getLayoutId
 * does the reverse lookup from tag to resource id, and convertBrIdToString turns a local id into a
 * property name. Both lookup tables live in nested holder classes, so each one is filled only on
 * first use.
 */
package com.zt.sczs.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.message.databinding.ActivityMsgDetailBindingImpl;
import com.zt.sczs.message.databinding.ActivityMsglistBindingImpl;
import com.zt.sczs.message.databinding.FragmentMessageBindingImpl;
import com.zt.sczs.message.databinding.ItemMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMSGDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMSGLIST = 2;

  private static final int LAYOUT_FRAGMENTMESSAGE = 3;

  private static final int LAYOUT_ITEMMSG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.message.R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.message.R.layout.activity_msglist, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.message.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.message.R.layout.item_msg, LAYOUT_ITEMMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_msg gives 4. Any resource id not put in the static block gives 0,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag means the view was not inflated from a binding layout, so no binding class
      // can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMSGDETAIL: {
          // A tag naming a different layout than the resource id throws, rather than building a
          // binding over the wrong view tree.
          if ("layout/activity_msg_detail_0".equals(tag)) {
            return new ActivityMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLIST: {
          if ("layout/activity_msglist_0".equals(tag)) {
            return new ActivityMsglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msglist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here is handled for view arrays. Known ids only get the tag check, and every path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the value the library reads as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each library mapper answers for its own layouts, so one lookup can span several modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.sczs.commonview.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: the JVM runs its initializer only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_msg_detail_0", com.zt.sczs.message.R.layout.activity_msg_detail);
      sKeys.put("layout/activity_msglist_0", com.zt.sczs.message.R.layout.activity_msglist);
      sKeys.put("layout/fragment_message_0", com.zt.sczs.message.R.layout.fragment_message);
      sKeys.put("layout/item_msg_0", com.zt.sczs.message.R.layout.item_msg);
    }
  }

  /**
   * Pairs its own small ids with names; for example, 4 maps to "data" here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "barColor");
      sKeys.put(3, "bmi");
      sKeys.put(4, "data");
      sKeys.put(5, "hr_exception_count");
      sKeys.put(6, "isEmpty");
      sKeys.put(7, "title");
      sKeys.put(8, "type");
      sKeys.put(9, "viewmodel");
    }
  }
}
