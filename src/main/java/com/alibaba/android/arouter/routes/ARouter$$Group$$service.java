/*
 * Fills the router's path map with the five screens of group "service". Each entry keys a
 * RouteMeta by its full path and names the activity class to start, the group, and the one extra
 * that screen reads with a type code for it. The root table maps "service" to this class, which is
 * how a path beginning "/service/" reaches these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the group "service", as arouter-compiler writes it from the screens' @Route paths.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  /**
   * The keys are full paths, and putting the same path twice keeps only the later entry, so each
   * path must stay unique in the group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All five entries pass the same last two arguments, -1 and Integer.MIN_VALUE.
    atlas.put("/service/doctor", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.service.activity.DoctorDetailActivity.class, "/service/doctor", "service", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/service/doctors", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.service.activity.DoctorActivity.class, "/service/doctors", "service", new java.util.HashMap<String, Integer>(){{put("isreturndata", 0); }}, -1, -2147483648));
    atlas.put("/service/reading", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.service.activity.ReadDetailActivity.class, "/service/reading", "service", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/service/orderdeatil", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.service.activity.OrderDetailActivity.class, "/service/orderdeatil", "service", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/service/shop", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.service.activity.GoodsDetailActivity.class, "/service/shop", "service", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
  }
}
