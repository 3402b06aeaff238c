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

/**
 * The wrong-question book, opened by its route: it loads the book's page, and a question the page
 * opens natively goes through the router (here the points card).
 */
@RunWith(RobolectricTestRunner.class)
public class WrongBookActivityTest {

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
    public void loadsTheBookAndOpensWhatThePageAsksByRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/subjective/WrongBookActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(WrongBookActivity.class.getName(), started.getComponent().getClassName());
        WrongBookActivity page = Robolectric.buildActivity(WrongBookActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).endsWith("/errorbook-fe/index.html"));

        Message open = new Message();
        open.setHandlerName("xesApp_nativeAbility_openNativeView");
        open.setData("{\"url\":\"/subjective/PointCardActivity\"}");
        web.onMessageReceived(Collections.singletonList(open));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StartActivityTest.awaitNextStarted();
        assertEquals(PointCardActivity.class.getName(), next.getComponent().getClassName());
    }
}
