package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.utils.Constants;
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

import java.util.concurrent.TimeUnit;

/** Renewal ("续报"): the classes open for renewal are listed from the city's soap server (this machine); the checked ones go to pricing. */
@RunWith(RobolectricTestRunner.class)
public class XubaoActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        host = XesConfig.primaryHost;
        XesConfig.primaryHost = server.url("/").toString();
        XESUserInfo.sharedUserInfo().setUserId("s1");
        Constants.datalist.clear();
        // the about page has been seen
        CommonUtils.setMySP(RuntimeEnvironment.getApplication(), "XUBAO", "xubaoSM", true);
    }

    @After
    public void tearDown() throws Exception {
        XesConfig.primaryHost = host;
        XESUserInfo.sharedUserInfo().setUserId(null);
        Constants.datalist.clear();
        CommonUtils.setMySP(RuntimeEnvironment.getApplication(), "XUBAO", "xubaoSM", false);
        server.shutdown();
    }

    private static String cls(String id, String price, String payTime) {
        return "{\"reg_pay_enddate\":\"2099-03-01 00:00:00\",\"cla_id\":\"" + id + "\",\"reg_source_class_id\":\"o" + id + "\",\"cla_name\":\"数学" + id
                + "\",\"cla_price\":\"" + price + "\",\"cla_venue_id\":\"v\",\"cla_venue_name\":\"v\",\"cla_teacher_ids\":\"t\",\"tea_teacher_name\":\"王\","
                + "\"tea_picture_url\":\"\",\"tea_picture_domain\":\"\",\"cla_start_date\":\"2020-03-01\",\"cla_end_date\":\"2020-05-01\","
                + "\"cla_classtime_names\":\"周六\",\"is_change\":0,\"cla_is_pay\":\"1\",\"payTime\":\"" + payTime + "\",\"serverTime\":\"2020-02-01 00:00:00\"}";
    }

    private static String envelope(String rlt, String code) {
        return "<SOAP-ENV:Envelope><rlt>" + rlt + "</rlt><data>{\"errorCode\":\"" + code + "\"}</data></SOAP-ENV:Envelope>";
    }

    @Test
    public void renewableClassesAreListedAndTheCheckedOnesArePriced() throws Exception {
        // class 2 may only be paid from March: it is listed but not selectable
        server.enqueue(new MockResponse().setBody(envelope(
                "[" + cls("1", "1500", "2020-01-01 00:00:00") + "," + cls("2", "900", "2020-03-01 00:00:00") + "]", "10000")));
        XubaoActivity activity = Robolectric.buildActivity(XubaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XubaoActivity.class)).setup().get();
        RecordedRequest list = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(list.getBody().readUtf8().contains("refclList"));
        TextView total = activity.findViewById(R.id.totalClass);
        for (int i = 0; i < 2400 && Constants.datalist.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, Constants.datalist.size());
        assertFalse(Constants.datalist.get(1).isCheckedPay);
        assertEquals("总计班级(0个): ", total.getText().toString());

        // the row's pay box checks class 1
        activity.modifStatus(1, 0);
        assertEquals("总计班级(1个): ", total.getText().toString());
        server.enqueue(new MockResponse().setBody(envelope("[{\"claId\":\"1\",\"claName\":\"数学1\",\"sourcePrice\":\"1500\","
                + "\"lastPrice\":\"1500\",\"isOldStu\":\"1\",\"dcAgio\":\"0\",\"loOffersAmount\":\"0\",\"crAmount1\":\"0\",\"crAmount2\":\"0\","
                + "\"classEnterFee\":\"0\",\"regFee\":\"0\",\"passPrice\":\"0\",\"lastCrAmount1\":\"0\",\"lastCrAmount2\":\"0\"}]", "10000")));
        UserTap.tap(activity.findViewById(R.id.xubao_now_btn));
        RecordedRequest price = server.takeRequest(60, TimeUnit.SECONDS);
        String body = price.getBody().readUtf8();
        assertTrue(body, body.contains("getPriceInfo"));
        Intent order = null;
        for (int i = 0; i < 2400 && order == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            order = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        // the order page opens with the checked class and its price
        OrderInfoActivity page = Robolectric.buildActivity(OrderInfoActivity.class, order).setup().get();
        assertEquals("应付金额  (1个)  : ", ((TextView) page.findViewById(R.id.tvTotalLabel)).getText().toString());
        assertEquals("￥1500.00", ((TextView) page.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
