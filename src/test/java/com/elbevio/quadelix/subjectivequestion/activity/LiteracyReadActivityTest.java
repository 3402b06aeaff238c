package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * Chinese literacy reading, opened by its route: the page of the chosen level is loaded from the
 * reading host, and the page's game node opens the literacy game with its index and data.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteracyReadActivityTest {
    private MockWebServer server;
    private String baseUrl;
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
        baseUrl = ChsConfig.LITERACY_READ_BASE_H5_URL;
        ChsConfig.LITERACY_READ_BASE_H5_URL = server.url("/learn-word").toString();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ChsConfig.LITERACY_READ_BASE_H5_URL = baseUrl;
        server.shutdown();
    }

    @Test
    public void loadsTheLevelPageAndOpensItsGameNode() throws Exception {
        ARouter.getInstance().build("/chsweb/LiteracyReadActivity")
                .withString("id3", "12").withString("cla_id", "a").withString("cuc_id", "b").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(LiteracyReadActivity.class.getName(), started.getComponent().getClassName());
        LiteracyReadActivity page = Robolectric.buildActivity(LiteracyReadActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;

        RecordedRequest head = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(head);
        assertEquals("HEAD", head.getMethod());
        LoginServer.await(() -> web.getUrl() != null);
        String url = String.valueOf(web.getUrl());
        assertTrue(url, url.startsWith(server.url("/learn-word").toString() + "/index.html#/?&levelId=12&cla_id=a&cuc_id=b&terminal="));

        Message call = new Message();
        call.setHandlerName("xesApp_nativeAbility_openNativeView");
        call.setData("{\"url\":\"/chsweb/LiteracyReadGameActivity\",\"data\":\"{\\\"index\\\":\\\"3\\\"}\"}");
        web.onMessageReceived(Collections.singletonList(call));
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = StartActivityTest.awaitNextStarted();
        assertNotNull(game);
        assertEquals(LiteracyReadGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("3", game.getStringExtra("index"));
    }
}
