package com.elbevio.classroom.mvp.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.model.FutureClassInfo;
import com.elbevio.classroom.net.RoomNetManager;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.garrora.xes.xeslogin.LoginServer;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The schedule of classes being bought (FutureClassScheduleActivity with "futureClassInfo", as
 * the cart opens it): the calendar opens on the conflict date, the month's
 * class days and the reminder (its highlighted word set apart) come from the server, and the
 * classes of the conflict day are listed; paging back to this month disables the left arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class FutureClassScheduleActivityTest {

    private static final String DATES = "/backstage/xes/study/v1/conflict/getDateList";
    private static final String CLASSES = "/backstage/xes/study/v1/conflict/getClassList";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
    }

    @Test
    public void conflictDayOpensWithItsClassesAndPagingBackStopsAtThisMonth() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
        LocalDate conflict = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        String day = conflict.toString("yyyy-MM-dd");
        LoginServer.REPLIES.put(DATES, "{\"status\":\"0\",\"data\":{\"classDateList\":[{\"classDate\":\"" + day
                + "\",\"conflictFlag\":1}],\"conflictRemind\":\"上课时间冲突请调整\",\"highlightWord\":\"冲突\"}}");
        LoginServer.REPLIES.put(CLASSES, "{\"status\":\"0\",\"data\":[{\"curriculumDate\":\"" + day
                + "\",\"curriculumList\":[{\"classId\":\"k1\",\"className\":\"Maths\",\"conflictFlag\":1}]}]}");
        FutureClassInfo info = new FutureClassInfo();
        info.conflict = true;
        info.conflictDate = day;
        info.fromType = 1;

        Intent start = new Intent(app, FutureClassScheduleActivity.class).putExtra("futureClassInfo", JsonUtils.toJsonString(info));
        FutureClassScheduleActivity schedule = Robolectric.buildActivity(FutureClassScheduleActivity.class, start).setup().get();
        TextView notice = schedule.findViewById(R.id.tvNotice);
        View classes = schedule.findViewById(R.id.simple_course_info);
        LoginServer.await(() -> notice.length() > 0 && classes.getVisibility() == View.VISIBLE);

        assertEquals("上课时间 冲突 请调整", notice.getText().toString());
        String asked = LoginServer.RECEIVED.get(CLASSES);
        assertTrue(asked, asked.contains("\"fromType\":1"));
        View left = schedule.findViewById(R.id.iv_month_pre);
        assertTrue(left.isEnabled());

        LoginServer.RECEIVED.clear();
        left.performClick();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(CLASSES));
        assertFalse(left.isEnabled());
    }

    @Test
    public void withoutClassInfoTheScreenCloses() {
        Intent start = new Intent(app, FutureClassScheduleActivity.class);
        FutureClassScheduleActivity schedule = Robolectric.buildActivity(FutureClassScheduleActivity.class, start).setup().get();
        assertTrue(schedule.isFinishing());
    }
}
