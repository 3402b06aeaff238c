/*
 * Registers a single route in the commonbusiness group, mapping /commonbusiness/AsrTestActivity to
 * AsrTestActivity as an activity target in the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.business.speech.AsrTestActivity;

import java.util.Map;

public class ARouter$$Group$$commonbusiness implements IRouteGroup {
  /**
   * Puts one entry, replacing any prior entry under the same key in atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonbusiness/AsrTestActivity", RouteMeta.build(RouteType.ACTIVITY, AsrTestActivity.class, "/commonbusiness/asrtestactivity", "commonbusiness", null, -1, Integer.MIN_VALUE));
  }
}
