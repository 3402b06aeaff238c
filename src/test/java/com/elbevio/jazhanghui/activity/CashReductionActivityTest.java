package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.xesspeiyou.config.XesConfig;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A discount's classes, as a class page's "more" link opens them: conditions and classes from the servers (this machine). */
@RunWith(RobolectricTestRunner.class)
public class CashReductionActivityTest {

    private MockWebServer server;
    private String businessPath;
    private String host;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                asked.add(request.getPath() + " " + body);
                if (request.getPath().contains("discount/getSiftCondition")) {
                    return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":{\"years\":[{\"name\":\"2024\","
                            + "\"childList\":[{\"id\":\"1\",\"name\":\"春季\",\"childList\":[{\"id\":\"3\",\"name\":\"三年级\","
                            + "\"childList\":[{\"id\":\"2\",\"name\":\"数学\",\"childList\":[]}]}]}]}]}}");
                }
                if (body.contains("searchClass")) {
                    return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt>{\"queryCount\":\"1\",\"queryData\":[{\"cla_id\":\"c1\","
                            + "\"cla_name\":\"三年级数学提高班\",\"cla_teacher_names\":\"王老师\",\"cla_class_type\":\"4\","
                            + "\"show_teacher_list\":[]}]}</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>");
                }
                return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt></rlt><data>{\"errorCode\":\"10001\"}</data></SOAP-ENV:Envelope>");
            }
        });
        server.start();
        businessPath = JzhConfig.baseBusinessPath;
        JzhConfig.baseBusinessPath = server.url("/jzh/").toString();
        host = XesConfig.primaryHost;
        XesConfig.primaryHost = server.url("/").toString();
        XESUserInfo.sharedUserInfo().userId = "s9";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.baseBusinessPath = businessPath;
        XesConfig.primaryHost = host;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    @Test
    public void theDiscountsClassesAreListedInTheirRows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashReductionActivity.class);
        intent.putExtra("SUBJECT_ID", "数学");
        intent.putExtra("ACTIVITY_ID", "act9");
        intent.putExtra("DISCOUNT_LABEL", "满减");
        intent.putExtra("DISCOUNT_CONTENT", "满2000减200");
        intent.putExtra("YEAR", "2024");
        intent.putExtra("TERM", "春季");
        intent.putExtra("GRADE", "三年级");
        CashReductionActivity page = Robolectric.buildActivity(CashReductionActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.lv_search_result_list)).getRefreshableView();
        for (int i = 0; i < 2400 && (page.adapter == null || page.adapter.getCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), asked.get(0).contains("/jzh/discount/getSiftCondition?activityId=act9"));
        assertTrue(asked.toString(), asked.get(1).contains("searchClass"));
        assertEquals(1, page.adapter.getCount());

        View row = page.adapter.getView(0, null, list);
        assertEquals("三年级数学提高班", ((TextView) row.findViewById(R.id.class_info_course_name)).getText().toString());
        assertEquals("报  名", ((TextView) row.findViewById(R.id.class_info_footer_btn)).getText().toString());
    }
}
