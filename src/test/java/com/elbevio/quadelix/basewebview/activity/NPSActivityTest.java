package com.elbevio.quadelix.basewebview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The NPS survey, opened by its route with the lesson's data: it asks the lesson host for the
 * survey page and shows it with the lesson's parameters added.
 */
@RunWith(RobolectricTestRunner.class)
public class NPSActivityTest {
    private final MockWebServer server = new MockWebServer();
    private String oldBase;

    /** The pad library is set up as the app does once the privacy policy is agreed. */
    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.shutdown();
        if (oldBase != null) {
            ClConfig.NEW_BASE_URL = oldBase;
        }
    }

    @Test
    public void surveyPageIsAskedForAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"0\",\"data\":\"http://survey.local/nps?a=1&heightPercentage=50\"}"));
        server.start();
        oldBase = ClConfig.NEW_BASE_URL;
        ClConfig.NEW_BASE_URL = server.url("/").toString();

        Activity lesson = Robolectric.buildActivity(Activity.class).setup().get();
        RouteManager.build("/basewebview/NPSActivity")
                .withString("npsData", "{\"sceneId\":\"sc1\",\"occasionId\":\"oc2\",\"taskId\":\"t" + System.nanoTime() + "\"}")
                .navigation(lesson);
        Intent started = StartActivityTest.awaitStarted(app, NPSActivity.class.getName());
        NPSActivity nps = Robolectric.buildActivity(NPSActivity.class, started).setup().get();

        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/homepage/nps/getUrl", asked.getPath());
        assertTrue(asked.getBody().readUtf8().contains("sc1"));
        XesSecurityWebView page = nps.findViewById(R.id.webview);
        LoginServer.await(() -> page.getUrl() != null);

        assertEquals(View.VISIBLE, nps.findViewById(R.id.cl_root).getVisibility());
        String url = page.getUrl();
        assertTrue(url, url.startsWith("http://survey.local/nps?a=1&heightPercentage=50&uId="));
        assertTrue(url, url.contains("&sceneId=sc1&occasionId=oc2"));
    }
}
