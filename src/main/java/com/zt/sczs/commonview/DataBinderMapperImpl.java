/*
 * Resolves a layout resource id to the concrete binding class for the six layouts of this module,
 * and checks that the inflated root carries the expected layout tag before constructing it. Layout
 * ids are first translated to small internal codes so that a switch can pick the class. Unknown
 * ids yield null, so the caller can try the mappers returned by collectDependencies. The two
 * nested lookup tables answer the reverse questions: which layout a tag names, and which name a
 * property id has.
 */
package com.zt.sczs.commonview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.databinding.ActivityExtraFileBindingImpl;
import com.zt.sczs.commonview.databinding.BaseColorHeaderBindingImpl;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBindingImpl;
import com.zt.sczs.commonview.databinding.CommonTitlebarBindingImpl;
import com.zt.sczs.commonview.databinding.ItemGridDynamicBindingImpl;
import com.zt.sczs.commonview.databinding.ItemReportsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYEXTRAFILE = 1;

  private static final int LAYOUT_BASECOLORHEADER = 2;

  private static final int LAYOUT_COMMONMULCOLORTITLEBAR = 3;

  private static final int LAYOUT_COMMONTITLEBAR = 4;

  private static final int LAYOUT_ITEMGRIDDYNAMIC = 5;

  private static final int LAYOUT_ITEMREPORTS = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_file, LAYOUT_ACTIVITYEXTRAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_color_header, LAYOUT_BASECOLORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mulcolor_titlebar, LAYOUT_COMMONMULCOLORTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_titlebar, LAYOUT_COMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_dynamic, LAYOUT_ITEMGRIDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reports, LAYOUT_ITEMREPORTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id that was never put into the table gives 0, skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant. Without a tag the layout cannot be confirmed, so
      // this throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXTRAFILE: {
          // Only the variant tag ending in _0 is accepted; any other tag for this layout throws
          // IllegalArgumentException with the received value.
          if ("layout/activity_extra_file_0".equals(tag)) {
            return new ActivityExtraFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extra_file is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOLORHEADER: {
          if ("layout/base_color_header_0".equals(tag)) {
            return new BaseColorHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_color_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMULCOLORTITLEBAR: {
          if ("layout/common_mulcolor_titlebar_0".equals(tag)) {
            return new CommonMulcolorTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_mulcolor_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBAR: {
          if ("layout/common_titlebar_0".equals(tag)) {
            return new CommonTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDYNAMIC: {
          if ("layout/item_grid_dynamic_0".equals(tag)) {
            return new ItemGridDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTS: {
          if ("layout/item_reports_0".equals(tag)) {
            return new ItemReportsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reports is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Handles layouts that have several root views. A null or empty array gives null before any
    // lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id the first view must carry a tag, but every path here returns null, so this
    // mapper builds no binding from several roots.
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
    // A null or unknown tag returns 0, the same value used elsewhere for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id was not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper in this three-entry list is consulted for layouts and ids that this one does not
    // know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps local property ids 0 to 8 to their names. This is the mapper's own numbering, and only
     * convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "barColor");
      sKeys.put(3, "bmi");
      sKeys.put(4, "data");
      sKeys.put(5, "hr_exception_count");
      sKeys.put(6, "title");
      sKeys.put(7, "type");
      sKeys.put(8, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each accepted tag string maps back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_extra_file_0", R.layout.activity_extra_file);
      sKeys.put("layout/base_color_header_0", R.layout.base_color_header);
      sKeys.put("layout/common_mulcolor_titlebar_0", R.layout.common_mulcolor_titlebar);
      sKeys.put("layout/common_titlebar_0", R.layout.common_titlebar);
      sKeys.put("layout/item_grid_dynamic_0", R.layout.item_grid_dynamic);
      sKeys.put("layout/item_reports_0", R.layout.item_reports);
    }
  }
}
