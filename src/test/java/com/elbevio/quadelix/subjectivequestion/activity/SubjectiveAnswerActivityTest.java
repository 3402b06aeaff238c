package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.Message;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The photo answer page of a task, opened by its route: the task's answer page is loaded from
 * its host, and the page turns the screen through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveAnswerActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("webview_cache_header_quadelix");
        server.shutdown();
    }

    @Test
    public void loadsTheTaskPageAndTurnsTheScreenAsThePageAsks() throws Exception {
        String h5Url = server.url("/taskanswer-fe/index.html").toString();
        ARouter.getInstance().build("/subjective/AnswerActivity")
                .withString("taskId", "t9").withString("classId", "c1").withString("h5Url", h5Url).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(SubjectiveAnswerActivity.class.getName(), started.getComponent().getClassName());
        SubjectiveAnswerActivity page = Robolectric.buildActivity(SubjectiveAnswerActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;

        RecordedRequest head = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(head);
        assertEquals("HEAD", head.getMethod());
        LoginServer.await(() -> web.getUrl() != null);
        String url = String.valueOf(web.getUrl());
        assertTrue(url, url.startsWith(h5Url));

        web.onMessageReceived(Collections.singletonList(call("xesApp_nativeAbility_screenOrientation", "{\"orientation\":\"0\"}")));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        web.onMessageReceived(Collections.singletonList(call("xesApp_nativeAbility_screenOrientation", "{\"orientation\":\"1\"}")));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
    }

    private static Message call(String handler, String data) {
        Message m = new Message();
        m.setHandlerName(handler);
        m.setData(data);
        return m;
    }
}
