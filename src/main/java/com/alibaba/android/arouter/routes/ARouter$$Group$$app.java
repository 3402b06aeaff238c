/*
 * Registers a single activity route in group "app", mapping "/app/BusinessNoticeActivity" to
 * BusinessNoticeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.jazhanghui.activity.mvp.message.activity.BusinessNoticeActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null in the parameter slot means no parameter types are recorded for this route, and -1
    // fills the priority.
    atlas.put("/app/BusinessNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessNoticeActivity.class, "/app/businessnoticeactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
