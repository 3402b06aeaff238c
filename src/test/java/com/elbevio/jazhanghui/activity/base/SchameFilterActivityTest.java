package com.elbevio.jazhanghui.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeActivity;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A link naming the route filter (/xes/app/arouter/manager) with the customer-service path: the
 * scheme manager routes it to SchameFilterActivity, which opens the self-service page and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SchameFilterActivityTest {

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
        PreferenceUtil.put("uid", "u42");
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("uid");
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return StartActivityTest.awaitNextStarted();
    }

    @Test
    public void theCustomerServiceLinkOpensTheSelfServicePage() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("xes://m.host.example/xes/app/arouter/manager?url=/xes/app/startSobot"));
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        Intent toManager = next();
        assertEquals(SchemeManagerActivity.class.getName(), toManager.getComponent().getClassName());
        Robolectric.buildActivity(SchemeManagerActivity.class, toManager).setup();

        Intent toFilter = next();
        assertEquals(SchameFilterActivity.class.getName(), toFilter.getComponent().getClassName());
        assertEquals("/xes/app/startSobot", toFilter.getStringExtra("url"));
        SchameFilterActivity filter = Robolectric.buildActivity(SchameFilterActivity.class, toFilter).setup().get();
        assertTrue(filter.isFinishing());

        Intent toWeb = next();
        assertEquals(AppWebViewActivity.class.getName(), toWeb.getComponent().getClassName());
        String url = toWeb.getStringExtra("url");
        assertTrue(url, url.matches("https://support(-beta)?\\.example/selfService/\\?uid=u42&.*") && url.endsWith("&ingress=1"));
    }
}
