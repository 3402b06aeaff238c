/*
 * Adds the two activity routes of the evaluate group to the supplied map: one for class and venue
 * appraisal and one for the evaluation list.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.app.message.mvp.view.ClassAndVenueAppraiseActivity;
import com.garrora.xes.app.message.mvp.view.EvaluateListActivity;

import java.util.Map;

public class ARouter$$Group$$evaluate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/evaluate/classAndVenueAppraise", RouteMeta.build(RouteType.ACTIVITY, ClassAndVenueAppraiseActivity.class, "/evaluate/classandvenueappraise", "evaluate", null, -1, Integer.MIN_VALUE));
    // The key /evaluate/list is already lowercase, so here the key and the stored path are
    // identical, unlike the entry above.
    atlas.put("/evaluate/list", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/evaluate/list", "evaluate", null, -1, Integer.MIN_VALUE));
  }
}
