/*
 * Fills a caller-supplied route map with ten entries of group "classlearn". Nine of them open
 * activities, and "/ClassLearn/StudyNewFragment" yields a fragment. Each RouteMeta carries the
 * route type, the target class, a lowercased copy of the key as its path, the group, no
 * parameter-type map, and -1 and Integer.MIN_VALUE in the priority and extra slots. Calling
 * loadInto again writes the same keys, and Map.put replaces the value under an existing key, so no
 * duplicates appear.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.quadelix.classlearn.study.view.StudyNewFragment;
import com.elbevio.quadelix.classlearn.videoanswer.VideoAnswerActivity;
import com.elbevio.quadelix.classlearn.videohomework.HomeworkVideoPlayActivity;
import com.elbevio.quadelix.classlearn.view.BixinClassLearnDetailActivityPad;
import com.elbevio.quadelix.classlearn.view.ClassLearnDetailActivity;
import com.elbevio.quadelix.classlearn.view.ClassLearnDetailActivityPad;
import com.elbevio.quadelix.classlearn.view.ClassLearnDetailEntryActivity;
import com.elbevio.quadelix.classlearn.view.ClassResourceActivity;
import com.elbevio.quadelix.classlearn.view.SelfStudyDetailActivity;
import com.elbevio.quadelix.classlearn.view.SelfStudyDetailActivityPad;

import java.util.Map;

public class ARouter$$Group$$ClassLearn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ClassLearn/BixinDetailPad", RouteMeta.build(RouteType.ACTIVITY, BixinClassLearnDetailActivityPad.class, "/classlearn/bixindetailpad", "classlearn", null, -1, Integer.MIN_VALUE));
    // The plain "ClassLearnDetail" key leads to ClassLearnDetailEntryActivity, not to either
    // device-specific class. The Pad and Phone keys around it name those classes directly.
    atlas.put("/ClassLearn/ClassLearnDetail", RouteMeta.build(RouteType.ACTIVITY, ClassLearnDetailEntryActivity.class, "/classlearn/classlearndetail", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/ClassLearnDetailPad", RouteMeta.build(RouteType.ACTIVITY, ClassLearnDetailActivityPad.class, "/classlearn/classlearndetailpad", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/ClassLearnDetailPhone", RouteMeta.build(RouteType.ACTIVITY, ClassLearnDetailActivity.class, "/classlearn/classlearndetailphone", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/ClassResource", RouteMeta.build(RouteType.ACTIVITY, ClassResourceActivity.class, "/classlearn/classresource", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/SelfStudyDetailPad", RouteMeta.build(RouteType.ACTIVITY, SelfStudyDetailActivityPad.class, "/classlearn/selfstudydetailpad", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/SelfStudyDetailPhone", RouteMeta.build(RouteType.ACTIVITY, SelfStudyDetailActivity.class, "/classlearn/selfstudydetailphone", "classlearn", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT route, so ARouter's navigation returns a StudyNewFragment instance for
    // the caller to place instead of starting an activity.
    atlas.put("/ClassLearn/StudyNewFragment", RouteMeta.build(RouteType.FRAGMENT, StudyNewFragment.class, "/classlearn/studynewfragment", "classlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ClassLearn/VideoAnswer", RouteMeta.build(RouteType.ACTIVITY, VideoAnswerActivity.class, "/classlearn/videoanswer", "classlearn", null, -1, Integer.MIN_VALUE));
    // The key and the path differ only in case: "/ClassLearn/VideoHomeWorkPlayer" is stored with
    // path "/classlearn/videohomeworkplayer". The map is looked up by the mixed-case key.
    atlas.put("/ClassLearn/VideoHomeWorkPlayer", RouteMeta.build(RouteType.ACTIVITY, HomeworkVideoPlayActivity.class, "/classlearn/videohomeworkplayer", "classlearn", null, -1, Integer.MIN_VALUE));
  }
}
