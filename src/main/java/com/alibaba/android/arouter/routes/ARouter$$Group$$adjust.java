/*
 * Adds four activity routes of group "adjust" to the map passed to loadInto. Each key is
 * "/adjust/" plus the simple name of its destination class. The RouteMeta path is that key
 * lowercased, so "/adjust/AdjustCourseActivity" is stored as "/adjust/adjustcourseactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.activity.CourseChooseActivity;
import com.garrora.xes.business.atc.mvvm.adjustcourse.lessons.AdjustSelectLessonActivity;
import com.garrora.xes.business.atc.mvvm.adjustcourse.mycourse.AdjustCourseActivity;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDescActivity;

import java.util.Map;

public class ARouter$$Group$$adjust implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entries go in alphabetical key order. This order does not affect lookups, because
    // entries are found by key.
    atlas.put("/adjust/AdjustCourseActivity", RouteMeta.build(RouteType.ACTIVITY, AdjustCourseActivity.class, "/adjust/adjustcourseactivity", "adjust", null, -1, Integer.MIN_VALUE));
    atlas.put("/adjust/AdjustSelectLessonActivity", RouteMeta.build(RouteType.ACTIVITY, AdjustSelectLessonActivity.class, "/adjust/adjustselectlessonactivity", "adjust", null, -1, Integer.MIN_VALUE));
    atlas.put("/adjust/CourseChooseActivity", RouteMeta.build(RouteType.ACTIVITY, CourseChooseActivity.class, "/adjust/coursechooseactivity", "adjust", null, -1, Integer.MIN_VALUE));
    // CurriculumListDescActivity comes from a different package than the other three classes but
    // shares this group.
    atlas.put("/adjust/CurriculumListDescActivity", RouteMeta.build(RouteType.ACTIVITY, CurriculumListDescActivity.class, "/adjust/curriculumlistdescactivity", "adjust", null, -1, Integer.MIN_VALUE));
  }
}
