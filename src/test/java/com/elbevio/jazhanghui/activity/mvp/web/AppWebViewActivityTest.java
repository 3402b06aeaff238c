package com.elbevio.jazhanghui.activity.mvp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

/** The web page screen as the scheme manager opens it loads the page's URL (served from this machine). */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewActivityTest {

    private final MockWebServer server = new MockWebServer();
    private String apiHost;

    @Before
    public void setUp() throws Exception {
        server.start();
        apiHost = XesApplicationUtil.INSTANCE.getAPI_HOST();
        XesApplicationUtil.INSTANCE.setAPI_HOST(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        XesApplicationUtil.INSTANCE.setAPI_HOST(apiHost);
        server.shutdown();
    }

    @Test
    public void theLinkedPageIsLoadedIntoTheWebView() {
        Application app = RuntimeEnvironment.getApplication();
        String page = server.url("/page.html").toString();
        Intent toManager = new Intent(app, SchemeManagerActivity.class).putExtra("xes_url", "talxesapp:///openWeb?url=" + page);
        Robolectric.buildActivity(SchemeManagerActivity.class, toManager).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toWeb = shadowOf(app).getNextStartedActivity();

        AppWebViewActivity web = Robolectric.buildActivity(AppWebViewActivity.class, toWeb).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) web.mWebView.getChildAt(0);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void anOpenblankLinkWithoutAuthorityIsSwallowed() {
        Intent toWeb = new Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity.class)
                .putExtra("url", server.url("/page.html").toString());
        AppWebViewActivity web = Robolectric.buildActivity(AppWebViewActivity.class, toWeb).setup().get();
        assertTrue(web.mWebView.getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "openblank:close"));
    }
}
