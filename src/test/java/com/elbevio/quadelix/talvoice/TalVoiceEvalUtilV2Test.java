package com.elbevio.quadelix.talvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.listener.EnRecordResultListenerAdapter;
import com.elbevio.quadelix.voice.online.OnlineEvalManager;
import com.garrora.aliyun.PYConstant;
import com.garrora.aliyun.utils.RetrofitClient;
import com.garrora.speech.client.TalAuthClient;
import com.garrora.speech.entity.TalLanguageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/**
 * The English game's voice evaluation as EnGameActivity starts it: the speech SDK's licence is refused, so the
 * engine is not created and the pupil is told the evaluation could not start; online evaluation stays off while
 * the config server keeps it closed.
 */
@RunWith(RobolectricTestRunner.class)
public class TalVoiceEvalUtilV2Test {
    private static final String INIT_FAILED = "测评初始化失败，请退出app重试";
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().contains("speech/online-eval/config")) {
                    return new MockResponse().setBody("{\"gray\":false}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        baseUrl = ClConfig.BASE_URL;
        ClConfig.BASE_URL = server.url("/").toString();
        // The upload client's storage config goes to this machine too.
        PYConstant.changeEnv(ClConfig.currentMode != 3);
        storageClients().put(PYConstant.APP_STORAGE, new Retrofit.Builder().baseUrl(server.url("/")).build());
    }

    @After
    public void tearDown() throws Exception {
        storageClients().remove(PYConstant.APP_STORAGE);
        ClConfig.BASE_URL = baseUrl;
        server.shutdown();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Retrofit> storageClients() throws Exception {
        Field f = RetrofitClient.class.getDeclaredField("clients");
        f.setAccessible(true);
        return (Map<String, Retrofit>) f.get(null);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void refusedLicenceKeepsTheGameFromEvaluating() throws Exception {
        TalVoiceEvalUtilV2 util = TalVoiceEvalUtilV2.getInstance();
        util.authHandle();
        idleUntil(() -> INIT_FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(INIT_FAILED, ShadowToast.getTextOfLatestToast());
        assertFalse(TalAuthClient.getInstance().isAuthorised());

        ShadowToast.reset();
        util.initEngine(TalLanguageType.LANG_TYPE_EN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(INIT_FAILED, ShadowToast.getTextOfLatestToast());
        assertFalse(util.isRecording());

        idleUntil(() -> paths.stream().anyMatch(p -> p.contains("speech/online-eval/config")));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("speech/online-eval/config")));
        assertFalse(OnlineEvalManager.getInstance().isOnlineEvalEnable());

        // an offline start without an engine calls the evaluation off
        List<String> cancelled = new CopyOnWriteArrayList<>();
        util.setTalEvalResultListener(new EnRecordResultListenerAdapter() {
            @Override
            public void evalCancel(String s) {
                cancelled.add(s);
            }
        });
        util.startRecordAndEval("cat", new File(RuntimeEnvironment.getApplication().getCacheDir(), "cat.wav").getPath(), 1, false, "t1", "e1");
        assertEquals(Collections.singletonList("测评失败，请重试"), cancelled);
    }
}
