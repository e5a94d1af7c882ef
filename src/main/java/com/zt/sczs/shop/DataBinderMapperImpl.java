/*
 * Resolves this module's four data binding layouts to their binding classes. A layout resource id
 * is first reduced to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" text before the matching binding is
 * built. The two inner tables serve the reverse lookups: tag text to layout id, and local variable
 * id to name. collectDependencies returns the mappers of four other modules so layouts outside
 * this one can be resolved.
 */
package com.zt.sczs.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.shop.databinding.ActivityMallSearchBindingImpl;
import com.zt.sczs.shop.databinding.FragmentShopBindingImpl;
import com.zt.sczs.shop.databinding.FragmentTabSearchBindingImpl;
import com.zt.sczs.shop.databinding.ItemShopPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMALLSEARCH = 1;

  private static final int LAYOUT_FRAGMENTSHOP = 2;

  private static final int LAYOUT_FRAGMENTTABSEARCH = 3;

  private static final int LAYOUT_ITEMSHOPPACKAGE = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the internal numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.shop.R.layout.activity_mall_search, LAYOUT_ACTIVITYMALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.shop.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.shop.R.layout.fragment_tab_search, LAYOUT_FRAGMENTTABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.sczs.shop.R.layout.item_shop_package, LAYOUT_ITEMSHOPPACKAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the four, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout version, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMALLSEARCH: {
          if ("layout/activity_mall_search_0".equals(tag)) {
            return new ActivityMallSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          // Example: fragment_shop maps to 2, and only a root tagged "layout/fragment_shop_0"
          // yields FragmentShopBindingImpl; any other tag throws IllegalArgumentException naming
          // the value received.
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSEARCH: {
          if ("layout/fragment_tab_search_0".equals(tag)) {
            return new FragmentTabSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPACKAGE: {
          if ("layout/item_shop_package_0".equals(tag)) {
            return new ItemShopPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_package is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, the first view
    // must carry a tag, yet no binding is built and null is returned.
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0 rather than null, matching the null-tag case above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 9, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the base adapters library and three other modules, each resolving its
    // own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.sczs.commonview.DataBinderMapperImpl());
    result.add(new com.obvolin.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 9 map to ten variable names, in alphabetical order after _all.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each tag string maps to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_mall_search_0", com.zt.sczs.shop.R.layout.activity_mall_search);
      sKeys.put("layout/fragment_shop_0", com.zt.sczs.shop.R.layout.fragment_shop);
      sKeys.put("layout/fragment_tab_search_0", com.zt.sczs.shop.R.layout.fragment_tab_search);
      sKeys.put("layout/item_shop_package_0", com.zt.sczs.shop.R.layout.item_shop_package);
    }
  }
}
