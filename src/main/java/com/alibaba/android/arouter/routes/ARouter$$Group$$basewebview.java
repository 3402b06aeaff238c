/*
 * Adds five activity routes of group "basewebview" to the caller's map. Four keys are named after
 * their activity class. "/basewebview/captureAnswer" maps to CaptureAnswerActivity under a shorter
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.basewebview.activity.CaptureAnswerActivity;
import com.elbevio.quadelix.basewebview.activity.ErrorBookShareActivity;
import com.elbevio.quadelix.basewebview.activity.HomeWorkShareActivity;
import com.elbevio.quadelix.basewebview.activity.NPSActivity;
import com.elbevio.quadelix.basewebview.activity.NPSLandscapeActivity;

import java.util.Map;

public class ARouter$$Group$$basewebview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basewebview/ErrorBookShareActivity", RouteMeta.build(RouteType.ACTIVITY, ErrorBookShareActivity.class, "/basewebview/errorbookshareactivity", "basewebview", null, -1, Integer.MIN_VALUE));
    atlas.put("/basewebview/HomeWorkShareActivity", RouteMeta.build(RouteType.ACTIVITY, HomeWorkShareActivity.class, "/basewebview/homeworkshareactivity", "basewebview", null, -1, Integer.MIN_VALUE));
    // NPSActivity and NPSLandscapeActivity have separate keys, so the caller picks the landscape
    // variant by path. Nothing here chooses it by orientation.
    atlas.put("/basewebview/NPSActivity", RouteMeta.build(RouteType.ACTIVITY, NPSActivity.class, "/basewebview/npsactivity", "basewebview", null, -1, Integer.MIN_VALUE));
    atlas.put("/basewebview/NPSLandscapeActivity", RouteMeta.build(RouteType.ACTIVITY, NPSLandscapeActivity.class, "/basewebview/npslandscapeactivity", "basewebview", null, -1, Integer.MIN_VALUE));
    // The stored path is "/basewebview/captureanswer", the key lowercased. A caller asking for
    // "/basewebview/CaptureAnswer" would not match this key.
    atlas.put("/basewebview/captureAnswer", RouteMeta.build(RouteType.ACTIVITY, CaptureAnswerActivity.class, "/basewebview/captureanswer", "basewebview", null, -1, Integer.MIN_VALUE));
  }
}
