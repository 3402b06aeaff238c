package com.elbevio.jazhanghui.activity.mvp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Deep links: a link from outside goes through SchemeActivity to the scheme manager, which opens
 * the screen the link names (here the web page with its URL).
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeManagerActivityTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private String apiHost;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server.start();
        app = RuntimeEnvironment.getApplication();
        // the page's own requests (reports, reading school) go to this machine
        apiHost = XesApplicationUtil.INSTANCE.getAPI_HOST();
        XesApplicationUtil.INSTANCE.setAPI_HOST(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        XesApplicationUtil.INSTANCE.setAPI_HOST(apiHost);
        server.shutdown();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return StartActivityTest.awaitNextStarted();
    }

    @Test
    public void anOpenWebLinkReachesTheWebPageThroughTheSchemeManager() {
        String page = server.url("/page.html").toString();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xes://m.host.example/openWeb?url=" + page));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        assertTrue(scheme.isFinishing());

        Intent toManager = next();
        assertEquals(SchemeManagerActivity.class.getName(), toManager.getComponent().getClassName());
        assertEquals("talxesapp:///openWeb?url=" + page, toManager.getStringExtra("xes_url"));

        Robolectric.buildActivity(SchemeManagerActivity.class, toManager).setup();
        Intent toWeb = next();
        assertEquals(AppWebViewActivity.class.getName(), toWeb.getComponent().getClassName());
        assertEquals(page, toWeb.getStringExtra("url"));
    }

    @Test
    public void anAdvisorLinkFromAPageWhoseDataLacksItsDataObjectIsTakenWithoutCrashing() {
        // a web page asks for the online advisor and hands its own data, here without the "data" object
        Intent link = new Intent(app, SchemeManagerActivity.class)
                .putExtra("xes_url", "talxesapp:///online_advisor_session").putExtra("js_data", "{}");
        SchemeManagerActivity manager = Robolectric.buildActivity(SchemeManagerActivity.class, link).setup().get();
        assertTrue(manager.isFinishing());
    }
}
