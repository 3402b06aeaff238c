/*
 * Registers the enAnswer group's five activity routes in the supplied map. The key keeps the
 * camel-case segment enAnswer, while the stored path and the group name are lowercased to
 * enanswer. A lookup through the group name must use the lowercase form, and a lookup by key the
 * mixed-case one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.english.activity.CourseStudyActivity;
import com.elbevio.english.activity.DialogEnglishTestActivity;
import com.elbevio.english.activity.DiscoverHomeActivity;
import com.elbevio.english.activity.PassiveListenBookAudioListActivity;
import com.elbevio.english.activity.PassiveListenListActivityNew;

import java.util.Map;

public class ARouter$$Group$$enAnswer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/enAnswer/BookAudioActivity", RouteMeta.build(RouteType.ACTIVITY, PassiveListenBookAudioListActivity.class, "/enanswer/bookaudioactivity", "enanswer", null, -1, Integer.MIN_VALUE));
    // Three keys in this group name a different class than they point to. DiscoverMiddleActivity
    // maps to DiscoverHomeActivity, classHomeJumpMiddleActivity to CourseStudyActivity, and
    // BookAudioActivity to PassiveListenBookAudioListActivity.
    atlas.put("/enAnswer/DiscoverMiddleActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverHomeActivity.class, "/enanswer/discovermiddleactivity", "enanswer", null, -1, Integer.MIN_VALUE));
    atlas.put("/enAnswer/classHomeJumpMiddleActivity", RouteMeta.build(RouteType.ACTIVITY, CourseStudyActivity.class, "/enanswer/classhomejumpmiddleactivity", "enanswer", null, -1, Integer.MIN_VALUE));
    atlas.put("/enAnswer/dialogEnglishTestActivity", RouteMeta.build(RouteType.ACTIVITY, DialogEnglishTestActivity.class, "/enanswer/dialogenglishtestactivity", "enanswer", null, -1, Integer.MIN_VALUE));
    // This targets PassiveListenListActivityNew from com.elbevio.english.activity, not the
    // PassiveListenListActivity registered in the englishPassiveListen group.
    atlas.put("/enAnswer/passiveListenListActivity", RouteMeta.build(RouteType.ACTIVITY, PassiveListenListActivityNew.class, "/enanswer/passivelistenlistactivity", "enanswer", null, -1, Integer.MIN_VALUE));
  }
}
