package com.garrora.xes.app.trackersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.garrora.xes.app.trackersdk.collecter.DataCollector;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Tracked events are stored, and when the app goes to the background they are posted to the sink. */
@RunWith(RobolectricTestRunner.class)
public class TrackAgentTest {

    /**
     * The tracker set up on this test's application as the app starts it (offline mode: nothing sent at init,
     * privacy agreed), on Wi-Fi, posting plain JSON to the given sink.
     */
    public static TrackAgent trackerPostingTo(MockWebServer sink) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A process-wide singleton: an earlier test's app start may have set it up on its own application.
        ReflectionHelpers.setStaticField(TrackAgent.class, "sTrackAgent", null);
        ReflectionHelpers.setStaticField(DataCollector.class, "isInit", false);
        TrackAgent agent = TrackAgent.getInstance();
        agent.init(app, true, sink.url("/uploadMessage").toString(), "", "dev-1", true, true);
        agent.setUseGzip(false);
        agent.setIsEncrypt(false);
        return agent;
    }

    @Test
    public void trackedEventReachesTheSinkWhenTheAppGoesToTheBackground() throws Exception {
        MockWebServer sink = new MockWebServer();
        sink.enqueue(new MockResponse().setBody("{\"code\":0}"));
        sink.start();
        try {
            TrackAgent agent = trackerPostingTo(sink);
            ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();

            HashMap<String, String> props = new HashMap<>();
            props.put("system_name", "1");
            agent.track("view_GX47W9zd", props);
            Thread.sleep(500);
            page.pause().stop();

            RecordedRequest posted = sink.takeRequest(60, TimeUnit.SECONDS);
            assertNotNull("nothing reached the sink", posted);
            assertEquals("POST", posted.getMethod());
            String body = posted.getBody().readUtf8();
            assertTrue(body, body.contains("\"data\":[{\"trace_id\""));
            assertTrue(body, body.contains("\"dev_id\":\"dev-1\""));
        } finally {
            sink.shutdown();
        }
    }
}
