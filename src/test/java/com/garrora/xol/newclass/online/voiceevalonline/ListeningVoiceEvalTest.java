package com.garrora.xol.newclass.online.voiceevalonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.garrora.vod_play.interact.base.bridgewebview.Message;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.newclass.newclassroom.listening.manager.ListeningRecordManager;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * The listening-and-speaking question in the live class: its page starts a recording with evaluation on, the
 * recording is uploaded and streamed to the online evaluation server, and the page gets the record's url with the
 * server's score.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningVoiceEvalTest {
    private MockWebServer server;
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private final List<String> evalServer = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/eval")) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket socket, String text) {
                            evalServer.add(text);
                            if (text.contains("\"start\"")) {
                                socket.send("{\"action\":\"started\",\"code\":20000}");
                            } else if (text.contains("\"end\"")) {
                                socket.send("{\"action\":\"finish\",\"code\":20000,\"data\":{\"total_score\":87,"
                                        + "\"words\":[{\"word\":\"apple\",\"score\":87}]}}");
                            }
                        }

                        @Override
                        public void onMessage(WebSocket socket, ByteString bytes) {
                            evalServer.add("audio");
                        }
                    });
                }
                if (path.contains("/sts/v2/get")) {
                    String host = served;
                    return new MockResponse().setBody(XesSafeSystemUtils.Companion.encryptByAes("{\"accessKeyId\":\"k\","
                            + "\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expireTime\":" + (System.currentTimeMillis() + 3600_000)
                            + ",\"bucketName\":\"records\",\"endpoint\":\"http://" + host + "\",\"cdnUrl\":\"http://cdn.example\"}"));
                }
                if ("PUT".equals(request.getMethod())) {
                    return new MockResponse().setHeader("ETag", "\"e1\"").setHeader("x-oss-request-id", "r1");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start();
        served = server.getHostName() + ":" + server.getPort();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.ONLINE_STORAGE_MATERIALS, server.url("/").toString());
        TALOnlineVoiceEvalUtil.EVAL_URL = server.url("/eval").toString().replace("http", "ws");
        LiveInfo live = new LiveInfo();
        live.liveId = "L-5";
        AppGlobal.getInstance().setmLiveInfo(live);
        ClassInfo classInfo = new ClassInfo();
        classInfo.stdClassId = "C-2";
        AppGlobal.getInstance().setmClassInfo(classInfo);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the classroom starts (BaseClassVM): the live room's recorder and the upload's keys
        VoiceManager.changeRecorderSource(VoiceManager.RecorderSource.TAL);
        AliyunUploadManager.getInstance().getOssConfig(RuntimeEnvironment.getApplication(), null);
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
        IStreamLiveManager room = GroupLiveManager.getInstance().liveManager();
        room.addLiveRoomStatusListener(new IStreamLiveManager.SimpleLiveRoomStatusListener() {
            @Override
            public void enterRoomSuccess() {
                events.add("entered");
            }
        });
        room.joinGroup("1001", "student", "2002", "88", "88", "9",
                "{\"sdkName\":\"TALRTC\",\"appId\":\"1\",\"chatUrl\":\"http://127.0.0.1:9/chat\",\"chatType\":\"2\"}", null);
        waitFor(() -> events.contains("entered"));
    }

    @After
    public void tearDown() throws Exception {
        GroupLiveManager.getInstance().liveManager().leaveRoomNoRelease(() -> events.add("left"));
        waitFor(() -> events.contains("left"));
        GroupLiveManager.RELEASE();
        TALOnlineVoiceEvalUtil.getInstance().cleanup();
        AliyunUploadManager.getInstance().destroy();
        OnlineApplication.deviceType = DeviceType.PAD;
        try {
            server.shutdown();
        } catch (java.io.IOException ignored) {
            // the evaluation socket's server side may still be closing
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        do {
            // the clock moves with the wait, so delayed work (the engine's destroy callback) runs too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static JSONObject sent(ListeningQuestionWebView page, String name) throws Exception {
        for (Message m : page.getStartupMessage()) {
            JSONObject data = new JSONObject(String.valueOf(m.data));
            if (name.equals(data.optString("name"))) {
                return data.getJSONObject("data");
            }
        }
        return null;
    }

    @Test
    public void spokenAnswerIsEvaluatedOnlineAndSentToThePage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListeningQuestionWebView page = new ListeningQuestionWebView(activity);
        activity.setContentView(page);
        ListeningRecordManager recorder = new ListeningRecordManager(page);

        recorder.onRecordStart("req-1", new JSONObject("{\"eval\":{\"enabled\":true,\"refText\":\"apple\"}}"));
        waitFor(() -> {
            try {
                return sent(page, "record.started") != null && evalServer.size() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(evalServer.toString(), evalServer.get(0).contains("\"refText\":\"apple\""));
        Thread.sleep(300);
        recorder.onRecordStop("req-1");
        waitFor(() -> {
            try {
                return sent(page, "record.result") != null;
            } catch (Exception e) {
                return false;
            }
        });

        JSONObject result = sent(page, "record.result");
        assertTrue(String.valueOf(result), result != null && result.getBoolean("ok"));
        assertTrue(result.toString(), result.getString("url").endsWith(".wav"));
        assertEquals(result.toString(), 87, result.getJSONObject("eval").getInt("totalScore"));
        assertEquals("apple", result.getJSONObject("eval").getJSONArray("words").getJSONObject(0).getString("word"));
        recorder.release();
    }
}
