package com.elbevio.quadelix.voice.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.voice.TalVoiceEvalManager;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The online voice evaluation against an evaluation server on this machine (its address the
 * evalHost setting): once the config server opens it and hands the keys, a Chinese evaluation
 * connects with the signed keys, sends the text to evaluate, records when the server has started
 * and hands on the server's result marked as online.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineEvalManagerTest {
    private final List<String> controls = new CopyOnWriteArrayList<>();
    private final List<String> sockets = new CopyOnWriteArrayList<>();
    private final List<WebSocket> opened = new CopyOnWriteArrayList<>();
    private volatile boolean gray = true;
    private volatile String result;
    private MockWebServer server;
    private String baseUrl;
    private String evalHost;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the app's start does (ApmInstance) before any evaluation
        MMKV.initialize(app);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/speech/online-eval/config")) {
                    return new MockResponse().setBody("{\"gray\":" + gray + "}");
                }
                if (path.startsWith("/speech/online-eval/key")) {
                    return new MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":{\"param1\":\""
                            + XesSafeSystemUtils.Companion.encryptByAes("id-7") + "\",\"param2\":\""
                            + XesSafeSystemUtils.Companion.encryptByAes("secret-7") + "\"}}");
                }
                if (path.startsWith("/aispeech/evl-realtime/")) {
                    sockets.add(path);
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket socket, String text) {
                            controls.add(text);
                            socket.send("{\"code\":\"20000\",\"action\":\"started\"}");
                            socket.send("{\"code\":\"20000\",\"action\":\"finish\",\"data\":{\"score\":88}}");
                        }

                        @Override
                        public void onOpen(WebSocket socket, Response response) {
                            opened.add(socket);
                        }
                    });
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        baseUrl = ClConfig.BASE_URL;
        ClConfig.BASE_URL = server.url("/").toString();
        evalHost = OnlineEvalManager.evalHost;
        OnlineEvalManager.evalHost = "ws://" + server.getHostName() + ":" + server.getPort();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // As TalVoiceEvalUtilV2.initOnlineEval starts the evaluation's tracking before the manager.
        TalVoiceEvalManager.getInstance().initTrack(app, "pad", "", "", "u1", true);
    }

    @After
    public void tearDown() throws Exception {
        OnlineEvalManager manager = OnlineEvalManager.getInstance();
        manager.release();
        gray = false;
        manager.init(RuntimeEnvironment.getApplication(), "010", "pad", ClConfig.currentMode, false);
        idleUntil(() -> !manager.isOnlineEvalEnable());
        OnlineEvalManager.evalHost = evalHost;
        ClConfig.BASE_URL = baseUrl;
        // a socket the released manager has not closed yet would keep the server from shutting down
        for (WebSocket socket : opened) {
            socket.close(1000, null);
        }
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void evaluatesOnTheServerWithTheSignedKeys() throws Exception {
        OnlineEvalManager manager = OnlineEvalManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "010", "pad", ClConfig.currentMode, false);
        idleUntil(manager::isOnlineEvalEnable);
        assertTrue(manager.isOnlineEvalEnable());
        manager.setEvalListener(new OnlineEvalListener() {
            @Override
            public void startRecord() {
            }

            @Override
            public void onEvalSuccess(String json, String voiceLocalPath) {
                result = json;
            }

            @Override
            public void onEvalFailed(String errorCode, String errorMsg, String audioLocalUrl) {
                result = "failed " + errorCode + " " + errorMsg;
            }

            @Override
            public void onEvalCancel() {
            }

            @Override
            public void onVolumeDB(double volume) {
            }
        });

        manager.startCnVoiceEval("{\"text\":\"ni hao\",\"core_type\":\"cn.sent.score\",\"traceId\":\"t1\"}");
        idleUntil(() -> result != null);
        assertEquals(1, sockets.size());
        assertTrue(sockets.get(0), sockets.get(0).startsWith("/aispeech/evl-realtime/zh-standard?")
                && sockets.get(0).contains("access_key_id=id-7") && sockets.get(0).contains("signature="));
        assertTrue(controls.get(0), controls.get(0).contains("ni hao"));
        assertNotNull(result);
        assertTrue(result, result.startsWith("{"));
        JSONObject data = new JSONObject(result).getJSONObject("data");
        assertEquals(88, data.getInt("score"));
        assertEquals(1, data.getInt("eval_type"));
    }
}
