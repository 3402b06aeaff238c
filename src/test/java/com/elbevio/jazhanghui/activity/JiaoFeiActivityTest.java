package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The classes waiting for payment ("待缴费班级"), opened by intent as the unpaid-classes link opens it; the city's soap server is this machine. */
@RunWith(RobolectricTestRunner.class)
public class JiaoFeiActivityTest {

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

    private static String cls(String id, String price, String isPay) {
        return "{\"reg_pay_enddate\":\"2020-01-01\",\"cla_grade_name\":\"三年级\",\"cla_id\":\"" + id + "\",\"reg_id\":\"r" + id
                + "\",\"cla_name\":\"数学" + id + "\",\"cla_classroom_name\":\"1\",\"cla_start_date\":\"2020-01-01\",\"cla_end_date\":\"2020-02-01\","
                + "\"cla_teacher_ids\":\"t\",\"cla_teacher_names\":\"王\",\"cla_classtime_names\":\"周六\",\"cla_venue_name\":\"v\",\"cla_price\":\"" + price
                + "\",\"cla_class_count\":\"10\",\"cla_passed_count\":\"0\",\"cla_is_pay\":\"" + isPay + "\",\"tea_picture_url\":\"\",\"tea_picture_domain\":\"\","
                + "\"cla_is_close\":\"0\",\"payTime\":\"2020-01-01 00:00:00\",\"serverTime\":\"2020-01-02 00:00:00\"}";
    }

    private JiaoFeiActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaoFeiActivity.class);
        JiaoFeiActivity activity = Robolectric.buildActivity(JiaoFeiActivity.class, intent).setup().get();
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(request.getPath().endsWith("ClassesService.php?wsdl"));
        assertTrue(request.getBody().readUtf8().contains("getRegistList"));
        for (int i = 0; i < 2400 && ShadowToast.getLatestToast() == null
                && activity.findViewById(R.id.tv_to_pay).isSelected() == false; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void payableClassesAreSelectedAndSummed() throws Exception {
        server.enqueue(new MockResponse().setBody(envelope(
                "[{\"is_activity\":\"0\",\"group_info\":[" + cls("1", "1200.5", "1") + "," + cls("2", "800", "1") + "," + cls("3", "99", "0") + "]}]",
                "10000")));
        JiaoFeiActivity activity = open();
        assertTrue(activity.findViewById(R.id.tv_to_pay).isSelected());
        assertEquals("总计班级(2个): ", ((TextView) activity.findViewById(R.id.tv_total_label)).getText().toString());
        assertEquals("￥2000.50", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
