package com.garrora.xes.app.message.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.plugin.classgroup.R;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Evaluating a lesson from its card (route /Business/XesAppCourseAppraiseVC with "cardID"): the
 * card's star tags come from the server; a teacher score shows that score's tags, a tag is picked,
 * and with the audit choice made the evaluation is sent (score doubled, the tag's id) and the
 * card's action reported. Controls are tapped as a user does: shown, of a size, with their word.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassAppraiseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
    }

    @Test
    public void scoredLessonIsSentAndTheCardAnswered() throws Exception {
        LoginServer.use();
        MessageNetManager messages = MessageNetManager.Companion.getInstance();
        messages.setApi(NetManagerHosts.rebuild(messages).create(API.class));
        PreferenceUtil.put("student_id", "s1");
        LoginServer.REPLIES.put("/v1/im/users/s1/cards/c1", "{\"status\":\"0\",\"data\":{\"card_id\":\"c1\",\"actions\":[{"
                + "\"action_url\":\"native://evaluate\",\"ext\":{\"class_id\":\"k1\",\"course_id\":\"co1\",\"class_name\":\"Maths\","
                + "\"class_type\":1,\"evaluate_type\":1,\"msg_id\":\"m1\",\"star_tags\":{\"teacher\":{\"title\":\"Teacher\","
                + "\"item\":[{\"score\":10,\"score_desc\":\"Great\",\"tags\":[{\"tag_desc\":\"Clear\",\"tag_id\":\"t7\"}]}]}}}}]}}");
        LoginServer.REPLIES.put("/backstage/xes/teacher/v1/user/comment", "{\"status\":\"0\",\"msg\":\"thanks\"}");
        LoginServer.REPLIES.put("/v1/im/users/s1/cards/c1/action", "{\"status\":\"0\",\"data\":{}}");

        ARouter.getInstance().build("/Business/XesAppCourseAppraiseVC").withString("cardID", "c1").navigation(app);
        Intent toAppraise = StartActivityTest.awaitStarted(app, ClassAppraiseActivity.class.getName());
        ClassAppraiseActivity appraise = Robolectric.buildActivity(ClassAppraiseActivity.class, toAppraise).setup().get();
        LoginServer.await(() -> "Teacher".contentEquals(((TextView) appraise.findViewById(R.id.student_comment_teacher_mark_title_tv)).getText()));
        assertFalse(appraise.findViewById(R.id.btn_submit_appraise).isEnabled());

        UserTap.tap(((ViewGroup) appraise.findViewById(R.id.student_comment_teacher_mark_ratingbar)).getChildAt(4));
        assertEquals("Great", ((TextView) appraise.findViewById(R.id.student_comment_teacher_mark_star_mean)).getText().toString());
        ViewGroup tags = appraise.findViewById(R.id.student_comment_teacher_mark_tag_flowlayout);
        assertEquals(1, tags.getChildCount());
        UserTap.tap(tags.getChildAt(0));
        assertTrue(tags.getChildAt(0).isSelected());
        UserTap.tap(appraise.findViewById(R.id.xes_student_comment_tv_pangting));
        assertTrue(appraise.findViewById(R.id.btn_submit_appraise).isEnabled());

        appraise.findViewById(R.id.scrol_view).scrollTo(0, appraise.findViewById(R.id.btn_submit_appraise).getBottom()); // down to the submit button
        UserTap.tap(appraise.findViewById(R.id.btn_submit_appraise));
        LoginServer.await(appraise::isFinishing);
        String sent = LoginServer.RECEIVED.get("/backstage/xes/teacher/v1/user/comment");
        assertTrue(sent, sent.contains("\"starNum\":\"10\"") && sent.contains("\"isAudit\":\"Y\"") && sent.contains("\"teacherTags\":[\"t7\"]"));
        assertTrue(LoginServer.RECEIVED.containsKey("/v1/im/users/s1/cards/c1/action"));
        assertTrue(appraise.isFinishing());
    }
}
