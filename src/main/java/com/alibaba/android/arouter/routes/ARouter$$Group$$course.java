/*
 * Loads the course group's route table of twenty-one entries: two fragments and nineteen
 * activities. loadInto writes every entry into the map it is passed, keyed by the mixed-case path,
 * and shares nothing with other groups except that map. Entries are put in alphabetical key order.
 * Because each key is distinct, that order has no effect on the result.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.business.course.mvvm.coursediscount.activity.SelectCourseDiscountActivity;
import com.garrora.xes.business.course.mvvm.coursefeature.FeatureCourseActivity;
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity;
import com.garrora.xes.business.course.mvvm.coursepattern.activity.ShortTermClassSecondActivity;
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1ListActivity;
import com.garrora.xes.business.course.mvvm.courseredemption.activity.CourseConvertCompleteActivity;
import com.garrora.xes.business.course.mvvm.courseredemption.activity.CourseRedemptionListActivity;
import com.garrora.xes.business.course.mvvm.courseredemption.activity.CourseScanActivity;
import com.garrora.xes.business.course.mvvm.detail.AddPriceGoodsListActivity;
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity;
import com.garrora.xes.business.course.mvvm.detail.ClassEvaluateActivity;
import com.garrora.xes.business.course.mvvm.detail.CourseOutlineActivity;
import com.garrora.xes.business.course.mvvm.detail.GoodsDetailActivity;
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity;
import com.garrora.xes.business.course.mvvm.home.activity.HomeTestActivity;
import com.garrora.xes.business.course.mvvm.home.activity.NewSingleSubjectActivity;
import com.garrora.xes.business.course.mvvm.home.activity.SubjectsActivity;
import com.garrora.xes.business.course.mvvm.home.fragment.HomeParentNewFragment;
import com.garrora.xes.business.course.mvvm.home.fragment.HomeSubjectsFragment;
import com.garrora.xes.business.course.mvvm.replayclass.ReplayClassActivity;
import com.garrora.xes.business.course.mvvm.shortvideo.activity.ShortVideoActivity;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  /**
   * The group string "course" in every build call matches the key's first segment. Keys here are
   * unique, so no put in one call overwrites another, though entries already in atlas under these
   * keys are replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every build call here passes null as the parameter-type map, -1 as priority and
    // Integer.MIN_VALUE as extra. Routes in this group therefore differ only in type, class and
    // path.
    atlas.put("/course/AddPriceGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, AddPriceGoodsListActivity.class, "/course/addpricegoodslistactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/ClassDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClassDetailActivity.class, "/course/classdetailactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/ClassEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, ClassEvaluateActivity.class, "/course/classevaluateactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseConvertCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, CourseConvertCompleteActivity.class, "/course/courseconvertcompleteactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseOutlineActivity", RouteMeta.build(RouteType.ACTIVITY, CourseOutlineActivity.class, "/course/courseoutlineactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseRedemptionListActivity", RouteMeta.build(RouteType.ACTIVITY, CourseRedemptionListActivity.class, "/course/courseredemptionlistactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseScanActivity", RouteMeta.build(RouteType.ACTIVITY, CourseScanActivity.class, "/course/coursescanactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/FeatureCourseActivity", RouteMeta.build(RouteType.ACTIVITY, FeatureCourseActivity.class, "/course/featurecourseactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/course/goodsdetailactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/course/goodslistactivity", "course", null, -1, Integer.MIN_VALUE));
    // The key ends in FragmentNew while the class is HomeParentNewFragment. Callers must use the
    // key as written, since the map is looked up by key and not by class name. Its type is
    // FRAGMENT, so the destination is a fragment class.
    atlas.put("/course/HomeParentFragmentNew", RouteMeta.build(RouteType.FRAGMENT, HomeParentNewFragment.class, "/course/homeparentfragmentnew", "course", null, -1, Integer.MIN_VALUE));
    // This is the second of the two fragment routes in this group. Every other entry is an
    // activity.
    atlas.put("/course/HomeSubjectsFragment", RouteMeta.build(RouteType.FRAGMENT, HomeSubjectsFragment.class, "/course/homesubjectsfragment", "course", null, -1, Integer.MIN_VALUE));
    // HomeTestActivity is registered like any other activity, so it can be reached by its path
    // whenever this group is loaded.
    atlas.put("/course/HomeTestActivity", RouteMeta.build(RouteType.ACTIVITY, HomeTestActivity.class, "/course/hometestactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/NewSingleSubjectActivity", RouteMeta.build(RouteType.ACTIVITY, NewSingleSubjectActivity.class, "/course/newsinglesubjectactivity", "course", null, -1, Integer.MIN_VALUE));
    // The key reads ProClass1v1ListActivity while the target class is PreClass1v1ListActivity. The
    // stored lowercased path follows the key, giving /course/proclass1v1listactivity.
    atlas.put("/course/ProClass1v1ListActivity", RouteMeta.build(RouteType.ACTIVITY, PreClass1v1ListActivity.class, "/course/proclass1v1listactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/ReplayClassActivity", RouteMeta.build(RouteType.ACTIVITY, ReplayClassActivity.class, "/course/replayclassactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/SelectCourseDiscountActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCourseDiscountActivity.class, "/course/selectcoursediscountactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/SelectCoursePatternActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCoursePatternActivity.class, "/course/selectcoursepatternactivity", "course", null, -1, Integer.MIN_VALUE));
    // ShortTermClassSecondActivity shares the coursepattern package with
    // SelectCoursePatternActivity. Both are plain activity routes with no parameter-type map.
    atlas.put("/course/ShortTermClassSecondActivity", RouteMeta.build(RouteType.ACTIVITY, ShortTermClassSecondActivity.class, "/course/shorttermclasssecondactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/ShortVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity.class, "/course/shortvideoactivity", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/SubjectsActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectsActivity.class, "/course/subjectsactivity", "course", null, -1, Integer.MIN_VALUE));
  }
}
