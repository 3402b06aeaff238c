/*
 * Registers one activity route, /englishGames/enGameActivity, for EnGameActivity. The key keeps
 * its camel case while the stored path and group name are lowercased to englishgames.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.english.engame.activity.EnGameActivity;

import java.util.Map;

public class ARouter$$Group$$englishGames implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/englishGames/enGameActivity", RouteMeta.build(RouteType.ACTIVITY, EnGameActivity.class, "/englishgames/engameactivity", "englishgames", null, -1, Integer.MIN_VALUE));
  }
}
