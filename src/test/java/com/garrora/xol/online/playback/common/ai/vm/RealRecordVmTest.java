package com.garrora.xol.online.playback.common.ai.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AI playback screen's start for a follow-along (real record) lesson: BaseAIPlayBackActivity asks
 * its view model (startV2 -> startV1) for the record, and hands the sdkInit message it builds to the
 * play-and-interact fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class RealRecordVmTest {
    private final MockWebServer server = new MockWebServer();
    private LiveInfo savedLiveInfo;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.application = app;
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        savedLiveInfo = AppGlobal.getInstance().getmLiveInfo();
        LiveInfo live = new LiveInfo();
        live.liveId = "live-9";
        live.liveName = "Fractions";
        AppGlobal.getInstance().setmLiveInfo(live);
    }

    @After
    public void tearDown() throws Exception {
        AppGlobal.getInstance().setmLiveInfo(savedLiveInfo);
        server.shutdown();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 3000 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void theRecordBecomesTheSdkInitMessageForThePlayer() throws Exception {
        String record = "{\"videoDuration\":600,\"offset\":42,\"definitions\":{\"line720\":[\"https://cdn.test/a.m3u8\"]}}";
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(record));
        RealRecordVm vm = new RealRecordVm(RuntimeEnvironment.getApplication());

        vm.startV2("YUNXUEXI");

        String message = await(vm.getResultLD());
        assertEquals("/classroom-ai/record/v1/resources", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        JSONObject json = new JSONObject(message);
        assertEquals("sdkInit", json.getString("bussniesType"));
        JSONObject body = json.getJSONObject("body");
        assertEquals("init", body.getString("actionType"));
        JSONObject business = body.getJSONObject("data").getJSONObject("businessData");
        assertEquals("live-9", business.getString("trackId"));
        assertEquals("Fractions", business.getString("videoName"));
        assertEquals(42, business.getInt("offset"));
        assertEquals(600, body.getJSONObject("data").getJSONObject("videoSource").getInt("videoDuration"));
    }

    @Test
    public void aFailedRequestIsADataErrorAndNoMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        RealRecordVm vm = new RealRecordVm(RuntimeEnvironment.getApplication());

        vm.startV2("YUNXUEXI");

        assertTrue(await(vm.getDataErrLD()).length() > 0);
        assertNull(vm.getResultLD().getValue());
    }
}
