package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Course detail, opened as a search result opens it (class id by intent): the page loads, the unpaid count comes from the city server (this machine), the fee button leads to the fees page. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        host = XesConfig.primaryHost;
        XesConfig.primaryHost = server.url("/").toString();
        XESUserInfo.sharedUserInfo().setUserId("s1");
    }

    @After
    public void tearDown() throws Exception {
        XesConfig.primaryHost = host;
        XESUserInfo.sharedUserInfo().setUserId(null);
        server.shutdown();
    }

    @Test
    public void detailShowsTheUnpaidCountAndOpensFees() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "<SOAP-ENV:Envelope><rlt>{\"count\":\"3\"}</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("key_class_id", "42");
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.im_web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("?classId=42&"));

        assertTrue(server.takeRequest(60, TimeUnit.SECONDS).getBody().readUtf8().contains("returnCount"));
        Button fee = activity.findViewById(R.id.daijiafeiBtn);
        for (int i = 0; i < 2400 && !fee.getText().toString().startsWith("待缴费("); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("待缴费(3)", fee.getText().toString());

        // the page loaded: the fee and sign-up bar shows under it
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        UserTap.tap(fee);
        assertEquals(JiaoFeiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
