package com.garrora.xes.business.atc.mvvm.adjustcourse.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.mvvm.adjustcourse.AdjustCourseDetailActivity;
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the lesson to reschedule (route /adjust/AdjustSelectLessonActivity, as a class's
 * detail opens it): the class's lessons are listed, and an already rescheduled lesson opens its
 * reschedule record.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustSelectLessonActivityTest {
    private static final String LESSONS = "/backstage/xes/change/v1/adjust/lesson/list";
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
    public void lessonsAreListedAndARescheduledLessonOpensItsRecord() throws Exception {
        LoginServer.REPLIES.put(LESSONS, "{\"status\":\"0\",\"data\":{\"classId\":\"C7\",\"registerId\":\"R7\","
                + "\"className\":\"Maths\",\"remainCount\":1,\"lessons\":["
                + "{\"lessonId\":\"L1\",\"lessonNum\":1,\"lessonName\":\"One\",\"hasAdjusted\":1,\"canAdjust\":0},"
                + "{\"lessonId\":\"L2\",\"lessonNum\":2,\"lessonName\":\"Two\",\"hasAdjusted\":0,\"canAdjust\":1}]}}");
        StartActivityTest.routesUseTheTestApplication();
        ARouter.getInstance().build("/adjust/AdjustSelectLessonActivity")
                .withString("registerId", "R7").withString("classId", "C7").navigation();
        Intent toLessons = StartActivityTest.awaitStarted(app, AdjustSelectLessonActivity.class.getName());
        AdjustSelectLessonActivity screen = Robolectric.buildActivity(AdjustSelectLessonActivity.class, toLessons)
                .setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvCourseLessons);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        String asked = LoginServer.RECEIVED.get(LESSONS);
        assertTrue(asked, asked.contains("\"registerId\":\"R7\"") && asked.contains("\"classId\":\"C7\""));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.alhvCourseCard).getVisibility());
        ShadowLooper.idleMainLooper();
        UserTap.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent toRecord = StartActivityTest.awaitStarted(app, AdjustCourseDetailActivity.class.getName());
        CourseChooseTabBean lesson = toRecord.getParcelableExtra("choose_course_tab");
        assertEquals("R7", lesson.getRegisterId());
        assertEquals("L1", lesson.getLessonId());
        assertEquals(Integer.valueOf(1), lesson.getLessonNum());
    }

    @Test
    public void withoutQuotaAnAdjustableLessonOnlyTellsSo() throws Exception {
        LoginServer.REPLIES.put(LESSONS, "{\"status\":\"0\",\"data\":{\"classId\":\"C7\",\"registerId\":\"R7\","
                + "\"remainCount\":0,\"lessons\":[{\"lessonId\":\"L2\",\"lessonNum\":2,\"hasAdjusted\":0,\"canAdjust\":1}]}}");
        Intent intent = new Intent(app, AdjustSelectLessonActivity.class).putExtra("registerId", "R7").putExtra("classId", "C7");
        AdjustSelectLessonActivity screen = Robolectric.buildActivity(AdjustSelectLessonActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvCourseLessons);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        UserTap.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        LoginServer.await(() -> false, 200);
        assertNull(shadowOf(screen).getNextStartedActivity());
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(com.garrora.xes.app.resource.R.id.tv_toast);
        assertEquals(screen.getString(R.string.ajcourse_adjust_quota_run_out), tip.getText().toString());
    }
}
