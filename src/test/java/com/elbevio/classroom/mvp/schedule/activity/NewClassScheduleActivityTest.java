package com.elbevio.classroom.mvp.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.classroom.R;
import com.elbevio.classroom.net.RoomNetManager;
import com.elbevio.classroom.view.SimpleClassItemView;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The class schedule (route /classroom/ClassScheduleActivity, as the scheme links open it): the
 * month's class days and the selected day's classes come from the server for the chosen students;
 * a failed class list shows the retry view.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClassScheduleActivityTest {

    private static final String DAYS = "/backstage/xes/study/v1/classroom/getTimetableList";
    private static final String CLASSES = "/backstage/xes/study/v1/classroom/getCurriculumList";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serveFromHere() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
        PreferenceUtil.put("student_id", "s1");
        PreferenceUtil.put("schedule_student_item", "s1,s2");
    }

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id", "schedule_student_item");
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
    }

    private NewClassScheduleActivity open() throws Exception {
        ARouter.getInstance().build("/classroom/ClassScheduleActivity").navigation(app);
        Intent start = StartActivityTest.awaitStarted(app, NewClassScheduleActivity.class.getName());
        return Robolectric.buildActivity(NewClassScheduleActivity.class, start).setup().get();
    }

    @Test
    public void todaysClassesOfTheChosenStudentsAreListed() throws Exception {
        String today = LocalDate.now().toString("yyyy-MM-dd");
        LoginServer.REPLIES.put(DAYS, "{\"status\":\"0\",\"data\":[\"" + today + "\"]}");
        LoginServer.REPLIES.put(CLASSES, "{\"status\":\"0\",\"data\":[{\"curriculumDate\":\"" + today
                + "\",\"curriculumList\":[{\"classId\":\"k1\",\"className\":\"Maths\"},{\"classId\":\"k2\",\"className\":\"Reading\"}]}]}");

        NewClassScheduleActivity schedule = open();
        SimpleClassItemView classes = schedule.findViewById(R.id.simple_course_info);
        LoginServer.await(() -> classes.getVisibility() == View.VISIBLE && classes.getAdapter() != null
                && LoginServer.RECEIVED.containsKey(DAYS));

        assertTrue(LoginServer.RECEIVED.get(CLASSES).contains("\"studentUidList\":[\"s1\",\"s2\"]"));
        assertTrue(LoginServer.RECEIVED.get(DAYS).contains("\"studentUidList\":[\"s1\",\"s2\"]"));
        assertEquals(View.GONE, schedule.findViewById(R.id.class_empty_layout).getVisibility());
    }

    @Test
    public void aFailedClassListShowsTheRetryView() throws Exception {
        // a student whose class list no other test has left in the app's net cache
        PreferenceUtil.put("schedule_student_item", "s3");
        LoginServer.REPLIES.put(DAYS, "{\"status\":\"0\",\"data\":[]}");

        NewClassScheduleActivity schedule = open();
        View empty = schedule.findViewById(R.id.class_empty_layout);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(CLASSES) && empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.simple_course_info).getVisibility());
    }
}
