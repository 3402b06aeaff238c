package com.garrora.xes.app.scan.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState;
import com.garrora.xes.app.scan.entity.IdentifyQRCodeResponse;
import com.elbevio.business.Business;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A scanned code goes to the identify service and its kind comes back to the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class XesScanViewModelTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static BaseMvvmUiState<IdentifyQRCodeResponse> identify(String text) throws Exception {
        Business.getInstance().init(RuntimeEnvironment.getApplication())
                .host(server.url("/").toString());
        XesScanViewModel viewModel = new XesScanViewModel();
        viewModel.getIdentifyQRCodeData(text, 1);
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getIdentifyCodeData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return viewModel.getIdentifyCodeData().getValue();
    }

    @Test
    public void scannedCodeIsIdentified() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":\"0\",\"msg\":\"\",\"data\":{\"text\":\"https://page.test/a\",\"type\":2}}"));
        BaseMvvmUiState<IdentifyQRCodeResponse> state = identify("QR-123");

        RecordedRequest request = server.takeRequest();
        assertEquals("/backstage/xes/common/v1/qr/identifyQRCode", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("QR-123"));
        assertNotNull(state);
        assertTrue(state.isSuccess());
        assertEquals(2, state.getData().getType());
        assertEquals("https://page.test/a", state.getData().getText());
    }

    @Test
    public void serviceRefusalReachesTheScreenAsFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"500001\",\"msg\":\"unknown code\"}"));
        BaseMvvmUiState<IdentifyQRCodeResponse> state = identify("bad");
        server.takeRequest();
        assertNotNull(state);
        assertFalse(state.isSuccess());
        assertEquals("unknown code", state.getErrorMsg());
    }
}
