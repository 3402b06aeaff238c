package com.cytato.weiduan.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.TextureView;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.cytato.livereporter.ReportManager;
import com.cytato.weiduan.bean.WCRVideoFrame;
import com.cytato.weiduan.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
 * The student's publisher: PublisherFacotry builds WCRLivePublisher, which asks the cloud control
 * for its push settings, starts the media SDK and creates its capture; preview runs on it.
 */
@RunWith(RobolectricTestRunner.class)
public class WCRLivePublisherTest {

    private MockWebServer server;
    private volatile String pushInitPath;
    private ILivePublisher publisher;
    private final List<Integer> statuses = new ArrayList<>();

    private final CommonPublisherInerf.WCRLivePublisherStatusListener listener = new CommonPublisherInerf.WCRLivePublisherStatusListener() {
        @Override
        public void onPublisherStatusChanged(int statusCode) {
            statuses.add(statusCode);
        }

        @Override
        public void onPublisherError(int errorCode) {
        }

        @Override
        public void volumeLevelChange(int volumeLevel) {
        }

        @Override
        public void onCaptureVideoFrame(WCRVideoFrame videoFrame) {
        }

        @Override
        public void publisherCreatedSuccess(ILivePublisher created) {
            publisher = created;
        }

        @Override
        public void publisherCreatedError() {
        }
    };

    @Before
    public void setUp() throws Exception {
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/live-cloud-control/v1/push/init")) {
                    pushInitPath = request.getPath();
                    return new MockResponse().setResponseCode(500);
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
        if (publisher != null) {
            publisher.destroy();
        }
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

    @Test
    public void publisherIsCreatedOnTheMediaSdkAndPreviews() throws Exception {
        new PublisherFacotry.Builder(listener)
                .setUserId("1001")
                .setInstId("inst-1", "inst-1")
                .setRoomId("room-1")
                .setProjectId("p1")
                .setVersion("1.0")
                .build()
                .create();

        waitFor(() -> publisher != null);
        assertNotNull(pushInitPath);
        assertNotNull(publisher);
        assertFalse(publisher.isPreviewing());

        publisher.startPreview(new TextureView(RuntimeEnvironment.getApplication()), 0);
        waitFor(() -> statuses.contains(0));
        assertTrue(publisher.isPreviewing());
        assertEquals(Integer.valueOf(0), statuses.get(0));

        publisher.stopPreview();
        waitFor(() -> statuses.contains(1));
        assertFalse(publisher.isPreviewing());
    }
}
