/*
 * Adds four activity routes of group "chsweb" to the caller's map. Two keys carry the full class
 * name. The other two use short names that differ from their classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.subjectivequestion.activity.LearningAccompanyActivity;
import com.elbevio.quadelix.subjectivequestion.activity.LiteracyReadActivity;
import com.elbevio.quadelix.subjectivequestion.activity.LiteracyReadGameActivity;
import com.elbevio.quadelix.subjectivequestion.activity.PicbookWebviewActivity;

import java.util.Map;

public class ARouter$$Group$$chsweb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chsweb/LiteracyReadActivity", RouteMeta.build(RouteType.ACTIVITY, LiteracyReadActivity.class, "/chsweb/literacyreadactivity", "chsweb", null, -1, Integer.MIN_VALUE));
    atlas.put("/chsweb/LiteracyReadGameActivity", RouteMeta.build(RouteType.ACTIVITY, LiteracyReadGameActivity.class, "/chsweb/literacyreadgameactivity", "chsweb", null, -1, Integer.MIN_VALUE));
    // "/chsweb/learningAccompany" opens LearningAccompanyActivity, and its path is stored as
    // "/chsweb/learningaccompany". Lookups must use the key's camel case.
    atlas.put("/chsweb/learningAccompany", RouteMeta.build(RouteType.ACTIVITY, LearningAccompanyActivity.class, "/chsweb/learningaccompany", "chsweb", null, -1, Integer.MIN_VALUE));
    // The short key "picbook" maps to PicbookWebviewActivity. Because it is all lowercase, the key
    // and the stored path match.
    atlas.put("/chsweb/picbook", RouteMeta.build(RouteType.ACTIVITY, PicbookWebviewActivity.class, "/chsweb/picbook", "chsweb", null, -1, Integer.MIN_VALUE));
  }
}
