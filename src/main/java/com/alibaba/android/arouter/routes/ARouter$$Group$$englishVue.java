/*
 * Loads the six activity routes of the englishVue group into the supplied map. Five target H5
 * activity classes and one targets ReVideoActivity. Keys keep their mixed case, while each
 * RouteMeta carries the lowercased path and the group name englishvue. The method changes nothing
 * but the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.subjectivequestion.activity.CloudListeningSpeakingH5Activity;
import com.elbevio.quadelix.subjectivequestion.activity.EngLibraryH5Activity;
import com.elbevio.quadelix.subjectivequestion.activity.NewSpokenIslandH5Activity;
import com.elbevio.quadelix.subjectivequestion.activity.ReVideoActivity;
import com.elbevio.quadelix.subjectivequestion.activity.SpokenIslandH5Activity;
import com.elbevio.quadelix.subjectivequestion.activity.WorkbookH5Activity;

import java.util.Map;

public class ARouter$$Group$$englishVue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/englishVue/CloudListeningSpeakingH5Activity", RouteMeta.build(RouteType.ACTIVITY, CloudListeningSpeakingH5Activity.class, "/englishvue/cloudlisteningspeakingh5activity", "englishvue", null, -1, Integer.MIN_VALUE));
    atlas.put("/englishVue/EngLibraryH5Activity", RouteMeta.build(RouteType.ACTIVITY, EngLibraryH5Activity.class, "/englishvue/englibraryh5activity", "englishvue", null, -1, Integer.MIN_VALUE));
    // The key EngVideoPicbookPlay does not follow the class name it maps to, ReVideoActivity, so
    // the path is the only link between callers and this class.
    atlas.put("/englishVue/EngVideoPicbookPlay", RouteMeta.build(RouteType.ACTIVITY, ReVideoActivity.class, "/englishvue/engvideopicbookplay", "englishvue", null, -1, Integer.MIN_VALUE));
    // NewSpokenIsLandH5Activity and SpokenIsLandH5Activity are separate keys for separate classes.
    // Because keys are matched exactly, callers must keep the capital L in IsLand.
    atlas.put("/englishVue/NewSpokenIsLandH5Activity", RouteMeta.build(RouteType.ACTIVITY, NewSpokenIslandH5Activity.class, "/englishvue/newspokenislandh5activity", "englishvue", null, -1, Integer.MIN_VALUE));
    atlas.put("/englishVue/SpokenIsLandH5Activity", RouteMeta.build(RouteType.ACTIVITY, SpokenIslandH5Activity.class, "/englishvue/spokenislandh5activity", "englishvue", null, -1, Integer.MIN_VALUE));
    atlas.put("/englishVue/WorkbookH5Activity", RouteMeta.build(RouteType.ACTIVITY, WorkbookH5Activity.class, "/englishvue/workbookh5activity", "englishvue", null, -1, Integer.MIN_VALUE));
  }
}
