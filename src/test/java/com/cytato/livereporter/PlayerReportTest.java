package com.cytato.livereporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.utils.Constants;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.live.ILiveManagerCallback;
import com.garrora.xol.newclass.online.live.LiveManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lecture player's reports: the player LiveManager builds reports its load and start through
 * its WCRPlayerDataReporter, which posts them to the report address (this machine's server).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerReportTest {

    private MockWebServer server;
    private final BlockingQueue<JSONObject> reports = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/report/") && "POST".equals(request.getMethod())) {
                    try {
                        reports.add(new JSONObject(request.getBody().readUtf8()));
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        Constants.URL.API_CLOUD_CONTROL = server.url("/live-cloud-control/").toString();
        ReportManager.getsInstance().apiCloudControlUrl = server.url("/").toString();
        ReportManager.getsInstance().setReportUrl(server.url("/report/").toString());
    }

    @After
    public void tearDown() throws Exception {
        LiveManager.getInstance().destory();
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.shutdown();
    }

    private JSONObject nextReport() throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        JSONObject report = null;
        while (report == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            report = reports.poll(20, TimeUnit.MILLISECONDS);
        }
        return report;
    }

    @Test
    public void playerReportsReachTheReportServer() throws Exception {
        LineInfo line = new LineInfo("rtmp://live.example/app/teacher", "1", "tal");
        LiveManager.getInstance().configPlayer("1001", "2002", "p1", "room-1",
                new SurfaceView(RuntimeEnvironment.getApplication()), "inst-1",
                new ArrayList<>(Collections.singletonList(line)), new ILiveManagerCallback() {
                    @Override
                    public void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent event, ITALLivePlayer.PlayerAutoChangeLineReason... change) {
                    }

                    @Override
                    public void onPlayError(ITALLivePlayer.TALLivePlayerError error) {
                    }

                    @Override
                    public void onStatusChanged(ITALLivePlayer.TALLivePlayerStatus status) {
                    }
                });

        JSONObject report = nextReport();
        assertNotNull("no report reached the server", report);
        assertEquals("350", report.getString("cmd_id"));
        assertEquals("1001", report.getString("uid"));
        assertEquals("android", report.getString("os_type"));
        assertNotNull(report.optString("data", null));
    }
}
