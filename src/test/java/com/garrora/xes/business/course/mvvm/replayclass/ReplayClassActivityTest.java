package com.garrora.xes.business.course.mvvm.replayclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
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
import org.robolectric.RuntimeEnvironment;

/**
 * Paid replays of a class (route /course/ReplayClassActivity, as the order's class row opens it):
 * the class's replays are asked and each way of choosing them gets a tab, the one the server marks
 * selected is selected; a class without replays shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayClassActivityTest {
    private static final String LIST = "/backstage/xes/course/v1/playback/list";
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
        PreferenceUtil.clearKey("SP_KEY_REPLAY_SELECT");
    }

    private ReplayClassActivity open() throws Exception {
        ARouter.getInstance().build("/course/ReplayClassActivity").withString("registerId", "r1")
                .withString("classId", "c1").withString("fromWhere", "3").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, ReplayClassActivity.class.getName());
        return Robolectric.buildActivity(ReplayClassActivity.class, intent).setup().get();
    }

    @Test
    public void eachWayOfChoosingGetsATab() throws Exception {
        String content = "{\"conditionId\":\"%s\",\"name\":\"%s\",\"playbackCount\":1,\"selected\":0,"
                + "\"playbacks\":[{\"curriculumNo\":%d,\"curriculumName\":\"Lesson %d\"}]}";
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"playbackCount\":2,"
                + "\"conditionTypes\":[{\"name\":\"By lesson\",\"selected\":0,\"type\":1},{\"name\":\"Whole class\",\"selected\":1,\"type\":2}],"
                + "\"playbackGroups\":[{\"showCondition\":1,\"content\":[" + String.format(content, "a", "Lesson 1", 1, 1) + ","
                + String.format(content, "b", "Lesson 2", 2, 2) + "]},{\"showCondition\":0,\"content\":["
                + String.format(content, "all", "All", 1, 1) + "]}]}}");
        ReplayClassActivity replay = open();
        TabLayout tabs = replay.findViewById(R.id.rv_replay_class_type);
        LoginServer.await(() -> tabs.getTabCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.GONE, replay.findViewById(R.id.emptyView).getVisibility());
        assertTrue(LoginServer.RECEIVED.get(LIST).contains("\"classId\":\"c1\""));
    }

    @Test
    public void aClassWithoutReplaysShowsTheEmptyView() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"playbackCount\":0,\"playbackGroups\":[]}}");
        ReplayClassActivity replay = open();
        LoginServer.await(() -> replay.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE
                && LoginServer.RECEIVED.containsKey(LIST));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.emptyView).getVisibility());
        assertEquals(0, ((TabLayout) replay.findViewById(R.id.rv_replay_class_type)).getTabCount());
    }

    /** A choice saved on an earlier visit, when one group had no replays, is matched again: the tabs still show. */
    @Test
    public void aSavedChoiceWithAGroupWithoutReplaysStillShowsTheTabs() throws Exception {
        PreferenceUtil.put("SP_KEY_REPLAY_SELECT", "{\"playbackGroups\":[{\"showCondition\":1},"
                + "{\"showCondition\":0,\"content\":[{\"conditionId\":\"all\",\"selected\":1}]}]}");
        String content = "{\"conditionId\":\"%s\",\"name\":\"%s\",\"selected\":0,\"playbacks\":[{\"curriculumNo\":1}]}";
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"playbackCount\":1,"
                + "\"conditionTypes\":[{\"name\":\"By lesson\",\"selected\":1,\"type\":1},{\"name\":\"Whole class\",\"selected\":0,\"type\":2}],"
                + "\"playbackGroups\":[{\"showCondition\":1,\"content\":[" + String.format(content, "a", "Lesson 1") + "]},"
                + "{\"showCondition\":0,\"content\":[" + String.format(content, "all", "All") + "]}]}}");
        ReplayClassActivity replay = open();
        TabLayout tabs = replay.findViewById(R.id.rv_replay_class_type);
        LoginServer.await(() -> tabs.getTabCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
