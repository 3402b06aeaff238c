package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.OrderInfoSuccessActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.garrora.xes.business.UserTap;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.mockwebserver.Dispatcher;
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

/** The paid classes as the order success page opens them (listed by the city's soap server, this machine). */
@RunWith(RobolectricTestRunner.class)
public class AlrePayTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (!body.contains("getRegistList")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (body.contains("returnCount")) {
                    return new MockResponse().setBody(envelope("{\"count\":\"0\"}"));
                }
                return new MockResponse().setBody(envelope("[{\"fina_create_date\":\"2020-01-01\",\"cla_grade_name\":\"三年级\","
                        + "\"cla_id\":\"1\",\"reg_id\":\"r1\",\"cla_name\":\"数学1\",\"cla_classroom_name\":\"1\",\"cla_start_date\":\"2020-01-01\","
                        + "\"cla_end_date\":\"2020-02-01\",\"cla_teacher_ids\":\"t\",\"cla_teacher_names\":\"王\",\"cla_classtime_names\":\"周六\","
                        + "\"cla_venue_name\":\"v\",\"cla_price\":\"1500\",\"cla_class_count\":\"10\",\"cla_passed_count\":\"0\",\"cla_is_pay\":\"1\","
                        + "\"tea_picture_url\":\"\",\"tea_picture_domain\":\"\",\"cla_is_close\":\"0\"}]"));
            }
        });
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

    private static String envelope(String rlt) {
        return "<SOAP-ENV:Envelope><rlt>" + rlt + "</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>";
    }

    @Test
    public void theOrderSuccessPageOpensThePaidClasses() throws Exception {
        OrderInfoSuccessActivity success = Robolectric.buildActivity(OrderInfoSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoSuccessActivity.class)).setup().get();
        UserTap.tap(success.findViewById(R.id.order_success_alre_tv));
        Intent paid = shadowOf(success).getNextStartedActivity();
        // the page is named by class name: the manifest must hold it
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(paid, 0));

        AlrePay page = Robolectric.buildActivity(AlrePay.class, paid).setup().get();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.lv_pay_class)).getRefreshableView();
        for (int i = 0; i < 2400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter classes = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, classes.getCount());
        TextView name = classes.getView(0, null, list).findViewById(R.id.tv_pay_class_name);
        assertEquals("数学1", name.getText().toString());
        // from the order page: the done button instead of back
        assertEquals("完成", ((TextView) page.findViewById(R.id.alre_iv_enter)).getText().toString());
    }
}
