/*
 * Registers one provider route in group "business": "/business/seat/communication" resolves to a
 * SeatDataCommunicationProxy object.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xol.newclass.newclassroom.seat.SeatDataCommunicationProxy;

import java.util.Map;

public class ARouter$$Group$$business implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path has three segments and is already all lowercase, so the key and the stored path
    // are identical.
    atlas.put("/business/seat/communication", RouteMeta.build(RouteType.PROVIDER, SeatDataCommunicationProxy.class, "/business/seat/communication", "business", null, -1, Integer.MIN_VALUE));
  }
}
