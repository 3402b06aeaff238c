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
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The points card, opened by its route: the card page of the current environment is loaded. */
@RunWith(RobolectricTestRunner.class)
public class PointCardActivityTest {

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
    public void loadsTheCardPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/subjective/PointCardActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(PointCardActivity.class.getName(), started.getComponent().getClassName());
        PointCardActivity page = Robolectric.buildActivity(PointCardActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).endsWith("/points-card-fe/index.html"));
    }
}
