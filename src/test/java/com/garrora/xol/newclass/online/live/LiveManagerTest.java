package com.garrora.xol.newclass.online.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.cytato.livereporter.ReportManager;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.utils.Constants;
import com.garrora.xol.base.business.global.AppGlobal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lecture's teacher stream: LiveManager builds the player (MediaFactory, TALLivePlayer), which
 * asks the cloud control for its engine settings, starts the media SDK (RtcWrapper, TalMediaSdk)
 * and plays the line's stream on it. Cloud control and reports are served from this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveManagerTest {

    private MockWebServer server;
    private volatile MockResponse cloudControlReply = new MockResponse().setResponseCode(500);
    private volatile HttpUrl cloudControlRequest;
    private final List<ITALLivePlayer.TALLivePlayerStatus> statuses = new ArrayList<>();

    private final ILiveManagerCallback callback = new ILiveManagerCallback() {
        @Override
        public void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent event, ITALLivePlayer.PlayerAutoChangeLineReason... change) {
        }

        @Override
        public void onPlayError(ITALLivePlayer.TALLivePlayerError error) {
        }

        @Override
        public void onStatusChanged(ITALLivePlayer.TALLivePlayerStatus status) {
            statuses.add(status);
        }
    };

    @Before
    public void setUp() throws Exception {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        // The live SDK's start, as OnlineInit runs it for the test environment.
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
        WeiduanManager.getInstance().getPlayerParamsInfo().setCloundProjectId(null);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/live-cloud-control/v1/play/init")) {
                    cloudControlRequest = request.getRequestUrl();
                    return cloudControlReply;
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        Constants.URL.API_CLOUD_CONTROL = server.url("/live-cloud-control/").toString();
        ReportManager.getsInstance().setReportUrl(server.url("/report/").toString());
    }

    @After
    public void tearDown() throws Exception {
        LiveManager.getInstance().destory();
        // The media SDK is torn down on its IO thread and finished on the main thread; let it end
        // before the next test starts one.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void configPlayer() {
        LineInfo line = new LineInfo("rtmp://live.example/app/teacher", "1", "tal");
        line.setNgbUrl("rtmp://edge.example/app/teacher-1");
        LiveManager.getInstance().configPlayer("1001", "2002", "p1", "room-1",
                new SurfaceView(RuntimeEnvironment.getApplication()), "inst-1",
                new ArrayList<>(Collections.singletonList(line)), callback);
    }

    @Test
    public void teacherStreamPlaysOnTheMediaSdkAfterTheCloudControlFails() throws Exception {
        configPlayer();

        waitFor(() -> LiveManager.getInstance().isPlaying());
        assertNotNull(cloudControlRequest);
        assertEquals("1001", cloudControlRequest.queryParameter("userId"));
        assertEquals("inst-1", cloudControlRequest.queryParameter("institutionId"));
        assertTrue(LiveManager.getInstance().isPlaying());
        assertTrue(statuses.toString(), statuses.contains(ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStarted));
        assertFalse(WeiduanManager.getInstance().getPlayerParamsInfo().isUseZego());

        LiveManager.getInstance().stop();
        assertFalse(LiveManager.getInstance().isPlaying());
    }

    @Test
    public void cloudControlSettingsApplyOnlyWhenTheyNameTwoEngines() throws Exception {
        String report = server.url("/report/").toString();
        cloudControlReply = new MockResponse().setBody("{\"actionUrl\":\"" + report + "\",\"projectId\":\"proj-1\","
                + "\"sdkInfo\":[{\"sdkName\":\"rtc\",\"appId\":\"rtc-app-1\"}]}");
        configPlayer();
        waitFor(() -> LiveManager.getInstance().isPlaying());
        assertTrue(LiveManager.getInstance().isPlaying());
        assertEquals("p1", WeiduanManager.getInstance().getPlayerParamsInfo().getRelProjectId());
        LiveManager.getInstance().destory();

        cloudControlReply = new MockResponse().setBody("{\"actionUrl\":\"" + report + "\",\"projectId\":\"proj-2\","
                + "\"sdkInfo\":[{\"sdkName\":\"rtc\",\"appId\":\"rtc-app-2\"},{\"sdkName\":\"tm\"}]}");
        statuses.clear();
        configPlayer();
        waitFor(() -> LiveManager.getInstance().isPlaying());
        assertTrue(LiveManager.getInstance().isPlaying());
        assertEquals("proj-2", WeiduanManager.getInstance().getPlayerParamsInfo().getRelProjectId());
        assertEquals("rtc-app-2", SDKConfig.RTCSDKConfig.getAppID());
        assertFalse(WeiduanManager.getInstance().getPlayerParamsInfo().isUseZego());
    }
}
