/*
 * Registers one route in the caller's map. The key "/Business/XesAppCourseAppraiseVC" opens the
 * ClassAppraiseActivity screen and is tagged with group "business".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.app.message.mvp.view.ClassAppraiseActivity;

import java.util.Map;

public class ARouter$$Group$$Business implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside RouteMeta is lowercased. A
    // lookup by key must match the key's case exactly.
    atlas.put("/Business/XesAppCourseAppraiseVC", RouteMeta.build(RouteType.ACTIVITY, ClassAppraiseActivity.class, "/business/xesappcourseappraisevc", "business", null, -1, Integer.MIN_VALUE));
  }
}
