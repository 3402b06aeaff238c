package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A service centre's detail (a row of the centre list): the centre is asked by its id and shown
 * with its opening hours; its courses are listed by subject, and without subjects the course
 * section offers to switch the grade: the grade picker lists each group's name above its grades, marks the current
 * grade and closes by its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterNewDetailActivityModeDiffTest {

    private static final String DETAIL = "/backstage/xes/teachpoint/v1/detail";
    private static final String SUBJECTS = "/backstage/xes/homepage/v1/subjectList";
    private static final String EVALUATIONS = "/v1/teachpoint/evaluate/list";
    private static final String GRADES = "/backstage/xes/teachpoint/v1/home/conditions/group";
    private final CourseNetManager courses = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = courses.getApi();
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        courses.setApi(NetManagerHosts.rebuild(courses).create(API.class));
    }

    @After
    public void tearDown() {
        courses.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("py_select_cource_grade_id");
    }

    private static ServiceCenterNewDetailActivityModeDiff open() throws InterruptedException {
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"name\":\"Haidian Centre\","
                + "\"businessTime\":\" 9:00-18:00 \",\"venueList\":[]}}");
        LoginServer.REPLIES.put(EVALUATIONS, "{\"status\":\"0\",\"data\":{\"totalCount\":0,\"evaluateList\":[],\"evaluateTags\":[]}}");
        ServiceCenterDetialRequestBean bean = new ServiceCenterDetialRequestBean();
        bean.serviceCenterId = "sc-1";
        Intent intent = new Intent().putExtra("bean", bean);
        ServiceCenterNewDetailActivityModeDiff activity = Robolectric.buildActivity(ServiceCenterNewDetailActivityModeDiff.class, intent).setup().get();
        // the centre's detail and its (empty) reviews reshape the page above the courses: both replies handled
        TextView title = activity.findViewById(R.id.center_title_text);
        View reviews = activity.findViewById(R.id.ll_view_evaluate);
        LoginServer.await(() -> "Haidian Centre".contentEquals(title.getText()) && reviews.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void theCentreIsShownWithItsOpeningHours() throws Exception {
        ServiceCenterNewDetailActivityModeDiff activity = open();
        TextView title = activity.findViewById(R.id.center_title_text);
        assertTrue(LoginServer.RECEIVED.containsKey(DETAIL));
        assertEquals("Haidian Centre", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_time_hint_view).getVisibility());
        assertEquals("9:00-18:00", ((TextView) activity.findViewById(R.id.tv_time_hint_view)).getText().toString());
    }

    @Test
    public void theCoursesAreListedBySubject() throws Exception {
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[{\"id\":\"1\",\"name\":\"Chinese\"},"
                + "{\"id\":\"2\",\"name\":\"Maths\"},{\"id\":\"3\",\"name\":\"English\"}]}");
        ServiceCenterNewDetailActivityModeDiff activity = open();
        LoginServer.await(() -> {
            TabLayout tabs = activity.findViewById(com.garrora.xes.business.course.R.id.tabHomeParent);
            return tabs != null && tabs.getTabCount() == 3;
        });
        View courseList = activity.findViewById(R.id.layout_service_center_course_container);
        assertEquals(View.VISIBLE, courseList.getVisibility());
        UserTap.tap(activity.findViewById(R.id.tab_3));
        assertTrue(courseList.isShown() && courseList.getHeight() > 0);
    }

    @Test
    public void withoutSubjectsTheGradeCanBeSwitched() throws Exception {
        PreferenceUtil.put("py_select_cource_grade_id", "3");
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[]}");
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"gradeGroups\":[{\"gradeTypeId\":\"1\","
                + "\"gradeTypeName\":\"Primary\",\"grades\":[{\"id\":\"3\",\"name\":\"Grade 3\"},{\"id\":\"4\",\"name\":\"Grade 4\"}]}]}}");
        ServiceCenterNewDetailActivityModeDiff activity = open();
        // the course section's status layout (the teachers' list holds another of that id)
        View courses = activity.findViewById(R.id.layout_good_cource).findViewById(R.id.multiple_layout_moreclass);
        ViewGroup teachers = activity.findViewById(R.id.layoout_teacher_list);
        // the teachers' list is added once the grades came, and shows the failure of its own (unserved) request
        LoginServer.await(() -> courses.findViewWithTag("emptyView") != null && teachers.findViewById(R.id.multiple_layout_moreclass) != null
                && ((MultipleStatusLayout) teachers.findViewById(R.id.multiple_layout_moreclass)).getStatus() == MultipleStatusLayout.Status.Net_Error);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_service_center_course_container).getVisibility());
        View empty = courses.findViewWithTag("emptyView");
        UserTap.tap(empty, R.id.btn_text);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceCenterSelectClassListActivity.class.getName(), picker.getComponent().getClassName());
        ServiceCenterSelectClassListActivity chooser = Robolectric.buildActivity(ServiceCenterSelectClassListActivity.class, picker).setup().get();
        ShadowLooper.idleMainLooper();
        View group = ((RecyclerView) chooser.findViewById(R.id.select_class_content_recyclerView)).getChildAt(0);
        Rect name = new Rect();
        Rect grade = new Rect();
        assertTrue(group.findViewById(R.id.service_center_class_type_tv).getGlobalVisibleRect(name));
        RecyclerView grades = group.findViewById(R.id.service_center_class_recyclerView);
        assertTrue(grades.getChildAt(0).getGlobalVisibleRect(grade));
        assertTrue("the group's name " + name + " is not above its grades " + grade, name.bottom <= grade.top);
        // the current grade is marked: its word is drawn in another colour than another grade's
        TextView current = (TextView) grades.getChildAt(0);
        TextView other = (TextView) grades.getChildAt(1);
        assertTrue(current.isSelected() && !other.isSelected());
        assertNotEquals(other.getCurrentTextColor(), current.getCurrentTextColor());
        ImageView close = chooser.findViewById(R.id.select_class_close_dialog_img);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0 && close.getDrawable() != null);
        UserTap.touchAt(close, close.getWidth() / 2f, close.getHeight() / 2f);
        assertTrue("a touch on the close button did not close the picker", chooser.isFinishing());
    }

    @Test
    public void withoutACentreThePageClosesWithoutCrashing() {
        ServiceCenterNewDetailActivityModeDiff activity = Robolectric.buildActivity(ServiceCenterNewDetailActivityModeDiff.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
