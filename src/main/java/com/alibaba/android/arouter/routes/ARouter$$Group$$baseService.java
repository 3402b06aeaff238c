/*
 * Registers one provider route: "/baseService/cleanData" resolves to a BaseCleanDataService object
 * instead of a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.app.hd.baseservice.service.BaseCleanDataService;

import java.util.Map;

public class ARouter$$Group$$baseService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is stored lowercased as "baseservice", while the key keeps "baseService". Lookups
    // must use the key as written.
    atlas.put("/baseService/cleanData", RouteMeta.build(RouteType.PROVIDER, BaseCleanDataService.class, "/baseservice/cleandata", "baseservice", null, -1, Integer.MIN_VALUE));
  }
}
