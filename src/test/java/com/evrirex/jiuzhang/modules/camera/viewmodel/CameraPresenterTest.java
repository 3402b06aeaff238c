package com.evrirex.jiuzhang.modules.camera.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.modules.AiBusinessConfig;
import com.evrirex.jiuzhang.modules.SdkConfigManager;
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean;
import com.evrirex.jiuzhang.modules.buss.domain.OssConfig;
import com.evrirex.jiuzhang.modules.camera.view.IAskCameraView;
import com.evrirex.ubiqask.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
 * A cropped photo that can't be answered: the upload is refused, or the service finds no text or
 * no maths question. Each reports its own error code and message and leaves the page to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPresenterTest {

    private MockWebServer server;
    private final List<MockResponse> explainReplies = Collections.synchronizedList(new ArrayList<>());
    private MockResponse storageReply = new MockResponse().setResponseCode(200);
    private final FakeView view = new FakeView();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/qa-bucket/")) {
                    return storageReply;
                }
                if (request.getPath().startsWith("/atopen/mathat/multimodal/explainConfirm")) {
                    return explainReplies.remove(0);
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        String base = server.url("/").toString().replaceAll("/$", "");
        AiBusinessConfig.ASK_HOST = base;
        StorageHttpRequest.endpoint = base;
        ContextManager.initContext(RuntimeEnvironment.getApplication());
        SdkConfigManager.getInstance().setQaSdkConfig(new ConfigBean(null,
                new OssConfig("ak", "sk", "qa-bucket", Collections.singletonList(base + "/cdn")),
                null, null, null, null, base + "/h5", null, null, null, null, null, "jwt", null, null, null, null, null, null));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MockResponse explain(String data) {
        return new MockResponse().setBody("{\"code\":20000,\"data\":" + data + "}");
    }

    private void askAbout(CameraPresenter presenter) throws Exception {
        File photo = File.createTempFile("crop", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        int before = view.errors.size();
        presenter.requestOcrResult(photo);
        for (int i = 0; i < 2400 && view.errors.size() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void questionsTheServiceCantExplainReportTheirReason() throws Exception {
        CameraPresenter presenter = new CameraPresenter();
        presenter.setView(view);
        Application app = RuntimeEnvironment.getApplication();

        explainReplies.add(explain("{\"explainStatus\":0,\"ocrText\":\"x+1\",\"content\":\"只支持数学题\"}"));
        askAbout(presenter);
        assertEquals("3:只支持数学题", view.errors.get(0));

        explainReplies.add(explain("{\"explainStatus\":0,\"ocrText\":\"\",\"content\":\"\"}"));
        askAbout(presenter);
        assertEquals("2:" + app.getString(R.string.qa_notice_photo_error), view.errors.get(1));

        explainReplies.add(new MockResponse().setBody("{\"code\":50001,\"message\":\"busy\"}"));
        askAbout(presenter);
        assertEquals("3:" + app.getString(R.string.qa_notice_ocr_empty_or_not_math), view.errors.get(2));
        assertEquals(3, view.resets);
        assertEquals(0, view.exits);
    }

    @Test
    public void refusedUploadReportsCodeOneWithoutAsking() throws Exception {
        storageReply = new MockResponse().setResponseCode(403)
                .setBody("{\"error\":{\"code\":\"AccessDenied\",\"message\":\"signature expired\"}}");
        CameraPresenter presenter = new CameraPresenter();
        presenter.setView(view);
        askAbout(presenter);
        assertEquals("1:" + RuntimeEnvironment.getApplication().getString(R.string.qa_notice_ocr_error), view.errors.get(0));
        assertTrue(paths.get(0).startsWith("/qa-bucket/appsdk/images/"));
        for (String path : paths) {
            assertTrue(path, !path.contains("explainConfirm"));
        }
        assertEquals(1, view.resets);
    }

    private static class FakeView implements IAskCameraView {
        final List<String> errors = new ArrayList<>();
        int resets;
        int exits;

        @Override
        public void exitPage() {
            exits++;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void hideLoadingView() {
        }

        @Override
        public void setTakePhotoEnable(boolean enable) {
        }

        @Override
        public void showImgError(int errorType, String errorMessage) {
            errors.add(errorType + ":" + errorMessage);
        }

        @Override
        public void showLoadingView() {
        }

        @Override
        public void resetTakePhoto() {
            resets++;
        }
    }
}
