package com.garrora.xol.newclass.interact.yesorno.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImplTest;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.yesorno.model.QuestionYesNoBundle;
import com.garrora.xol.newclass.interact.yesorno.view.YesNoFragment;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A yes/no question in a recorded lesson, driven as YesNoFragment drives its view model: the start
 * message brings the question from the template, the chosen answer is judged, and the answer goes
 * to the class server, whose point reward comes back to the fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class YesNoQuestionTest {

    private static final String TEMPLATE = "{\"actTempId\":\"tmp-y\",\"actType\":\"yesNo\",\"tasks\":[{\"queType\":\"yesNo\","
            + "\"queBody\":{\"queId\":\"q1\",\"queType\":\"yesNo\",\"answer\":\"T\",\"choiceList\":[{\"key\":\"T\"},{\"key\":\"F\"}]}}]}";
    private static final MockWebServer server = new MockWebServer();
    private static volatile String answerReply;
    private static volatile String answerBody;
    private static boolean started;
    private YesNoVM vm;

    @Before
    public void setUp() throws Exception {
        synchronized (server) {
            if (!started) {
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        if (request.getPath().contains("get-template-by-id")) {
                            return new MockResponse().setBody(TEMPLATE);
                        }
                        if (request.getPath().contains("interaction/v1/message/answer")) {
                            answerBody = request.getBody().readUtf8();
                            return new MockResponse().setBody(answerReply);
                        }
                        return new MockResponse().setResponseCode(404);
                    }
                });
                server.start();
                started = true;
            }
        }
        AppGlobal.application = RuntimeEnvironment.getApplication();
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        AppGlobal.getInstance().setIsPlayBack(true);
        LiveInfo live = new LiveInfo();
        live.liveId = "L-9";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 42;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
        vm = new YesNoVM(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppGlobal.getInstance().setIsPlayBack(false);
    }

    private static InteractModel startMessage(String queType) {
        InteractionTemplateInfo.QueBodyModel body = new InteractionTemplateInfo.QueBodyModel();
        body.queId = "q1";
        body.queType = queType;
        body.answer = "T";
        body.choiceList = new ArrayList<>();
        for (String key : Arrays.asList("T", "F")) {
            InteractionTemplateInfo.ChoiceModel choice = new InteractionTemplateInfo.ChoiceModel();
            choice.key = key;
            body.choiceList.add(choice);
        }
        InteractionTemplateMapInfo template = new InteractionTemplateMapInfo();
        template.tasks = new HashMap<>();
        template.tasks.put("q1", body);
        InteractModel model = new InteractModel();
        model.setTemplateMapInfo(template);
        model.setQuestionIds(Collections.singletonList("q1"));
        model.setActId("act-1");
        model.setActTempId("tmp-1");
        model.setInteractEventType(InteractEventType.QUESTION_YES_NO);
        return model;
    }

    private static void choose(QuestionYesNoBundle bundle, String key) {
        bundle.userAnswerBundle.answer.clear();
        bundle.userAnswerBundle.answer.add(new ArrayList<>(Collections.singletonList(key)));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void answerIsJudgedSentAndRewarded() throws Exception {
        vm.start(startMessage("yesNo"));
        shadowOf(Looper.getMainLooper()).idle();
        QuestionYesNoBundle question = vm.getStartView().getValue();
        assertNotNull(question);
        assertEquals(2, question.choices.size());

        choose(question, "F");
        vm.judgeAnswer(question, question.answer);
        assertFalse(question.isRight);
        assertEquals(0, question.userAnswerBundle.score);
        choose(question, "T");
        vm.judgeAnswer(question, question.answer);
        assertTrue(question.isRight);
        assertEquals(100, question.userAnswerBundle.score);

        answerReply = "{\"excitation\":{\"excitationType\":\"point\",\"excitationValue\":3}}";
        vm.postAnswerHttp(question);
        idleUntil(() -> vm.getPostAnswerResultLiveData().getValue() != null);
        assertTrue(vm.getPostAnswerResultLiveData().getValue().isSuccess);
        IncentiveBundle reward = vm.getIncentiveBundleMutableLiveData().getValue();
        assertEquals(3, reward.pointNum);
        JSONObject envelope = new JSONObject(answerBody);
        assertEquals("yesNo", envelope.getString("type"));
        assertEquals("L-9", envelope.getString("liveId"));
        JSONObject answer = new JSONObject(envelope.getString("body")).getJSONArray("answerList").getJSONObject(0);
        assertEquals("q1", answer.getString("queId"));
        assertEquals(100, answer.getInt("score"));
    }

    @Test
    public void otherTemplateOrBrokenReplyIsAnError() throws Exception {
        vm.start(startMessage("choose"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.getStartView().getValue());
        assertNotNull(vm.getShowErrorView().getValue());

        vm.start(startMessage("yesNo"));
        shadowOf(Looper.getMainLooper()).idle();
        QuestionYesNoBundle question = vm.getStartView().getValue();
        choose(question, "T");
        answerReply = "not json";
        vm.postAnswerHttp(question);
        idleUntil(() -> vm.getPostAnswerResultLiveData().getValue() != null);
        assertFalse(vm.getPostAnswerResultLiveData().getValue().isSuccess);
        assertNull(vm.getIncentiveBundleMutableLiveData().getValue());
    }

    /**
     * The phone classroom's yes/no: the teacher's start message brings the question into YesNoFragment, whose
     * choices lie on screen below the board; the pupil taps one and the judged answer goes to the class server.
     */
    @Test
    public void pupilTapsAChoiceOnScreenAndItIsSent() throws Exception {
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppGlobal.getInstance().setTemplateMap(null);
        answerReply = "{}";
        answerBody = null;
        RedBagFragmentPhoneImplTest.Host host = Robolectric.buildActivity(RedBagFragmentPhoneImplTest.Host.class).setup().get();
        NewInteractMessageManager messages = new NewInteractMessageManager();
        InteractFragmentManager.getInstance().init(messages, host.wrapper);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_YES_NO, YesNoFragment.class);
        try {
            String body = "{\"actId\":\"401\",\"actTempId\":\"tmp-y\",\"queIds\":[\"q1\"]}";
            TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
            message.parentType = "interaction";
            message.type = InteractEventType.QUESTION_YES_NO.getType();
            message.module = "START";
            message.onLineTraceId = "trace-y";
            message.originalBodyStr = body;
            message.body = new Gson().fromJson(body, HashMap.class);
            messages.publishPomeloData(message);

            RecyclerView choices = null;
            long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
            while ((choices == null || choices.getChildCount() < 2) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                Fragment fragment = host.getSupportFragmentManager().findFragmentById(host.area.getId());
                choices = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rv_yes_no);
            }
            assertNotNull("yes/no question shown", choices);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View yes = choices.getChildAt(0);
            assertEquals("T", UserTap.word(yes, R.id.tv_choice_item));
            UserTap.tap(yes);
            idleUntil(() -> answerBody != null);
            JSONObject answer = new JSONObject(new JSONObject(answerBody).getString("body")).getJSONArray("answerList").getJSONObject(0);
            assertEquals("q1", answer.getString("queId"));
            assertEquals(100, answer.getInt("score"));
        } finally {
            InteractFragmentManager.getInstance().destroy();
            messages.destroy();
            AppGlobal.getInstance().setTemplateMap(null);
        }
    }
}
