package com.evrirex.jiuzhang.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import com.evrirex.jiuzhang.modules.AiBusinessConfig;
import com.evrirex.jiuzhang.modules.SdkConfigService;
import com.evrirex.jiuzhang.modules.camera.AiAskCameraEditActivity;
import com.evrirex.jiuzhang.modules.takephoto.TakePhotoActivity;
import com.evrirex.jiuzhang.modules.web.HomeQaBrowserActivity;
import com.evrirex.jiuzhang.modules.web.QABrowserActivity;
import com.evrirex.ubiqask.sdk.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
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
 * Asking a maths question by photo: the SDK starts against the config server, the camera page takes
 * a picture, the crop page uploads it and asks whether it can be explained, and the answer page
 * opens for the returned question.
 */
@RunWith(RobolectricTestRunner.class)
public class AskByPhotoTest {

    private MockWebServer server;
    private String base;
    private final List<RecordedRequest> uploads = new ArrayList<>();
    private final List<String> explainBodies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/atopen/mathat/public/config")) {
                    return json("{\"ossConfig\":{\"accessKey\":\"ak\",\"accessSecret\":\"sk\",\"bucket\":\"qa-bucket\","
                            + "\"cdn\":[\"" + base + "/cdn\"]},\"domain\":\"" + base + "/h5\",\"explainPage\":\"/tutor\","
                            + "\"token\":\"jwt-1\",\"expireTime\":" + (System.currentTimeMillis() / 1000 + 3600) + "}");
                }
                if (path.startsWith("/atopen/mathat/ocr/box")) {
                    return json("{\"width\":100,\"height\":60,\"rotate\":0,"
                            + "\"single\":[{\"item_position\":[[10,10],[90,10],[90,50],[10,50]]}]}");
                }
                if (path.startsWith("/qa-bucket/")) {
                    synchronized (uploads) {
                        uploads.add(request);
                    }
                    return new MockResponse().setResponseCode(200);
                }
                if (path.startsWith("/atopen/mathat/multimodal/explainConfirm")) {
                    synchronized (explainBodies) {
                        explainBodies.add(request.getBody().readUtf8());
                    }
                    return json("{\"explainStatus\":1,\"oid\":\"oid-42\",\"ocrText\":\"1+1=?\",\"content\":\"\"}");
                }
                return json("{}");
            }
        });
        server.start();
        base = server.url("/").toString().replaceAll("/$", "");
        AiBusinessConfig.ASK_HOST = base;
        SdkInitFailureTest.startTheSdkUnbound();
        StorageHttpRequest.endpoint = base;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"code\":20000,\"message\":\"ok\",\"data\":" + data + "}");
    }

    @Test
    public void photoOfAQuestionOpensItsAnswerPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SdkConfigService.class),
                Robolectric.setupService(SdkConfigService.class).onBind(null));
        AtomicBoolean initDone = new AtomicBoolean();
        MTMathAnswer.init(app, "user-1", "app-1", null, null, true, new MTMathAnswer.Callback() {
            @Override
            public void onInitSuccess() {
                initDone.set(true);
            }

            @Override
            public void onInitFailure() {
            }
        });
        waitFor(initDone::get);

        // the app opens the SDK's home page; its H5 asks the app (JS bridge) to take a photo
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MTMathAnswer.start(host);
        Intent homeIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeQaBrowserActivity.class.getName(), homeIntent.getComponent().getClassName());
        HomeQaBrowserActivity home = Robolectric.buildActivity(HomeQaBrowserActivity.class, homeIntent).setup().get();
        android.webkit.WebView web = find(home.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(base + "/h5", shadowOf(web).getLastLoadedUrl().replaceAll("\\?jzTime=.*", ""));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        ((QABrowserActivity.MathXJSBridge) shadowOf(web).getJavascriptInterface("androidMobile"))
                .mathAiSdk("{\"type\":\"takePhotos\",\"data\":{\"path\":\"tutor?hidetitle=1\"},\"callback\":\"cb1\"}");
        Intent takePhoto = shadowOf(home).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), takePhoto.getComponent().getClassName());
        TakePhotoActivity cameraPage = Robolectric.buildActivity(TakePhotoActivity.class, takePhoto).setup().get();
        idle();

        // the preview surface appears and the camera starts on it
        TextureView preview = find(cameraPage.getWindow().getDecorView(), TextureView.class);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        Object engine = field(field(field(cameraPage.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container), "mCameraView"), "mCameraWrapper"), "cameraEngine");
        waitFor(() -> field(engine, "mCamera") != null);
        Camera camera = (Camera) field(engine, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        cameraPage.findViewById(R.id.btn_capture).performClick();
        shadowOf(camera).invokePreviewCallback(grayFrame(size.width, size.height));
        Intent edit = waitForStarted(cameraPage);
        assertEquals(AiAskCameraEditActivity.class.getName(), edit.getComponent().getClassName());

        Activity editPage = Robolectric.buildActivity(AiAskCameraEditActivity.class, edit).setup().get();
        View cropButton = editPage.findViewById(R.id.crop_layout).findViewById(R.id.btn_crop);
        waitFor(cropButton::isEnabled);
        cropButton.performClick();

        Intent answer = waitForStarted(editPage);
        assertEquals(QABrowserActivity.class.getName(), answer.getComponent().getClassName());
        String url = answer.getStringExtra("extra_url");
        assertEquals(base + "/h5/tutor?hidetitle=1&oid=oid-42", url);
        assertEquals(1, uploads.size());
        assertEquals("PUT", uploads.get(0).getMethod());
        assertTrue(uploads.get(0).getPath().startsWith("/qa-bucket/appsdk/images/"));
        assertTrue(uploads.get(0).getBodySize() > 0);
        assertEquals(base + "/cdn/" + uploads.get(0).getPath().substring("/qa-bucket/".length()),
                new org.json.JSONObject(explainBodies.get(0)).getString("imgUrl"));
        assertTrue(editPage.isFinishing());
        assertTrue(cameraPage.isFinishing());
        QABrowserActivity answerPage = Robolectric.buildActivity(QABrowserActivity.class, answer).setup().get();
        String loaded = shadowOf(find(answerPage.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "&jzTime="));

        // a page colour in three digits is not one Android reads: the page opens without it
        Intent shortColour = new Intent(answer).putExtra("extra_url", url + "&bg=fff");
        QABrowserActivity colourPage = Robolectric.buildActivity(QABrowserActivity.class, shortColour).setup().get();
        loaded = shadowOf(find(colourPage.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "&bg=fff&jzTime="));
    }

    private static byte[] grayFrame(int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        return nv21;
    }

    private static Intent waitForStarted(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for up to a minute. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object field(Object target, String name) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
