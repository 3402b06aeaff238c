package com.garrora.xes.business.course.mvvm.coursefeature;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.entity.CoursePkgCardBean;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feature-course page (route /course/FeatureCourseActivity, as a scheme link of type 5 opens
 * it): the page's title and subjects come from the server, a tab per subject; a page without
 * subjects shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureCourseActivityTest {
    private static final String PAGE = "/backstage/xes/curriculum/v1/pageInfo";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    private FeatureCourseActivity open() throws Exception {
        ARouter.getInstance().build("/course/FeatureCourseActivity").withString("app_page_id", "pg1").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, FeatureCourseActivity.class.getName());
        return Robolectric.buildActivity(FeatureCourseActivity.class, intent).setup().get();
    }

    @Test
    public void thePagesSubjectsEachGetATab() throws Exception {
        LoginServer.REPLIES.put(PAGE, "{\"status\":\"0\",\"data\":{\"pageTitle\":\"Summer picks\",\"subjectList\":["
                + "{\"subjectId\":\"2\",\"subjectName\":\"Maths\"},{\"subjectId\":\"3\",\"subjectName\":\"English\"}]}}");
        FeatureCourseActivity page = open();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        LoginServer.await(() -> tabs.getTabCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Maths", tabs.getTabAt(0).getText().toString());
        assertEquals("Summer picks", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aPageWithoutSubjectsShowsTheEmptyView() throws Exception {
        LoginServer.REPLIES.put(PAGE, "{\"status\":\"0\",\"data\":{\"pageTitle\":\"Summer picks\",\"subjectList\":[]}}");
        FeatureCourseActivity page = open();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(PAGE)
                && page.findViewById(R.id.content).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void aReboundCardShowsOnlyTheNewClassesScoreAndStars() throws Exception {
        LoginServer.REPLIES.put(PAGE, "{\"status\":\"0\",\"data\":{\"pageTitle\":\"Summer picks\",\"subjectList\":[]}}");
        CourseCardView card = (CourseCardView) LayoutInflater.from(open()).inflate(R.layout.course_item_feature_course_card, null);
        CoursePkgCardBean plain = new CoursePkgCardBean();
        plain.setSchooltest(0);
        card.setData(plain);
        CoursePkgCardBean starred = new CoursePkgCardBean();
        starred.setSchoolStar(4);
        card.setData(starred);
        assertEquals(View.VISIBLE, card.findViewById(R.id.llLaber).getVisibility());

        CoursePkgCardBean rated = new CoursePkgCardBean();
        rated.setSchoolRate("Good");
        card.setData(rated);
        assertEquals(View.GONE, card.findViewById(R.id.rbSchoolExcellent).getVisibility());
    }
}
