package com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImplTest;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A fill-in question in a recorded class: the teacher's start message brings the question (template from the
 * class server) into the phone fragment, the pupil types on the number keyboard into the stem's blank, and the
 * teacher's stop sends the judged answer to the class server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBlankFillFragmentPhoneImplTest {

    private static final String TEMPLATE = "{\"actTempId\":\"tmp-b\",\"actType\":\"blankFilling\",\"tasks\":[{\"queType\":\"blankFilling\","
            + "\"queBody\":{\"queId\":\"q1\",\"answer\":\"[[\\\"12\\\"]]\",\"answerTime\":60,\"ext\":{\"keyboard\":\"number\"},"
            + "\"stem\":{\"exampleType\":\"noMultimedia\",\"desc\":[{\"type\":\"text\",\"content\":\"5 + 7 =\"},"
            + "{\"type\":\"fillIn\",\"content\":\"#\"}]}}}]}";

    private MockWebServer server;
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private RedBagFragmentPhoneImplTest.Host host;
    private NewInteractMessageManager messages;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("get-template-by-id")) {
                    return new MockResponse().setBody(TEMPLATE);
                }
                if (request.getPath().contains("interaction/v1/message/answer")) {
                    answers.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        AppGlobal.getInstance().setIsPlayBack(true);
        LiveInfo live = new LiveInfo();
        live.liveId = "L-6";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
        AppGlobal.getInstance().setTemplateMap(null);

        host = Robolectric.buildActivity(RedBagFragmentPhoneImplTest.Host.class).setup().get();
        messages = new NewInteractMessageManager();
        InteractFragmentManager.getInstance().init(messages, host.wrapper);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_BLANK, QuestionBlankFillFragmentPhoneImpl.class);
    }

    @After
    public void tearDown() throws Exception {
        InteractFragmentManager.getInstance().destroy();
        messages.destroy();
        AppGlobal.getInstance().setTemplateMap(null);
        AppGlobal.getInstance().setIsPlayBack(false);
        OnlineApplication.deviceType = DeviceType.PAD;
        server.shutdown();
    }

    private void teacherSends(String module, String body) {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.parentType = "interaction";
        message.type = InteractEventType.QUESTION_ONCE_BLANK.getType();
        message.module = module;
        message.onLineTraceId = "trace-2";
        message.originalBodyStr = body;
        message.body = new Gson().fromJson(body, HashMap.class);
        messages.publishPomeloData(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View keyboardKey(int id) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(host.area.getId());
            View key = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
            if (key != null) {
                return key;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void pupilFillsTheBlankAndTheJudgedAnswerIsSent() throws Exception {
        String body = "{\"actId\":\"201\",\"actTempId\":\"tmp-b\",\"queIds\":[\"q1\"]}";
        teacherSends("START", body);
        View one = keyboardKey(R.id.txt_1);
        assertNotNull("number keyboard shown", one);
        View two = keyboardKey(R.id.txt_2);
        UserTap.tap(one);
        UserTap.tap(two);

        teacherSends("STOP", body);
        String sent = answers.poll(60, TimeUnit.SECONDS);
        assertNotNull("answer sent", sent);
        JSONObject envelope = new JSONObject(sent);
        assertEquals("L-6", envelope.getString("liveId"));
        JSONObject answer = new JSONObject(envelope.getString("body")).getJSONArray("answerList").getJSONObject(0);
        assertEquals("q1", answer.getString("queId"));
        assertTrue(answer.toString(), answer.toString().contains("12"));
        assertEquals(100, answer.getInt("score"));
    }
}
