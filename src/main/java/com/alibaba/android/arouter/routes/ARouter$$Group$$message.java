package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the group "message", as arouter-compiler writes it from the screens' @Route paths.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.message.activity.MsgListActivity.class, "/message/list", "message", new java.util.HashMap<String, Integer>(){{put("type", 8); put("title", 8); }}, -1, -2147483648));
  }
}
