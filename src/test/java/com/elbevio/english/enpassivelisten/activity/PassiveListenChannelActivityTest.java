package com.elbevio.english.enpassivelisten.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;

import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The English listening channel, opened by its route, lists the channel's listen lists from the server. */
@RunWith(RobolectricTestRunner.class)
public class PassiveListenChannelActivityTest {
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private String baseUrl;
    private volatile String channelReply;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        Application app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v1/radio/channel/c9/listenlist")) {
                    return new MockResponse().setBody(channelReply);
                }
                return new MockResponse().setBody("{\"code\":\"0\",\"data\":[]}");
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        baseUrl = EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setStudentId("stu-4");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = baseUrl;
        server.shutdown();
    }

    private PassiveListenChannelActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        PassiveListenChannelActivity.startPassiveListenChannelActivity(app, "c9", new ArrayList<>(), false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(PassiveListenChannelActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PassiveListenChannelActivity.class, started).setup().get();
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void channelListsItsListenLists() throws Exception {
        channelReply = "{\"code\":\"0\",\"data\":{\"channel\":{\"channelId\":\"c9\",\"title\":\"Bedtime\"},"
                + "\"listenlists\":[{\"listenlistId\":\"11\",\"type\":1,\"title\":\"Animals\",\"audioNumber\":\"6\"},"
                + "{\"listenlistId\":\"12\",\"type\":1,\"title\":\"Colours\",\"audioNumber\":\"4\"}]}}";
        PassiveListenChannelActivity activity = open();
        idleUntil(() -> activity.rvChannel.getAdapter() != null && activity.rvChannel.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.rvChannel.getAdapter().getItemCount());
        assertEquals("Bedtime", activity.tvTitle.getText().toString());
        String request = paths.stream().filter(p -> p.startsWith("/v1/radio/channel/c9/listenlist")).findFirst().get();
        assertTrue(request, request.contains("studentId=stu-4") && request.contains("pageNo=1") && request.contains("pageSize=18"));
    }

    @Test
    public void emptyChannelShowsNoData() throws Exception {
        channelReply = "{\"code\":\"0\",\"data\":{\"channel\":{\"channelId\":\"c9\",\"title\":\"Bedtime\"},\"listenlists\":[]}}";
        PassiveListenChannelActivity activity = open();
        idleUntil(() -> activity.rlChanelNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.rlChanelNoData.getVisibility());
        assertEquals(View.GONE, activity.refreshChannel.getVisibility());
    }
}
