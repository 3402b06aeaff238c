package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.garrora.xes.business.UserTap;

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
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** A lesson's homework, answered on the homework page and handed in on its submit page; the server is this machine. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkSubmitActivityTest {

    private MockWebServer server;
    private String basePath;
    private QuestionInfo question;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
        JzhApplication.context = RuntimeEnvironment.getApplication();
        XESUserInfo.sharedUserInfo().userId = "s9";
        XESUserInfo.sharedUserInfo().personalType = "1";
        QuestionInfo question = new QuestionInfo();
        question.id = "s9_c1_1_q1";
        question.questionId = "q1";
        question.userId = "s9";
        question.classId = "c1";
        question.lessonIndex = "1";
        question.content = "1 + 1 = ?";
        question.optionA = "2";
        question.optionB = "3";
        question.rightAnswer = "A";
        question.score = 5;
        OrmDBHelper.getHelper().getQuestionInfoDao().insert(question);
        this.question = question;
    }

    @After
    public void tearDown() throws Exception {
        // the process-wide database outlives the test: the homework list would find this lesson answered
        OrmDBHelper.getHelper().getQuestionInfoDao().deleteQuestions(question);
        JzhConfig.basePath = basePath;
        XESUserInfo.sharedUserInfo().userId = null;
        XESUserInfo.sharedUserInfo().personalType = null;
        server.shutdown();
    }

    /** Opens the lesson as the homework list does, answers its one question with A and returns the submit page. */
    private HomeworkSubmitActivity answerAndOpenSubmit() {
        Lesson lesson = new Lesson();
        lesson.classId = "c1";
        lesson.gradeId = "g3";
        lesson.teacherId = "t7";
        lesson.lessonIndex = 1;
        lesson.lessonName = "加法";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class);
        intent.putExtra("lesson", lesson);
        intent.putExtra("total_lesson", 3);
        intent.putExtra("passed_lesson", 2);
        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserTap.tap(detail.findViewById(R.id.ll_a));
        Intent submit = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(HomeworkSubmitActivity.class.getName(), submit.getComponent().getClassName());
        return Robolectric.buildActivity(HomeworkSubmitActivity.class, submit).setup().get();
    }

    private RecordedRequest submitAndReply(HomeworkSubmitActivity page, String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        UserTap.tap(page.findViewById(R.id.btn_submit));
        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(asked);
        for (int i = 0; i < 2400 && ShadowToast.getLatestToast() == null && !page.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return asked;
    }

    @Test
    public void theAnswersAreHandedInAndTheLessonsStatisticsOpen() throws Exception {
        HomeworkSubmitActivity page = answerAndOpenSubmit();
        RecordedRequest asked = submitAndReply(page, "{\"rlt\":true,\"code\":\"000000\",\"data\":5}");
        String path = URLDecoder.decode(asked.getPath(), "UTF-8");
        assertTrue(path, path.startsWith("/jzh/jzhQuestion/addAnswer.json?"));
        assertTrue(path, path.contains("studentId=s9") && path.contains("classId=c1") && path.contains("teacherId=t7")
                && path.contains("totalScore=5") && path.contains("completeCount=1"));
        assertTrue(path, path.contains("\"userAnswer\":\"A\"") && path.contains("\"isRight\":\"1\""));

        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(StatisticsAnswerQuesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("total_lesson", 0));
        assertTrue(OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson("s9", "c1", "1").get(0).isSubmit);
    }

    @Test
    public void aRefusedSubmissionKeepsThePageAndTheAnswersOpen() throws Exception {
        HomeworkSubmitActivity page = answerAndOpenSubmit();
        submitAndReply(page, "{\"rlt\":false,\"code\":\"100001\"}");
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(OrmDBHelper.getHelper().getQuestionInfoDao().getQuestionsByLesson("s9", "c1", "1").get(0).isSubmit);
    }
}
