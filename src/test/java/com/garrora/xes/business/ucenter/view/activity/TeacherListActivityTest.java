package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherDetailNewActivity;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A service centre's teachers (the centre's "more teachers"): the centre's filters are asked and
 * shown; a filter the server gives no grades for hides the grade choice.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    private static final String FILTER = "/backstage/xes/teachpoint/v1/home/conditions";
    private static final String TEACHERS = "/backstage/xes/teachpoint/v2/home/teachers";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    @Test
    public void theCentresFiltersAreShownWithoutAGradeChoiceWhenNoGradesCome() throws Exception {
        LoginServer.REPLIES.put(FILTER, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"grades\":[],"
                + "\"subjects\":[{\"id\":\"2\",\"name\":\"Maths\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherListActivity.startItsSelf(from, "sc-1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("sc-1", intent.getStringExtra("id"));
        TeacherListActivity activity = Robolectric.buildActivity(TeacherListActivity.class, intent).setup().get();
        View filters = activity.findViewById(R.id.layout_filter);
        LoginServer.await(() -> filters.getVisibility() == View.VISIBLE);
        assertTrue(LoginServer.RECEIVED.containsKey(FILTER));
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_filter_grade).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_filter_subject).getVisibility());
    }

    @Test
    public void aTappedTeacherOpensTheTeachersPage() throws Exception {
        LoginServer.REPLIES.put(TEACHERS, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"t1\",\"name\":\"Ms Li\",\"gradeNames\":\"Grade 3\",\"isMainTeacher\":true,\"businessBelongs\":\"1\"},"
                + "{\"id\":\"t2\",\"name\":\"Mr Wang\",\"gradeNames\":\"Grade 4\",\"isMainTeacher\":true,\"businessBelongs\":\"1\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherListActivity.startItsSelf(from, "sc-1");
        TeacherListActivity activity = Robolectric.buildActivity(TeacherListActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = activity.findViewById(R.id.recylerView);
        LoginServer.await(() -> firstRow(rows) != null);
        View row = firstRow(rows);
        assertEquals("Ms Li", UserTap.word(row, R.id.title));
        UserTap.tap(row);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t1", opened.getStringExtra("teacher_id"));
    }

    private static View firstRow(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.layoutall);
            if (row != null) {
                return row;
            }
        }
        return null;
    }
}
