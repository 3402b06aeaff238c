package com.garrora.xol.base.business.pomelo.logic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.garrora.xes.app.trackersdk.TrackAgentTest;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The pomelo channel's connect and timeout events, as the tracker posts them when the app goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class PolemoTrackLogicTest {

    @Test
    public void aForegroundConnectIsTrackedAsNotRunningInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the live-class app's own state, as it is set when the app starts
        AppGlobal.application = app;
        OnlineApplication.APPLICATION = app;
        MockWebServer sink = new MockWebServer();
        sink.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        sink.start();
        try {
            // process-wide tracker: set up here on this test's application, as the app starts it
            TrackAgentTest.trackerPostingTo(sink);
            ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();

            // as TeacherPomeloManager reports its first connect
            PolemoTrackLogic.pomeloTrack(PolemoTrackLogic.EventName.pomelo_connect, PolemoTrackLogic.RunningGround.FOREGROUND, "1");
            Thread.sleep(500);
            page.pause().stop();

            // the stored events are posted one by one; the page's own views come first
            String body = "";
            while (!body.contains("is_bg_running")) {
                RecordedRequest posted = sink.takeRequest(60, TimeUnit.SECONDS);
                assertNotNull("the event did not reach the sink", posted);
                body = posted.getBody().readUtf8().replace("\\", "");
            }
            assertTrue(body, body.contains("\"is_bg_running\":\"0\""));
        } finally {
            sink.shutdown();
        }
    }
}
