package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Teacher detail (a class's teacher row, route /center/TeacherDetailActivity): a main teacher is
 * asked by id and shown with her three tabs; a tutor who is not a real teacher gets the tutor
 * card; without a teacher id the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailActivityTest {

    private static final String INFO = "/v1/py/teacher/info";
    private static final String TUTOR = "/v1/py/teacher/tutorTeacherInfo";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    private static TeacherDetailActivity open(String teacherId, boolean main) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/center/TeacherDetailActivity").withString("teacher_id", teacherId)
                .withBoolean("is_main_teacher", main).withBoolean("autoPlayVideo", false).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        return Robolectric.buildActivity(TeacherDetailActivity.class, started).setup().get();
    }

    @Test
    public void aMainTeacherIsShownWithHerTabs() throws Exception {
        LoginServer.REPLIES.put(INFO, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"tea_teacher_name\":\"Teacher Li\",\"account_type\":1}}");
        TeacherDetailActivity activity = open("t-1", true);
        TextView name = activity.findViewById(R.id.tv_teacher_name);
        LoginServer.await(() -> "Teacher Li".equals(name.getText().toString()));
        assertEquals("Teacher Li", name.getText().toString());
        assertTrue(LoginServer.RECEIVED.get(INFO).contains("\"id\":\"t-1\""));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.teacher_tab_layout)).getTabCount());
    }

    @Test
    public void aTutorWhoIsNoTeacherGetsTheTutorCard() throws Exception {
        LoginServer.REPLIES.put(TUTOR, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"tea_teacher_name\":\"Tutor Wu\",\"account_type\":0}}");
        TeacherDetailActivity activity = open("t-2", false);
        View card = activity.findViewById(R.id.teacher_new);
        LoginServer.await(() -> card.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.teacher_coordinator_layout).getVisibility() == View.GONE);
        assertTrue(LoginServer.RECEIVED.get(TUTOR).contains("\"teacherId\":\"t-2\""));
        assertEquals(View.GONE, activity.findViewById(R.id.teacher_coordinator_layout).getVisibility());
    }

    @Test
    public void withoutATeacherThePageCloses() {
        TeacherDetailActivity activity = Robolectric.buildActivity(TeacherDetailActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.teacher_info_error), ShadowToast.getTextOfLatestToast());
    }
}
