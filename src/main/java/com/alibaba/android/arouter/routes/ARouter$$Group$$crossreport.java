/*
 * Registers one activity route, /crossreport/CrossReportListActivity, in the crossreport group of
 * the supplied map. The target class sits in an atc package, so the group name follows the path,
 * not the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.business.atc.mvvm.crossreport.activity.CrossReportListActivity;

import java.util.Map;

public class ARouter$$Group$$crossreport implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/crossreport/CrossReportListActivity", RouteMeta.build(RouteType.ACTIVITY, CrossReportListActivity.class, "/crossreport/crossreportlistactivity", "crossreport", null, -1, Integer.MIN_VALUE));
  }
}
