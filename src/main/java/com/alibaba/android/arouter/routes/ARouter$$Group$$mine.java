/*
 * Fills ARouter's group map with the mine group's eleven activity routes, each mapping one path to
 * one activity class. ARouter loads this group the first time something navigates to a path under
 * /mine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the group "mine", as arouter-compiler writes it from the screens' @Route paths.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only web, urgentcontacts and report declare extras; the other routes pass null in place of a
    // parameter map.
    atlas.put("/mine/web", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.WebActivity.class, "/mine/web", "mine", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Each key must equal the path inside its RouteMeta, and a duplicate key would replace the
    // earlier entry in the map.
    atlas.put("/mine/login", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.LoginActivity.class, "/mine/login", "mine", null, -1, -2147483648));
    atlas.put("/mine/register", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.RegisterActivity.class, "/mine/register", "mine", null, -1, -2147483648));
    atlas.put("/mine/healthrecords", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.HealthRecordsActivity.class, "/mine/healthrecords", "mine", null, -1, -2147483648));
    atlas.put("/mine/urgentcontacts", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.UrgentContactsActivity.class, "/mine/urgentcontacts", "mine", new java.util.HashMap<String, Integer>(){{put("from", 8); }}, -1, -2147483648));
    atlas.put("/mine/report", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.MyReportActivity.class, "/mine/report", "mine", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
    // Paths do not follow class names: /mine/my_watch opens BraceletDetailActivity and
    // /mine/search_watch opens SearchBraceletActivity, so look a screen up by its path when
    // changing it.
    atlas.put("/mine/my_watch", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.BraceletDetailActivity.class, "/mine/my_watch", "mine", null, -1, -2147483648));
    atlas.put("/mine/search_watch", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.SearchBraceletActivity.class, "/mine/search_watch", "mine", null, -1, -2147483648));
    atlas.put("/mine/receiveaddress", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.ReceiveAddressActivity.class, "/mine/receiveaddress", "mine", null, -1, -2147483648));
    atlas.put("/mine/updateuser", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.UpdateUserActivity.class, "/mine/updateuser", "mine", null, -1, -2147483648));
    // Every path here starts with /mine and carries the group "mine"; a path with another first
    // segment added to this file would not be reached through this group.
    atlas.put("/mine/mine_deviceslist", RouteMeta.build(RouteType.ACTIVITY, com.zt.sczs.mine.activity.DeviceActivity.class, "/mine/mine_deviceslist", "mine", null, -1, -2147483648));
  }
}
