package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig;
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
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The picture book page, opened by its route on a book's cover: the cover is loaded full screen
 * from the picture book host; the voice evaluation it starts is refused its licence, and the pupil
 * is told.
 */
@RunWith(RobolectricTestRunner.class)
public class PicbookWebviewActivityTest {
    private MockWebServer server;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        baseUrl = ChsConfig.PICBOOK_BASE_H5_URL;
        ChsConfig.PICBOOK_BASE_H5_URL = server.url("/chinese-book-fe/").toString();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ChsConfig.PICBOOK_BASE_H5_URL = baseUrl;
        server.shutdown();
    }

    @Test
    public void loadsTheCoverFullScreenAndTellsTheEvaluationHasNoLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/chsweb/picbook").withString("topage", "cover").withString("from", "2")
                .withString("bookId", "9").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(PicbookWebviewActivity.class.getName(), started.getComponent().getClassName());
        PicbookWebviewActivity page = Robolectric.buildActivity(PicbookWebviewActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertEquals(server.url("/chinese-book-fe/").toString() + "index.html#/bookcover?from=2", web.getUrl());
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        LoginServer.await(() -> "测评初始化失败，请退出app重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("测评初始化失败，请退出app重试", ShadowToast.getTextOfLatestToast());
    }
}
