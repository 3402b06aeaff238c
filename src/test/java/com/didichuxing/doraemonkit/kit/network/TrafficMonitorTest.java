package com.didichuxing.doraemonkit.kit.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.UniversalActivity;
import com.didichuxing.doraemonkit.kit.network.fragment.TrafficMonitorFragment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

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

/**
 * The debug kit's traffic monitor: the kit opens its page in DoKit's page host, the page's test
 * request goes out through DoKit's capture interceptor, and the page shows the counted traffic.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficMonitorTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TrafficMonitorFragment.setTestHost(server.url("/").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void testRequestIsCountedOnTheMonitorPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"args\":{}}"));
        TrafficMonitorKit kit = new TrafficMonitorKit();
        kit.onAppInit(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        kit.onClickWithReturn(host);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(UniversalActivity.class.getName(), page.getComponent().getClassName());
        Activity monitor = Robolectric.buildActivity(UniversalActivity.class, page).setup().get();
        TextView status = monitor.findViewById(R.id.tv_status);
        TextView count = monitor.findViewById(R.id.tv_request_count);
        assertEquals("监控状态: 运行中", status.getText().toString());

        int before = NetworkManager.get().getTotalCount();
        monitor.findViewById(R.id.btn_test_get).performClick();
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/get", request.getPath());
        for (int i = 0; i < 1200 && NetworkManager.get().getTotalCount() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请求数量: " + (before + 1), count.getText().toString());

        monitor.findViewById(R.id.btn_toggle_monitoring).performClick();
        assertEquals("监控状态: 已停止", status.getText().toString());
    }
}
