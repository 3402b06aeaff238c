package com.garrora.xes.plugin.zhikang.view.navigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.net.NetRequest;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.view.course.fragment.ZKSelectCourseFragment;
import com.garrora.xes.plugin.zhikang.view.main.fragment.ZKMainFragment;
import com.garrora.xes.plugin.zhikang.widget.bottom_bar.ZKBottomBar;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ZhiKang plugin's entry screen (route /zk/app/ZKNavigatorActivity), with the plugin's server
 * on this machine: the A/B test of the home page decides whether it opens on the home tab or on
 * the course list. The screen loads the native "xessafe" library in its static initializer; its
 * package is instrumented here, where Robolectric turns System.loadLibrary into a no-op.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.garrora.xes.plugin.zhikang.view.navigation.activity")
public class ZKNavigationActivityTest {

    private static final String AB_TEST = "/xes/abtest/getHomePage";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> asked = new ConcurrentHashMap<>();
    private Object oldHost;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.put(path, request.getPath());
                String body = replies.getOrDefault(path, "{\"errcode\":1,\"msg\":\"none\"}");
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        ZKConfig.init(app, 0, "test");
        oldHost = swap(ZKConfig.class, "HOST", server.url("/").toString());
        swap(NetRequest.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        swap(ZKConfig.class, "HOST", oldHost);
        swap(NetRequest.class, "instance", null);
        server.shutdown();
    }

    private ZKNavigationActivity open() throws Exception {
        ARouter.getInstance().build("/zk/app/ZKNavigatorActivity").withString("lid", "10001").navigation(app);
        Intent start = StartActivityTest.awaitStarted(app, ZKNavigationActivity.class.getName());
        return Robolectric.buildActivity(ZKNavigationActivity.class, start).setup().get();
    }

    private static Fragment shown(ZKNavigationActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void theHomePageGroupOpensOnTheHomeTab() throws Exception {
        replies.put(AB_TEST, "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"groupId\":\"g1\",\"value\":1,"
                + "\"tabName\":\"选课\",\"jumpUrl\":\"\"}}");
        ZKNavigationActivity screen = open();
        LoginServer.await(() -> shown(screen) != null);

        assertTrue(shown(screen) instanceof ZKMainFragment);
        assertEquals(0, ((ZKBottomBar) screen.findViewById(R.id.bottom_zk_navigator)).getCurrentItemPosition());
        assertTrue(asked.get(AB_TEST), asked.get(AB_TEST).contains("channelId=10001"));
    }

    @Test
    public void withoutAnAnswerTheCourseListOpens() throws Exception {
        ZKNavigationActivity screen = open();
        LoginServer.await(() -> shown(screen) != null);

        assertTrue(shown(screen) instanceof ZKSelectCourseFragment);
        assertEquals(1, ((ZKBottomBar) screen.findViewById(R.id.bottom_zk_navigator)).getCurrentItemPosition());
    }

    @Test
    public void aSubjectWithoutCoursesOffersTheAdvisersNumber() throws Exception {
        replies.put("/xes/course/getHomePageSet", "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"homePage\":"
                + "[{\"name\":\"1v1\",\"value\":\"10001\"}],\"groupList\":[]}}");
        replies.put("/xes/course/getFilterList", "{\"errcode\":0,\"msg\":\"ok\",\"data\":{}}");
        replies.put("/xes/course/getSubjectList", "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"subjectList\":"
                + "[{\"name\":\"Maths\",\"value\":\"2\"}]}}");
        replies.put("/xes/course/getCourseList", "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"list\":[],\"totalRows\":0,"
                + "\"banners\":{\"bannerList\":[{\"id\":\"b1\",\"bannerTitle\":\"Spring\",\"imageUrl\":\"\"}]},"
                + "\"empty\":{\"phoneTip\":\"Call an adviser\",\"phoneNum\":\"4000000000\"}}}");
        ZKNavigationActivity screen = open();
        LoginServer.await(() -> screen.findViewById(R.id.tv_connect) != null && screen.findViewById(R.id.tv_connect).isShown());
        View banner = screen.findViewById(R.id.bvp_banner);
        assertTrue(banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0);
        assertEquals("Call an adviser", UserTap.word(screen.getWindow().getDecorView(), R.id.tv_connect));
        UserTap.tap(screen.findViewById(R.id.tv_connect));
        Intent dial = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aGradePickedInTheGradeDialogReloadsTheCourses() throws Exception {
        replies.put("/xes/course/getHomePageSet", "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"homePage\":"
                + "[{\"name\":\"1v1\",\"value\":\"10001\"}],\"groupList\":[{\"name\":\"Junior\",\"gradeList\":"
                + "[{\"gradeId\":\"7\",\"gradeName\":\"Grade 7\"},{\"gradeId\":\"8\",\"gradeName\":\"Grade 8\"}]}]}}");
        ZKNavigationActivity screen = open();
        // the dialog lists the grades of the reply (before it, a tap opens nothing): handled, not only asked for
        LoginServer.await(() -> shown(screen) instanceof ZKSelectCourseFragment
                && ReflectionHelpers.getField(shown(screen), "mGrades") != null && screen.findViewById(R.id.ll_select_grade) != null);
        asked.clear();
        UserTap.tap(screen.findViewById(R.id.ll_select_grade));
        View dialog = UserTap.dialogWith(R.id.rvList);
        androidx.recyclerview.widget.RecyclerView grades = dialog.findViewById(R.id.rvList);
        View eight = null;
        for (int i = 0; i < grades.getChildCount(); i++) {
            View row = grades.getChildAt(i);
            if (row instanceof android.widget.TextView && "Grade 8".contentEquals(((android.widget.TextView) row).getText())) {
                eight = row;
            }
        }
        UserTap.tap(eight);
        assertTrue(eight.isSelected());
        UserTap.tap(dialog, R.id.tvConfirm);
        LoginServer.await(() -> asked.containsKey("/xes/course/getHomePageSet"));
        assertTrue(asked.get("/xes/course/getHomePageSet"), asked.get("/xes/course/getHomePageSet").contains("gradeId=8"));
    }

    private static Object swap(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }
}
