/*
 * Registers the home group's two activity routes in ARouter's map, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the group "home", as arouter-compiler writes it from the screens' @Route paths.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/hrwaringsetting", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.home.activity.HrWaringSettingActivity.class, "/home/hrwaringsetting", "home", null, -1, -2147483648));
    // A route that takes parameters passes a map from extra name to ARouter type code, here title
    // and userId; routes without parameters pass null.
    atlas.put("/home/userreports", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.home.activity.UserReportsActivity.class, "/home/userreports", "home", new java.util.HashMap<String, Integer>(){{put("title", 8); put("userId", 3); }}, -1, -2147483648));
  }
}
