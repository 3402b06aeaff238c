package com.elbevio.quadelix.englishtools.utills.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.englishtools.R;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The English tools web page, opened by its route: it loads the given page, hands the page the
 * student's info once it has loaded, and shows the error view when the page cannot be loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private MockWebServer server;
    private String page;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.start();
        page = server.url("/phone/index.html").toString();
        app = RuntimeEnvironment.getApplication();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        ClUserInfo.getInstance().setStudentId("s42");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("student_id");
        server.shutdown();
    }

    private WebViewActivity open() {
        ARouter.getInstance().build("/englishTools/NormalWebViewActivity").withString("phoneUrl", page).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void loadsThePageThenHandsItTheStudent() {
        WebViewActivity activity = open();
        WebView web = activity.findViewById(R.id.enWebview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, page);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(js, js.contains("\"handlerName\":\"setUserInfo\""));
        assertTrue(js, js.contains("s42"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvDataError).getVisibility());
    }

    @Test
    public void failedPageShowsTheErrorView() {
        WebViewActivity activity = open();
        WebView web = activity.findViewById(R.id.enWebview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // From Android M on the old callback leaves the page as it is; the request callback of
        // the main frame shows the error.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", page);
        assertEquals(View.VISIBLE, web.getVisibility());
        client.onReceivedError(web, mainFrame(Uri.parse(page)), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "refused";
            }
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDataError).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    private static WebResourceRequest mainFrame(Uri url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return url;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
