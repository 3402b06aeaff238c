package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The Chinese picture book library, opened by its route: it hands on to the picture book page's
 * home and closes; the home page is loaded from the picture book host.
 */
@RunWith(RobolectricTestRunner.class)
public class ChsLibPicMainActivityTest {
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
    public void libraryOpensThePictureBookHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/chspic/main").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = StartActivityTest.awaitNextStarted();
        assertEquals(ChsLibPicMainActivity.class.getName(), main.getComponent().getClassName());
        ChsLibPicMainActivity library = Robolectric.buildActivity(ChsLibPicMainActivity.class, main).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(library.isFinishing());
        Intent book = StartActivityTest.awaitNextStarted();
        assertEquals(PicbookWebviewActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("home", book.getStringExtra("topage"));

        PicbookWebviewActivity page = Robolectric.buildActivity(PicbookWebviewActivity.class, book).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertEquals(server.url("/chinese-book-fe/").toString() + "index.html#/", web.getUrl());
    }
}
