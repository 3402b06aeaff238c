package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.JiaoFeiActivity;
import com.elbevio.jazhanghui.activity.OrderInfoSuccessActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The order page of an offline class as the unpaid-classes page opens it (priced by the city's soap server, this machine); a free order is paid at once. */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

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

    private static String envelope(String rlt, String code) {
        return "<SOAP-ENV:Envelope><rlt>" + rlt + "</rlt><data>{\"errorCode\":\"" + code + "\"}</data></SOAP-ENV:Envelope>";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The unpaid-classes page lists one payable class; paying it asks its price and opens the order page. */
    private OrderInfoActivity openOrder() throws Exception {
        server.enqueue(new MockResponse().setBody(envelope("[{\"is_activity\":\"0\",\"group_info\":[{\"reg_pay_enddate\":\"2020-01-01\","
                + "\"cla_grade_name\":\"三年级\",\"cla_id\":\"1\",\"reg_id\":\"r1\",\"cla_name\":\"数学1\",\"cla_classroom_name\":\"1\","
                + "\"cla_start_date\":\"2020-01-01\",\"cla_end_date\":\"2020-02-01\",\"cla_teacher_ids\":\"t\",\"cla_teacher_names\":\"王\","
                + "\"cla_classtime_names\":\"周六\",\"cla_venue_name\":\"v\",\"cla_price\":\"0\",\"cla_class_count\":\"10\",\"cla_passed_count\":\"0\","
                + "\"cla_is_pay\":\"1\",\"tea_picture_url\":\"\",\"tea_picture_domain\":\"\",\"cla_is_close\":\"0\","
                + "\"payTime\":\"2020-01-01 00:00:00\",\"serverTime\":\"2020-01-02 00:00:00\"}]}]", "10000")));
        JiaoFeiActivity list = Robolectric.buildActivity(JiaoFeiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiaoFeiActivity.class)).setup().get();
        server.takeRequest(60, TimeUnit.SECONDS);
        waitFor(() -> list.findViewById(R.id.tv_to_pay).isSelected());
        server.enqueue(new MockResponse().setBody(envelope("[{\"claId\":\"1\",\"claName\":\"数学1\",\"sourcePrice\":\"0\",\"lastPrice\":\"0\","
                + "\"isOldStu\":\"1\",\"dcAgio\":\"0\",\"loOffersAmount\":\"0\",\"crAmount1\":\"0\",\"crAmount2\":\"0\",\"classEnterFee\":\"0\","
                + "\"regFee\":\"0\",\"passPrice\":\"0\",\"lastCrAmount1\":\"0\",\"lastCrAmount2\":\"0\"}]", "10000")));
        UserTap.tap(list.findViewById(R.id.tv_to_pay));
        assertTrue(server.takeRequest(60, TimeUnit.SECONDS).getBody().readUtf8().contains("getPriceInfo"));
        Intent[] order = new Intent[1];
        waitFor(() -> (order[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(OrderInfoActivity.class.getName(), order[0].getComponent().getClassName());
        return Robolectric.buildActivity(OrderInfoActivity.class, order[0]).setup().get();
    }

    @Test
    public void aFreeOrderIsPaidOnceTheAgreementIsTickedAndOpensTheSuccessPage() throws Exception {
        OrderInfoActivity activity = openOrder();
        assertEquals("￥0.00", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());

        // not agreed yet: a dialog, nothing is sent
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UserTap.tap(activity.findViewById(R.id.btn_online_pay));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(before != ShadowDialog.getLatestDialog());
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        UserTap.tap(activity.findViewById(R.id.order_cb));
        server.enqueue(new MockResponse().setBody(envelope("[{\"stutus\":\"1\"}]", "10000")));
        UserTap.tap(activity.findViewById(R.id.btn_online_pay));
        RecordedRequest pay = server.takeRequest(60, TimeUnit.SECONDS);
        String body = pay.getBody().readUtf8();
        assertTrue(body, body.contains("zeroNotify") && body.contains("s1"));
        waitFor(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertFalse(success.getBooleanExtra("is24H", true));
    }

    @Test
    public void aFreeOrderThatFailsStaysAndCanBePaidAgain() throws Exception {
        OrderInfoActivity activity = openOrder();
        UserTap.tap(activity.findViewById(R.id.order_cb));
        server.enqueue(new MockResponse().setBody(envelope("[{\"stutus\":\"0\"}]", "10000")));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UserTap.tap(activity.findViewById(R.id.btn_online_pay));
        server.takeRequest(60, TimeUnit.SECONDS);
        // the loading dialog shows at once; the reply's failure message comes after it, with the button back
        waitFor(() -> activity.findViewById(R.id.btn_online_pay).hasOnClickListeners());
        assertTrue(ShadowDialog.getLatestDialog() != before);
        assertFalse(activity.isFinishing());
        // the pay button answers again
        server.enqueue(new MockResponse().setBody(envelope("[{\"stutus\":\"1\"}]", "10000")));
        UserTap.tap(activity.findViewById(R.id.btn_online_pay));
        assertTrue(server.takeRequest(60, TimeUnit.SECONDS).getBody().readUtf8().contains("zeroNotify"));
    }
}
