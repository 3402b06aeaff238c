/*
 * Registers the classroom group's five routes, one fragment and four activities, in a route table
 * the caller supplies. loadInto keeps no state of its own, so a repeat call just puts the same
 * entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elbevio.classroom.mvp.room.view.ClassRoomFragment;
import com.elbevio.classroom.mvp.schedule.activity.FutureClassScheduleActivity;
import com.elbevio.classroom.mvp.schedule.activity.MyClassActivity;
import com.elbevio.classroom.mvp.schedule.activity.NewClassScheduleActivity;
import com.elbevio.classroom.mvp.schedule.activity.NewEndClassActivity;

import java.util.Map;

public class ARouter$$Group$$classroom implements IRouteGroup {
  /**
   * Map.put replaces any entry already under the same key. Keys keep their mixed case, while each
   * RouteMeta stores the same path lowercased.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/classroom/ClassRoomFragment", RouteMeta.build(RouteType.FRAGMENT, ClassRoomFragment.class, "/classroom/classroomfragment", "classroom", null, -1, Integer.MIN_VALUE));
    // The key names ClassScheduleActivity but the target is NewClassScheduleActivity. Callers
    // navigate by the key, so they must use this path rather than the class name.
    atlas.put("/classroom/ClassScheduleActivity", RouteMeta.build(RouteType.ACTIVITY, NewClassScheduleActivity.class, "/classroom/classscheduleactivity", "classroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/classroom/FutureClassScheduleActivity", RouteMeta.build(RouteType.ACTIVITY, FutureClassScheduleActivity.class, "/classroom/futureclassscheduleactivity", "classroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/classroom/MyClassActivity", RouteMeta.build(RouteType.ACTIVITY, MyClassActivity.class, "/classroom/myclassactivity", "classroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/classroom/NewEndClassActivity", RouteMeta.build(RouteType.ACTIVITY, NewEndClassActivity.class, "/classroom/newendclassactivity", "classroom", null, -1, Integer.MIN_VALUE));
  }
}
