package com.garrora.xes.business.course.mvvm.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The course tab as the home screen hosts it (its first tab, route /course/HomeParentFragmentNew): it asks
 * the city's grades and the subjects; with no grade chosen yet the first grade offered is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeParentNewFragmentTest {
    private static final String GRADES = "/backstage/xes/common/v1/baseData/gradeList";
    private static final String SUBJECTS = "/backstage/xes/homepage/v2/subjectList";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    private ActivityController<HomeActivity> homeController;

    @After
    public void tearDown() {
        // the home leaves the event bus when it goes
        homeController.pause().stop().destroy();
        manager.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("py_select_cource_grade_id", "py_select_cource_grade_name", "user_grade_id",
                "user_grade_name", "default_user_grade_id");
    }

    @Test
    public void theHomeScreensCourseTabShowsTheFirstGradeOfferedAndAsksTheSubjects() throws Exception {
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"},{\"gridId\":\"g2\",\"gridName\":\"Grade 2\"}]}]}");
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"Maths\"}]}");
        Intent intent = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        Fragment tab = courseTab(home);
        assertTrue(tab instanceof HomeParentNewFragment);

        TextView grade = tab.getView().findViewById(R.id.tvGrade);
        LoginServer.await(() -> "Grade 1".contentEquals(grade.getText()) && LoginServer.RECEIVED.containsKey(SUBJECTS));
        assertEquals("Grade 1", grade.getText().toString());
        assertTrue(LoginServer.RECEIVED.containsKey(SUBJECTS));
    }

    private static Fragment courseTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeParentNewFragment) {
                return f;
            }
        }
        return null;
    }
}
