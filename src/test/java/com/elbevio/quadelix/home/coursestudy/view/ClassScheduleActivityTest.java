package com.elbevio.quadelix.home.coursestudy.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The timetable page, opened by its route: the calendar asks the class-day marks of the shown
 * month and its two neighbours, and asks a month whose answer failed once more, no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassScheduleActivityTest {
    private final List<String> starts = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private String appUrl;
    private volatile boolean fail;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("v1/classroom/getTimetableList")) {
                    try {
                        starts.add(new JSONObject(request.getBody().readUtf8()).getString("startTime"));
                    } catch (Exception e) {
                        starts.add("?");
                    }
                    if (fail) {
                        return new MockResponse().setResponseCode(500);
                    }
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":[\"2026-12-03\"]}");
                }
                return new MockResponse().setBody("{\"code\":\"0\",\"data\":[]}");
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        appUrl = ClConfig.XES_APP_BASE_URL;
        ClConfig.XES_APP_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ClConfig.XES_APP_BASE_URL = appUrl;
        server.shutdown();
    }

    private void open() {
        ARouter.getInstance().build("/home/ClassScheduleActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(ClassScheduleActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(ClassScheduleActivity.class, started).setup();
    }

    @Test
    public void asksTheShownMonthAndItsNeighbours() throws Exception {
        open();
        LoginServer.await(() -> starts.size() >= 3);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> months = new HashSet<>(starts);
        assertEquals(starts.toString(), 3, starts.size());
        assertEquals(3, months.size());
    }

    @Test
    public void aFailedMonthIsAskedOnceMore() throws Exception {
        fail = true;
        open();
        LoginServer.await(() -> starts.size() >= 6);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(starts.toString(), 6, starts.size());
    }
}
