package com.garrora.xes.business.course.mvvm.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One subject's course page (route /course/NewSingleSubjectActivity, as a home subject entrance
 * opens it): the subject's course groups are asked for its grade, and each content class the
 * answer names gets a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSingleSubjectActivityTest {
    private static final String GROUPS = "/backstage/xes/course/v4/modeFirstGroupList";
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void eachContentClassOfTheSubjectGetsATab() throws Exception {
        LoginServer.REPLIES.put(GROUPS, "{\"status\":\"0\",\"data\":{\"contentClassifys\":[{\"id\":\"c1\",\"name\":\"Olympiad\"},"
                + "{\"id\":\"c2\",\"name\":\"Basics\"}],\"courseGroups\":[{\"groupId\":\"1\",\"groupName\":\"Spring\"}]}}");
        ARouter.getInstance().build("/course/NewSingleSubjectActivity").withString("grade_id", "g1")
                .withString("subject_name", "Maths")
                .withStringArrayList("subject_id", new ArrayList<>(Arrays.asList("2"))).navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        NewSingleSubjectActivity page = Robolectric.buildActivity(NewSingleSubjectActivity.class, intent).setup().get();

        LoginServer.await(() -> page.getMBinding().tabLayout.getTabCount() == 2);
        assertEquals(2, page.getMBinding().tabLayout.getTabCount());
        assertEquals("Olympiad", page.getMBinding().tabLayout.getTabAt(0).getText().toString());
        String sent = LoginServer.RECEIVED.get(GROUPS);
        assertTrue(sent, sent.contains("\"gradeId\":\"g1\"") && sent.contains("\"subjectId\":\"2\""));
    }

    /** On a dark subject colour the page's own refresh header says when a pull-to-refresh is done. */
    @Test
    public void aFinishedPullToRefreshSaysItIsDone() throws Exception {
        LoginServer.REPLIES.put(GROUPS, "{\"status\":\"0\",\"data\":{\"courseGroups\":[{\"groupId\":\"1\"}]}}");
        ARouter.getInstance().build("/course/NewSingleSubjectActivity").withString("grade_id", "g1")
                .withString("subject_name", "Maths").withString("color", "#333333")
                .withStringArrayList("subject_id", new ArrayList<>(Arrays.asList("2"))).navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        NewSingleSubjectActivity page = Robolectric.buildActivity(NewSingleSubjectActivity.class, intent).setup().get();
        LoginServer.await(() -> page.getMBinding().tabLayout.getTabCount() == 1);

        page.getMBinding().refreshLayout.autoRefresh();
        LoginServer.await(() -> page.getMBinding().refreshLayout.getState() != RefreshState.Refreshing);
        TextView status = page.findViewById(R.id.tvLoadingStatus);
        assertTrue("status shown", status.isShown());
        assertEquals("刷新完成", status.getText().toString());
    }

    @Test
    public void anEmptySubjectIdListStillShowsTheSubjectName() throws Exception {
        ARouter.getInstance().build("/course/NewSingleSubjectActivity").withString("grade_id", "g1")
                .withString("subject_name", "Maths")
                .withStringArrayList("subject_id", new ArrayList<>()).navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        NewSingleSubjectActivity page = Robolectric.buildActivity(NewSingleSubjectActivity.class, intent).setup().get();

        assertEquals("Maths", page.getMBinding().tvTitle.getText().toString());
    }
}
