package com.garrora.xes.business.ucenter.teacherinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A teacher's evaluations (the teacher detail's "see all", route /center/TeacherEvaluationActivity):
 * the first page is asked for the teacher; the count and the score out of five (half the
 * server's ten-point average) head the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherEvaluationActivityTest {

    private static final String LIST = "/backstage/xes/course/v1/evaluate/getEvaluateList";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(TeacherNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    @Test
    public void theCountAndTheFivePointScoreHeadTheList() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"totalCount\":12,\"avgScore\":8.7,"
                + "\"evaluateList\":[{\"stuName\":\"A\",\"starNum\":5,\"evaluateContent\":\"Good\"},"
                + "{\"stuName\":\"B\",\"starNum\":4,\"evaluateContent\":\"Clear\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/center/TeacherEvaluationActivity").withString("teacher_id", "t-1").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        TeacherEvaluationActivity activity = Robolectric.buildActivity(TeacherEvaluationActivity.class, started).setup().get();
        View content = activity.findViewById(android.R.id.content);
        LoginServer.await(() -> {
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            TextView count = activity.findViewById(R.id.teacher_detail_comment_count_tv);
            return count != null && count.getVisibility() == View.VISIBLE;
        });
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("t-1"));
        assertEquals("共有12条评价", ((TextView) activity.findViewById(R.id.teacher_detail_comment_count_tv)).getText().toString());
        assertEquals("4.4", ((TextView) activity.findViewById(R.id.teacher_comment_mark_star_num)).getText().toString());
    }

    @Test
    public void aTeachersEvaluationTagsAreListedAfterAllAndLatest() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"totalCount\":12,\"evaluateTags\":[{\"id\":5,\"desc\":\"Kind\",\"count\":2}],"
                + "\"evaluateList\":[{\"stuName\":\"A\",\"starNum\":5,\"evaluateContent\":\"Good\"}]}}");
        ARouter.getInstance().build("/center/TeacherEvaluationActivity").withString("teacher_id", "t-1").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        TeacherEvaluationActivity activity = Robolectric.buildActivity(TeacherEvaluationActivity.class, StartActivityTest.awaitNextStarted()).setup().get();
        ViewGroup[] tags = new ViewGroup[1];
        LoginServer.await(() -> {
            tags[0] = activity.findViewById(R.id.teacher_detail_comment_tag_flowlayout);
            return tags[0] != null && tags[0].getChildCount() == 3;
        });
        assertEquals("Kind(2)", ((TextView) tags[0].getChildAt(2)).getText().toString());
    }
}
