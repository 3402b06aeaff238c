package com.elbevio.jazhanghui.activity.mvp.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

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

/** The notice centre as the must-read notice opens it: the student's cards from the app's server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class BusinessNoticeActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        host = XesApplicationUtil.INSTANCE.getAPI_HOST();
        XesApplicationUtil.INSTANCE.setAPI_HOST(server.url("/").toString());
        PreferenceUtil.put("student_id", "st1");
    }

    @After
    public void tearDown() throws Exception {
        XesApplicationUtil.INSTANCE.setAPI_HOST(host);
        server.shutdown();
    }

    private static String card(String id, String title) {
        return "{\"card_id\":\"" + id + "\",\"card_type\":\"1\",\"title\":\"" + title + "\",\"content\":\"room 3\","
                + "\"actions\":[{\"action_name\":\"Got it\",\"action_type\":\"0\"}]}";
    }

    @Test
    public void theStudentsCardsAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":{\"cursor\":null,\"cardNotices\":["
                + card("c1", "Class moved") + "," + card("c2", "Fees due") + "]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessNoticeActivity.class);
        intent.putExtra("type", 2);
        BusinessNoticeActivity activity = Robolectric.buildActivity(BusinessNoticeActivity.class, intent).setup().get();

        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(asked);
        assertTrue(asked.getPath(), asked.getPath().startsWith("/v1/im/users/st1/cards?"));
        assertTrue(asked.getPath(), asked.getPath().contains("biz_type=2") && asked.getPath().contains("cursor=0"));

        XRecyclerView list = activity.findViewById(R.id.rv_notice);
        for (int i = 0; i < 2400 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
