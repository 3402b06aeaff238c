package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The study report, opened by its route with the report's address: on the pad the report page is
 * held upright and loaded with the pad's agent.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReportAndResourceActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html></html>"));
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        ClConfig.isXesPhone = false;
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.shutdown();
    }

    @Test
    public void loadsTheReportUprightWithThePadAgent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String report = server.url("/report/index.html?id=5").toString();
        ARouter.getInstance().build("/subjective/StudyReportAndResourceActivity")
                .withString("url", report).withString("title", "Report").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(StudyReportAndResourceActivity.class.getName(), started.getComponent().getClassName());
        StudyReportAndResourceActivity page = Robolectric.buildActivity(StudyReportAndResourceActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).startsWith(report));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        String agent = web.getSettings().getUserAgentString();
        assertTrue(agent, agent.contains(" XESIPS/") && agent.contains("(Pad; Android 9.0.0; Scale/3.0)"));
    }
}
