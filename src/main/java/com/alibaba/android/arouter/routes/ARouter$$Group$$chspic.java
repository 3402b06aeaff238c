/*
 * Adds two activity routes of group "chspic": "/chspic/cover" opens ChsLibPicCoverActivity and
 * "/chspic/main" opens ChsLibPicMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.subjectivequestion.activity.ChsLibPicCoverActivity;
import com.elbevio.quadelix.subjectivequestion.activity.ChsLibPicMainActivity;

import java.util.Map;

public class ARouter$$Group$$chspic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys are already lowercase, so each stored path equals its key exactly. A lowercase
    // lookup finds these entries with no case concern.
    atlas.put("/chspic/cover", RouteMeta.build(RouteType.ACTIVITY, ChsLibPicCoverActivity.class, "/chspic/cover", "chspic", null, -1, Integer.MIN_VALUE));
    atlas.put("/chspic/main", RouteMeta.build(RouteType.ACTIVITY, ChsLibPicMainActivity.class, "/chspic/main", "chspic", null, -1, Integer.MIN_VALUE));
  }
}
