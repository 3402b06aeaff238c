package com.garrora.xes.business.atc.mvvm.adjustcourse.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.mvvm.adjustcourse.lessons.AdjustSelectLessonActivity;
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

import java.time.Duration;

/**
 * Rescheduling a lesson (route /adjust/AdjustCourseActivity): the student's courses come from the
 * server, and a course opens its lesson choice, which asks for that course's lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustCourseActivityTest {
    private static final String COURSES = "/backstage/xes/change/v1/adjust/course/list";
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
    public void coursesAreListedAndACourseAsksForItsLessons() throws Exception {
        LoginServer.REPLIES.put(COURSES, "{\"status\":\"0\",\"data\":{\"total\":1,\"classList\":[{\"classId\":\"C7\","
                + "\"registerId\":\"R7\",\"className\":\"Maths\",\"canAdjust\":1}]}}");
        ARouter.getInstance().build("/adjust/AdjustCourseActivity").navigation(app);
        Intent toList = StartActivityTest.awaitStarted(app, AdjustCourseActivity.class.getName());
        AdjustCourseActivity list = Robolectric.buildActivity(AdjustCourseActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.xrvCourseList);
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(COURSES) && adapter.getItemCount() == 1);
        assertTrue(LoginServer.RECEIVED.get(COURSES).contains("\"page\":1"));

        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // the first course, after the list's refresh header
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        UserTap.tap(row.itemView);
        Intent toLessons = StartActivityTest.awaitStarted(app, AdjustSelectLessonActivity.class.getName());
        assertEquals("R7", toLessons.getStringExtra("registerId"));

        LoginServer.REPLIES.put(LESSONS, "{\"status\":\"0\",\"data\":{\"remainCount\":2,\"lessons\":[]}}");
        Robolectric.buildActivity(AdjustSelectLessonActivity.class, toLessons).setup();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(LESSONS));
        String sent = LoginServer.RECEIVED.get(LESSONS);
        assertTrue(sent, sent.contains("\"registerId\":\"R7\"") && sent.contains("\"classId\":\"C7\""));
    }

    @Test
    public void aFailedListShowsTheErrorView() throws Exception {
        LoginServer.REPLIES.put(COURSES, "{\"status\":\"1\",\"msg\":\"busy\"}");
        AdjustCourseActivity list = Robolectric.buildActivity(AdjustCourseActivity.class,
                new Intent(app, AdjustCourseActivity.class)).setup().get();
        View empty = list.findViewById(R.id.emptyView);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(COURSES) && empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void aFailedLaterPageEndsTheLoadingFooter() throws Exception {
        StringBuilder courses = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            courses.append(i == 0 ? "" : ",").append("{\"classId\":\"C").append(i).append("\",\"className\":\"Maths\"}");
        }
        LoginServer.REPLIES.put(COURSES, "{\"status\":\"0\",\"data\":{\"total\":30,\"classList\":[" + courses + "]}}");
        AdjustCourseActivity list = Robolectric.buildActivity(AdjustCourseActivity.class,
                new Intent(app, AdjustCourseActivity.class)).setup().get();
        XRecyclerView rows = list.findViewById(R.id.xrvCourseList);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 20);

        LoginServer.REPLIES.put(COURSES, "{\"status\":\"1\",\"msg\":\"busy\"}");
        LoginServer.RECEIVED.clear();
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 60000);
        // the first page's refresh header settles
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the user reaches the end of the list: page 2 is asked for, and fails
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, rows.getFootView().getVisibility());
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(COURSES));
        LoginServer.await(() -> rows.getFootView().getVisibility() == View.GONE, 250);
        assertTrue(LoginServer.RECEIVED.get(COURSES).contains("\"page\":2"));
        assertEquals(View.GONE, rows.getFootView().getVisibility());
    }
}
