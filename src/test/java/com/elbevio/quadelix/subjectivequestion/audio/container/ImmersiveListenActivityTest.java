package com.elbevio.quadelix.subjectivequestion.audio.container;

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
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.JsBridgeStrategy;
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

import java.net.URLDecoder;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Immersive listening, opened by its route with the listening page's address: the page is loaded
 * from its host, and the page's playlist and play commands drive the player, which tells the page
 * it is preparing the song.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmersiveListenActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.shutdown();
    }

    @Test
    public void loadsTheListeningPageAndPlaysWhatItAsks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String home = server.url("/grindingear/home").toString();
        ARouter.getInstance().build("/subjective/immersiveListen").withString("immersive_url", "h5Path=" + home).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(ImmersiveListenActivity.class.getName(), started.getComponent().getClassName());
        ImmersiveListenActivity page = Robolectric.buildActivity(ImmersiveListenActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        RecordedRequest head = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(head);
        assertEquals("/grindingear/home", head.getPath());
        LoginServer.await(() -> home.equals(web.getUrl()));
        assertEquals(home, web.getUrl());

        web.initJsBridgeStrategy(new JsBridgeStrategy(JsBridgeStrategy.JsBridge.IFrame, false, false));
        Message ready = new Message();
        ready.setHandlerName("JavascriptBridgeReady");
        web.onMessageReceived(Collections.singletonList(ready));
        String song = server.url("/a.mp3").toString();
        web.onMessageReceived(Collections.singletonList(call("{\"action\":\"resetPlaylists\",\"playlists\":["
                + "{\"audioId\":\"1\",\"resourceUrl\":\"" + song + "\",\"duration\":1000},"
                + "{\"audioId\":\"2\",\"resourceUrl\":\"" + song + "\",\"duration\":2000}]}")));
        web.onMessageReceived(Collections.singletonList(call("{\"action\":\"play\",\"index\":1,\"audioId\":\"2\"}")));
        LoginServer.await(() -> lastScript(web).contains("playStatusChangedCallback"));
        String told = lastScript(web).replace("\\", "");
        assertTrue(told, told.contains("\"action\":\"playStatusChangedCallback\",\"status\":4"));
    }

    private static String lastScript(BridgeWebView web) {
        try {
            return URLDecoder.decode(String.valueOf(shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl()), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Message call(String data) {
        Message m = new Message();
        m.setHandlerName("xesApp_grindingear_audioplayer");
        m.setData(data);
        return m;
    }
}
