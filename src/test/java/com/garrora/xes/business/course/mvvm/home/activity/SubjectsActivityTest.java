package com.garrora.xes.business.course.mvvm.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The course list by subject (route /course/SubjectsActivity, as a home entrance opens it): the
 * subjects are asked for the entrance's grade and subject, and each subject gets its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectsActivityTest {
    private static final String SUBJECTS = "/backstage/xes/homepage/v1/subjectList";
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

    @Test
    public void theEntrancesSubjectsEachGetATab() throws Exception {
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"Maths\"},"
                + "{\"id\":\"3\",\"name\":\"English\"}]}");
        ARouter.getInstance().build("/course/SubjectsActivity").withString("grade_id", "g1")
                .withStringArrayList("subject_id", new ArrayList<>(Arrays.asList("2"))).navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, SubjectsActivity.class.getName());
        ActivityController<SubjectsActivity> controller = Robolectric.buildActivity(SubjectsActivity.class, intent).setup();
        SubjectsActivity list = controller.get();

        LoginServer.await(() -> {
            TabLayout tabs = list.findViewById(R.id.tabHomeParent);
            return tabs != null && tabs.getTabCount() == 2;
        });
        TabLayout tabs = list.findViewById(R.id.tabHomeParent);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Maths", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("English", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        String sent = LoginServer.RECEIVED.get(SUBJECTS);
        assertTrue(sent, sent.contains("\"gradeId\":\"g1\"") && sent.contains("\"subjectIds\":[\"2\"]"));
        // closed, so that its pages ask nothing while the next test runs
        controller.pause().stop().destroy();
    }
}
