package com.garrora.xes.business.atc.mvvm.adjustcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garrora.xes.business.UserTap;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lesson's reschedule record, opened as the lesson choice opens a rescheduled lesson: the record
 * of the registration's lesson is asked for, and cancelling the reschedule sends its target lesson
 * and closes the page with the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustCourseDetailActivityTest {
    private static final String RECORD = "/backstage/xes/change/v1/adjust/course/record";
    private static final String CANCEL = "/backstage/xes/change/v1/adjust/course/cancel";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void theRecordIsShownAndCancellingReturnsTheRegistration() throws Exception {
        LoginServer.REPLIES.put(RECORD, "{\"status\":\"0\",\"data\":{\"isAdjust\":0,\"diffList\":["
                + "{\"classId\":\"C7\",\"lessonId\":\"L1\",\"className\":\"Maths\"},"
                + "{\"classId\":\"C8\",\"lessonId\":\"L9\",\"className\":\"Maths B\"}]}}");
        LoginServer.REPLIES.put(CANCEL, "{\"status\":\"0\",\"data\":{\"isSuccess\":1,\"message\":\"cancelled\"}}");
        CourseChooseTabBean lesson = new CourseChooseTabBean();
        lesson.setRegisterId("R7");
        lesson.setClassId("C7");
        lesson.setLessonId("L1");
        lesson.setLessonNum(1);
        Intent intent = new Intent(app, AdjustCourseDetailActivity.class).putExtra("choose_course_tab", lesson);
        AdjustCourseDetailActivity record = Robolectric.buildActivity(AdjustCourseDetailActivity.class, intent)
                .setup().get();
        View cancel = record.findViewById(R.id.ajcourseBtnCancel);
        View again = record.findViewById(R.id.ajcourseBtnAgain);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(RECORD) && cancel.getVisibility() == View.VISIBLE);
        String asked = LoginServer.RECEIVED.get(RECORD);
        assertTrue(asked, asked.contains("\"registerId\":\"R7\"") && asked.contains("\"lessonNum\":1"));
        assertEquals(View.GONE, again.getVisibility());
        assertEquals(View.VISIBLE, cancel.getVisibility());

        UserTap.tap(cancel);
        LoginServer.await(record::isFinishing);
        String sent = LoginServer.RECEIVED.get(CANCEL);
        assertTrue(sent, sent.contains("\"registerId\":\"R7\"") && sent.contains("\"targetId\":\"L9\""));
        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        assertEquals("R7", shadowOf(record).getResultIntent().getStringExtra("registerId"));
    }
}
