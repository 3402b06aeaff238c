/*
 * Fills the caller's route table with the five activity routes of the common_ktx group. Each entry
 * pairs a key path with a RouteMeta built from the activity type, the target class, the lowercased
 * path and the group name. The method only writes to the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.app.common.ktx.mvp.register.view.RegistPluginActivity;
import com.garrora.xes.app.common.ktx.mvvm.fullphoto.FullPhotoActivity;
import com.garrora.xes.app.common.ktx.mvvm.fullvideo.FullVideoActivity;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.view.ChangeServersActivity;

import java.util.Map;

public class ARouter$$Group$$common_ktx implements IRouteGroup {
  /**
   * All five routes pass null for the parameter-type map, a priority of -1 and an extra of
   * Integer.MIN_VALUE. A route that needs other values would have to set them in its own build
   * call.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common_ktx/ChangeServersActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeServersActivity.class, "/common_ktx/changeserversactivity", "common_ktx", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_ktx/FullPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, FullPhotoActivity.class, "/common_ktx/fullphotoactivity", "common_ktx", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_ktx/FullVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FullVideoActivity.class, "/common_ktx/fullvideoactivity", "common_ktx", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_ktx/RegistPluginActivity", RouteMeta.build(RouteType.ACTIVITY, RegistPluginActivity.class, "/common_ktx/registpluginactivity", "common_ktx", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_ktx/UpdateDialogActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateDialogActivity.class, "/common_ktx/updatedialogactivity", "common_ktx", null, -1, Integer.MIN_VALUE));
  }
}
