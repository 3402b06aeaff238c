package com.garrora.xes.business.ucenter.teacherinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherNetManager;
import com.garrora.xes.business.ucenter.view.activity.ParentalPraisePhotoActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.business.net.NetManagerHosts;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Teacher detail (as the scheme and course lists open it): the teacher's info is shown, then the
 * teacher's courses are asked by the employee number; "learn with me" opens her classes by it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailNewActivityTest {

    private static final String INFO = "/backstage/xes/teacher/info";
    private static final String COURSES = "/backstage/xes/curriculum/v2/class/condition/list";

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
    public void theTeachersInfoIsShownAndHerCoursesAsked() throws Exception {
        LoginServer.REPLIES.put(INFO, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"tea_teacher_name\":\"Teacher Wang\",\"tea_emp_no\":\"e-17\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherDetailNewActivity.startItsSelf(from, "t-1", true, false, "scheme");
        Intent intent = shadowOf(from).getNextStartedActivity();
        TeacherDetailNewActivity activity = Robolectric.buildActivity(TeacherDetailNewActivity.class, intent).setup().get();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(COURSES));
        assertTrue(LoginServer.RECEIVED.get(INFO).contains("\"id\":\"t-1\""));
        assertEquals("Teacher Wang", ((TextView) activity.findViewById(R.id.text_teacher_title)).getText().toString());
        assertTrue(LoginServer.RECEIVED.get(COURSES).contains("e-17"));

        StartActivityTest.routesUseTheTestApplication();
        UserTap.tap(activity.findViewById(R.id.btn_learn_with_me));
        Intent toClasses = StartActivityTest.awaitStarted(RuntimeEnvironment.getApplication(), StudyListActivity.class.getName());
        assertEquals("e-17", toClasses.getStringExtra("teacherEmpNo"));
    }

    @Test
    public void aPraiseWithoutPhotosOpensTheViewer() {
        // a praise item without marked images opens the viewer with no descriptions
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentalPraisePhotoActivity.class)
                .putParcelableArrayListExtra("descriptions", new ArrayList<>());
        ParentalPraisePhotoActivity viewer = Robolectric.buildActivity(ParentalPraisePhotoActivity.class, intent).setup().get();
        assertFalse(viewer.isFinishing());
    }
}
