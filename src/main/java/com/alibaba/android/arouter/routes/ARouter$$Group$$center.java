/*
 * Loads twenty-one entries of group "center" into the map handed to loadInto. Eighteen entries
 * open activities, TeacherCommentFragment and TeacherInfoFragment yield fragments, and
 * ChangeStudentHelper is a provider. Each key is "/center/" followed by a name that mostly matches
 * its class, and the stored path is that key in lowercase. Map.put overwrites, so loading this
 * group twice into one map replaces each entry rather than duplicating it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrora.xes.business.ucenter.helper.ChangeStudentHelper;
import com.garrora.xes.business.ucenter.teacherinfo.activity.StudyListActivity;
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherDetailNewActivity;
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherEvaluationActivity;
import com.garrora.xes.business.ucenter.view.activity.AddressSelectActivity;
import com.garrora.xes.business.ucenter.view.activity.CouponActivity;
import com.garrora.xes.business.ucenter.view.activity.MyConcernClassActivity;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.business.ucenter.view.activity.PYCouponActivity;
import com.garrora.xes.business.ucenter.view.activity.ParentalPraisePhotoActivity;
import com.garrora.xes.business.ucenter.view.activity.PhoneVerifyCodeActivity;
import com.garrora.xes.business.ucenter.view.activity.PrivacyActivity;
import com.garrora.xes.business.ucenter.view.activity.QRNewActivity;
import com.garrora.xes.business.ucenter.view.activity.ScreenLockConfigActivity;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterActivity;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterNewDetailActivityModeDiff;
import com.garrora.xes.business.ucenter.view.activity.StudentCardActivity;
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity;
import com.garrora.xes.business.ucenter.view.activity.UserNameActivity;
import com.garrora.xes.business.ucenter.view.fragment.TeacherCommentFragment;
import com.garrora.xes.business.ucenter.view.fragment.TeacherInfoFragment;

import java.util.Map;

public class ARouter$$Group$$center implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null for parameter types, -1 as priority and Integer.MIN_VALUE as extra.
    // Only the type, the class and the names vary from line to line.
    atlas.put("/center/AddressSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AddressSelectActivity.class, "/center/addressselectactivity", "center", null, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route: "/center/ChangeStudentHelper" hands back a ChangeStudentHelper
    // object rather than starting a screen.
    atlas.put("/center/ChangeStudentHelper", RouteMeta.build(RouteType.PROVIDER, ChangeStudentHelper.class, "/center/changestudenthelper", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/center/couponactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/MyConcernClassActivity", RouteMeta.build(RouteType.ACTIVITY, MyConcernClassActivity.class, "/center/myconcernclassactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/MySettingActivity", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/center/mysettingactivity", "center", null, -1, Integer.MIN_VALUE));
    // PYCouponActivity is a separate destination from CouponActivity above. Each is reached only
    // through its own key.
    atlas.put("/center/PYCouponActivity", RouteMeta.build(RouteType.ACTIVITY, PYCouponActivity.class, "/center/pycouponactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/ParentalPraisePhotoActivity", RouteMeta.build(RouteType.ACTIVITY, ParentalPraisePhotoActivity.class, "/center/parentalpraisephotoactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/PrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/center/privacyactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/QRNewActivity", RouteMeta.build(RouteType.ACTIVITY, QRNewActivity.class, "/center/qrnewactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/ServiceCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceCenterActivity.class, "/center/servicecenteractivity", "center", null, -1, Integer.MIN_VALUE));
    // A long key such as "/center/ServiceCenterNewDetailActivityModeDiff" is stored with path
    // "/center/servicecenternewdetailactivitymodediff".
    atlas.put("/center/ServiceCenterNewDetailActivityModeDiff", RouteMeta.build(RouteType.ACTIVITY, ServiceCenterNewDetailActivityModeDiff.class, "/center/servicecenternewdetailactivitymodediff", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/StudentCardActivity", RouteMeta.build(RouteType.ACTIVITY, StudentCardActivity.class, "/center/studentcardactivity", "center", null, -1, Integer.MIN_VALUE));
    // StudyListActivity, TeacherDetailNewActivity and TeacherEvaluationActivity come from the
    // teacherinfo.activity package. Most other activities here come from view.activity.
    atlas.put("/center/StudyListActivity", RouteMeta.build(RouteType.ACTIVITY, StudyListActivity.class, "/center/studylistactivity", "center", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT route, so navigation yields a TeacherCommentFragment instance for the
    // caller to attach.
    atlas.put("/center/TeacherCommentFragment", RouteMeta.build(RouteType.FRAGMENT, TeacherCommentFragment.class, "/center/teachercommentfragment", "center", null, -1, Integer.MIN_VALUE));
    // TeacherDetailActivity and TeacherDetailNewActivity are distinct keys and classes.
    // TeacherDetailNewActivity is reached only through its own key.
    atlas.put("/center/TeacherDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherDetailActivity.class, "/center/teacherdetailactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/TeacherDetailNewActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherDetailNewActivity.class, "/center/teacherdetailnewactivity", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/TeacherEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherEvaluationActivity.class, "/center/teacherevaluationactivity", "center", null, -1, Integer.MIN_VALUE));
    // This is the second FRAGMENT route in the group. It yields a TeacherInfoFragment instance
    // instead of launching an activity.
    atlas.put("/center/TeacherInfoFragment", RouteMeta.build(RouteType.FRAGMENT, TeacherInfoFragment.class, "/center/teacherinfofragment", "center", null, -1, Integer.MIN_VALUE));
    atlas.put("/center/UserNameActivity", RouteMeta.build(RouteType.ACTIVITY, UserNameActivity.class, "/center/usernameactivity", "center", null, -1, Integer.MIN_VALUE));
    // This key starts with a lowercase "phone", although the class is PhoneVerifyCodeActivity.
    // String keys compare case-sensitively, so "/center/PhoneVerifyCodeActivity" finds no entry.
    atlas.put("/center/phoneVerifyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVerifyCodeActivity.class, "/center/phoneverifycodeactivity", "center", null, -1, Integer.MIN_VALUE));
    // The same pattern holds here: the key uses lowercase "screenLockConfigActivity" and the class
    // is ScreenLockConfigActivity.
    atlas.put("/center/screenLockConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenLockConfigActivity.class, "/center/screenlockconfigactivity", "center", null, -1, Integer.MIN_VALUE));
  }
}
