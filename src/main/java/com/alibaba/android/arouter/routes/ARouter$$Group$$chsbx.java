/*
 * Registers two activity routes of group "chsbx". Each points at a class whose name ends in 2,
 * while its key has no such suffix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.subjectivequestion.activity.LevelDetailTabActivity2;
import com.elbevio.quadelix.subjectivequestion.activity.LevelHomeActivity2;

import java.util.Map;

public class ARouter$$Group$$chsbx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The upper-case key "/chsbx/ACTIVITY_BX_LEVELE_HOME" is stored with path
    // "/chsbx/activity_bx_levele_home" and opens LevelHomeActivity2.
    atlas.put("/chsbx/ACTIVITY_BX_LEVELE_HOME", RouteMeta.build(RouteType.ACTIVITY, LevelHomeActivity2.class, "/chsbx/activity_bx_levele_home", "chsbx", null, -1, Integer.MIN_VALUE));
    atlas.put("/chsbx/LevelDetailTabActivity", RouteMeta.build(RouteType.ACTIVITY, LevelDetailTabActivity2.class, "/chsbx/leveldetailtabactivity", "chsbx", null, -1, Integer.MIN_VALUE));
  }
}
