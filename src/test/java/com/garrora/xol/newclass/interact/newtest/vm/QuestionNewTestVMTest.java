package com.garrora.xol.newclass.interact.newtest.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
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
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An in-class quiz as the new test fragment drives its view model: the start message brings a single-choice
 * question from the template, the pupil's choice is judged and the answer goes to the class server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionNewTestVMTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        AppGlobal.getInstance().setIsPlayBack(true);
        LiveInfo live = new LiveInfo();
        live.liveId = "L-3";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
    }

    @After
    public void tearDown() throws Exception {
        AppGlobal.getInstance().setIsPlayBack(false);
        server.shutdown();
    }

    private static InteractModel startMessage() {
        InteractionTemplateInfo.QueBodyModel body = new InteractionTemplateInfo.QueBodyModel();
        body.queId = "q1";
        body.queType = "singleChoice";
        body.answer = "B";
        body.choiceList = new ArrayList<>();
        for (String key : Arrays.asList("A", "B", "C")) {
            InteractionTemplateInfo.ChoiceModel choice = new InteractionTemplateInfo.ChoiceModel();
            choice.key = key;
            body.choiceList.add(choice);
        }
        InteractionTemplateMapInfo template = new InteractionTemplateMapInfo();
        template.queSource = "config";
        template.tasks = new HashMap<>();
        template.tasks.put("q1", body);
        InteractModel model = new InteractModel();
        model.setTemplateMapInfo(template);
        model.setQuestionIds(Collections.singletonList("q1"));
        model.setActId("act-1");
        model.setActTempId("tmp-1");
        model.setInteractEventType(InteractEventType.QUESTION_ONLINE_TEST);
        model.setInteractEventState(InteractEventState.START);
        return model;
    }

    private static void choose(BaseQuestionBundle bundle, String... keys) {
        bundle.userAnswerBundle.answer = new ArrayList<>();
        bundle.userAnswerBundle.answer.add(new ArrayList<>(Arrays.asList(keys)));
    }

    @Test
    public void questionArrivesAndTheAnswerIsJudgedAndSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        QuestionNewTestVM vm = new QuestionNewTestVM(RuntimeEnvironment.getApplication());
        vm.onInteractEvent(startMessage());
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseQuestionBundle> questions = vm.getQuestionInteractModel().getValue().queList;
        assertEquals(1, questions.size());
        ChoiceQuestionBundle question = (ChoiceQuestionBundle) questions.get(0);
        assertEquals(3, question.choices.size());

        vm.setInfo("act-1", "tmp-1", new HashMap<>(), new InteractVersion(InteractEventType.QUESTION_ONLINE_TEST, "1.0"));
        choose(question, "A");
        vm.commit(question, 1);
        assertFalse(question.isRight);
        assertEquals(0, question.userAnswerBundle.score);
        RecordedRequest wrong = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(wrong.getPath(), wrong.getPath().contains("interaction/v1/message/answer"));

        choose(question, "B");
        vm.commit(question, 1);
        assertTrue(question.isRight);
        assertEquals(100, question.userAnswerBundle.score);
        assertTrue(question.choices.get(1).isRight);
        RecordedRequest right = server.takeRequest(60, TimeUnit.SECONDS);
        JSONObject envelope = new JSONObject(right.getBody().readUtf8());
        assertEquals("L-3", envelope.getString("liveId"));
        JSONObject answer = new JSONObject(envelope.getString("body")).getJSONArray("answerList").getJSONObject(0);
        assertEquals("q1", answer.getString("queId"));
        assertEquals(100, answer.getInt("score"));
    }

    /** Blanks are compared one by one; a missing blank or an unanswered question scores 0 or -1. */
    @Test
    public void blanksAreJudgedEachInTurn() {
        BlankQuestionBundle blank = new BlankQuestionBundle();
        blank.queType = "blankFilling";
        blank.answer = new ArrayList<>(Arrays.asList(Arrays.asList("c", "at"), Collections.singletonList("dog")));
        blank.userAnswerBundle = new UserAnswerBundle();
        blank.userAnswerBundle.answer = new ArrayList<>(Arrays.asList(Collections.singletonList("cat"), Collections.singletonList("dog")));
        JudgeLogic.judge(blank);
        assertTrue(blank.isRight);
        assertEquals(100, blank.userAnswerBundle.score);

        blank.userAnswerBundle.answer = new ArrayList<>(Collections.singletonList(Collections.singletonList("cat")));
        JudgeLogic.judge(blank);
        assertFalse(blank.isRight);
        assertEquals(0, blank.userAnswerBundle.score);

        blank.userAnswerBundle.answer = new ArrayList<>();
        JudgeLogic.judge(blank);
        assertEquals(-1, blank.userAnswerBundle.score);
    }
}
