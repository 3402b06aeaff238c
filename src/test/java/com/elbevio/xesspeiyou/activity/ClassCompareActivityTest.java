package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.utils.Constants;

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

/** Changing a renewal class: the renewal page asks the city's soap server (this machine) for the class and opens the comparison. */
@RunWith(RobolectricTestRunner.class)
public class ClassCompareActivityTest {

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

    private static String envelope(String rlt) {
        return "<SOAP-ENV:Envelope><rlt>" + rlt + "</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>";
    }

    @Test
    public void changingARenewalClassOpensTheComparisonInRenewalMode() throws Exception {
        server.enqueue(new MockResponse().setBody(envelope("[{\"reg_pay_enddate\":\"2099-03-01 00:00:00\",\"cla_id\":\"1\","
                + "\"reg_source_class_id\":\"o1\",\"cla_name\":\"数学1\",\"cla_price\":\"1500\",\"cla_venue_id\":\"v\",\"cla_venue_name\":\"v\","
                + "\"cla_teacher_ids\":\"t\",\"tea_teacher_name\":\"王\",\"tea_picture_url\":\"\",\"tea_picture_domain\":\"\","
                + "\"cla_start_date\":\"2020-03-01\",\"cla_end_date\":\"2020-05-01\",\"cla_classtime_names\":\"周六\",\"is_change\":1,"
                + "\"cla_is_pay\":\"1\",\"payTime\":\"2020-01-01 00:00:00\",\"serverTime\":\"2020-02-01 00:00:00\"}]")));
        XubaoActivity renewal = Robolectric.buildActivity(XubaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XubaoActivity.class)).setup().get();
        server.takeRequest(60, TimeUnit.SECONDS);
        for (int i = 0; i < 2400 && Constants.datalist.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the row's change button
        server.enqueue(new MockResponse().setBody(envelope("[{\"cla_id\":\"8\",\"cla_name\":\"数学8\",\"cla_classdate_name\":\"春季\","
                + "\"cla_start_date\":\"2020-03-08\",\"cla_end_date\":\"2020-05-08\",\"cla_teacher_ids\":\"t8\",\"tea_teacher_name\":\"李\","
                + "\"tea_picture_domain\":\"\",\"tea_picture_url\":\"\",\"ct_time_name\":\"周日\",\"vn_name\":\"北校区\"}]")));
        renewal.claChangeData(0);
        RecordedRequest change = server.takeRequest(60, TimeUnit.SECONDS);
        String body = change.getBody().readUtf8();
        assertTrue(body, body.contains("refclChange") && body.contains("o1"));
        Intent compare = null;
        for (int i = 0; i < 2400 && compare == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            compare = shadowOf(renewal).getNextStartedActivity();
        }
        assertEquals(ClassCompareActivity.class.getName(), compare.getComponent().getClassName());

        ClassCompareActivity page = Robolectric.buildActivity(ClassCompareActivity.class, compare).setup().get();
        View target = page.findViewById(R.id.xb_cur_cla);
        assertEquals("数学8", ((TextView) target.findViewById(R.id.xb_tv_class_descption)).getText().toString());
        assertEquals("2020/03/08-2020/05/08", ((TextView) target.findViewById(R.id.xb_tv_cla_classdate_name)).getText().toString());
        assertEquals("北校区", ((TextView) target.findViewById(R.id.xb_tv_venue_1)).getText().toString());
        // the original card is the renewal row the change was asked for, not the new class again
        View original = page.findViewById(R.id.xb_orignal_cla);
        assertEquals("数学1", ((TextView) original.findViewById(R.id.xb_tv_class_descption)).getText().toString());
        // renewal mode: only the collapse button; back collapses and closes the page
        assertEquals(View.GONE, page.findViewById(R.id.tk_bottom_btn_return).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tk_bottom_btn_confirmed).getVisibility());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(page.isFinishing());
    }
}
