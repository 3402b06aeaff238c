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

/**
 * The paper correction, opened by its route with a task: it loads the correction page and tells
 * the page the task and class it asks about.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperCorrectActivityTest {

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
    }

    @Test
    public void loadsTheCorrectionAndAnswersThePageWithTheTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/subjective/PaperCorrectActivity")
                .withString("taskId", "t42").withString("classId", "c8").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(PaperCorrectActivity.class.getName(), started.getComponent().getClassName());
        PaperCorrectActivity page = Robolectric.buildActivity(PaperCorrectActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).endsWith("/paper-correct-fe/index.html"));

        web.initJsBridgeStrategy(new JsBridgeStrategy(JsBridgeStrategy.JsBridge.IFrame, false, false));
        Message ready = new Message();
        ready.setHandlerName("JavascriptBridgeReady");
        web.onMessageReceived(Collections.singletonList(ready));
        Message ask = new Message();
        ask.setHandlerName("xesApp_nativeAbility_getNativeInfo");
        ask.setCallbackId("cb1");
        ask.setData("{}");
        web.onMessageReceived(Collections.singletonList(ask));
        shadowOf(Looper.getMainLooper()).idle();
        String js = URLDecoder.decode(String.valueOf(shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl()), "UTF-8");
        assertTrue(js, js.contains("cb1") && js.contains("t42") && js.contains("c8"));
    }
}
