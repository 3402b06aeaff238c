package com.garrora.xes.app.scan.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.scan.api.API;
import com.garrora.xes.app.scan.net.XesScanNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The QR scan screen, opened by its route: a code the scanner decoded goes to the server to be
 * identified, and a route code opens that route with the code's parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class RichScanActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ARouter keeps the context of the first application it was set up with; each test has its own
     * application, so routes navigated without a context are pointed at this test's one.
     */
    @Before
    public void pointARouterAtThisApp() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void forget() {
        StartActivityTest.forgetSlimModules();
        LoginServer.forget();
    }

    @Test
    public void decodedRouteCodeIsIdentifiedAndRouted() throws Exception {
        LoginServer.use();
        XesScanNetManager scan = XesScanNetManager.Companion.getInstance();
        scan.setApi(NetManagerHosts.rebuild(scan).create(API.class));
        LoginServer.REPLIES.put("/backstage/xes/common/v1/qr/identifyQRCode", "{\"status\":\"0\",\"data\":{\"type\":6,"
                + "\"text\":\"xes://bind/Business/XesAppCourseAppraiseVC?cardID=c7\"}}");

        ARouter.getInstance().build("/xesscan/RichScanActivity").navigation(app);
        Intent toScan = StartActivityTest.awaitStarted(app, RichScanActivity.class.getName());
        RichScanActivity activity = Robolectric.buildActivity(RichScanActivity.class, toScan).setup().get();

        activity.getAnalyzeCallback().onAnalyzeSuccess(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "QR-123");
        LoginServer.await(activity::isFinishing);

        assertTrue(LoginServer.RECEIVED.get("/backstage/xes/common/v1/qr/identifyQRCode").contains("QR-123"));
        Intent routed = StartActivityTest.awaitStarted(app,
                "com.garrora.xes.app.message.mvp.view.ClassAppraiseActivity");
        assertEquals("c7", routed.getStringExtra("cardID"));
    }
}
