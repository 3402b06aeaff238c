package com.elbevio.classroom.mvp.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.classroom.R;
import com.elbevio.classroom.net.RoomNetManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.LoginServer;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My classes (MyClassActivity, route /classroom/MyClassActivity, as the study tab opens it) and
 * the ended classes (NewEndClassActivity, opened from the class filter's "ended" entry): each
 * lists the classes of its status from the server; a failed list shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClassActivityTest {

    private static final String LIST = "/backstage/xes/study/v1/classroom/getClassList";
    private static final String TASKS = "/backstage/xes/study/v1/classroom/getUnfinishedTasks";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
    }

    private static String classes(String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            list.append(list.length() == 0 ? "" : ",").append("{\"classId\":\"").append(id).append("\",\"className\":\"C").append(id).append("\"}");
        }
        return "{\"status\":\"0\",\"data\":{\"pageNo\":1,\"pageSize\":10,\"totalCount\":" + ids.length + ",\"classInfo\":[" + list + "]}}";
    }

    private MyClassActivity openMyClasses() {
        ARouter.getInstance().build("/classroom/MyClassActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MyClassActivity.class, started).setup().get();
    }

    @Test
    public void ongoingClassesListedWithTheirTasksAsked() throws Exception {
        LoginServer.REPLIES.put(LIST, classes("k1", "k2"));
        LoginServer.REPLIES.put(TASKS, "{\"status\":\"0\",\"data\":[{\"classId\":\"k1\",\"cardList\":[]}]}");
        MyClassActivity mine = openMyClasses();
        RecyclerView list = mine.findViewById(R.id.recyclerView_class_list_ongoing);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(TASKS) && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2);

        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"classStatus\":0") && sent.contains("\"pageNo\":1"));
        assertTrue(LoginServer.RECEIVED.get(TASKS), LoginServer.RECEIVED.get(TASKS).contains("k2"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void endedTabTappedWhileOngoingListLoadsFillsEachTabOnce() throws Exception {
        LoginServer.REPLIES.put(LIST, classes("k1", "k2"));
        CountDownLatch held = new CountDownLatch(1);
        LoginServer.HELD.put(LIST, held);
        MyClassActivity mine = openMyClasses();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(LIST));
        mine.findViewById(R.id.tab_finished).performClick();
        LoginServer.await(() -> LoginServer.RECEIVED.get(LIST).contains("\"classStatus\":1"));
        held.countDown();

        RecyclerView ongoing = mine.findViewById(R.id.recyclerView_class_list_ongoing);
        RecyclerView finished = mine.findViewById(R.id.recyclerView_class_list_finished);
        LoginServer.await(() -> ongoing.getAdapter().getItemCount() == 2 && finished.getAdapter().getItemCount() == 2, 500);
        assertEquals(2, ongoing.getAdapter().getItemCount());
        assertEquals(2, finished.getAdapter().getItemCount());
    }

    @Test
    public void endedEntryOpensEndedClassesAndAFailureShowsTheErrorView() throws Exception {
        LoginServer.REPLIES.put(LIST, classes());
        MyClassActivity mine = openMyClasses();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(LIST));

        LoginServer.RECEIVED.clear();
        LoginServer.REPLIES.put(LIST, classes("e1"));
        mine.findViewById(R.id.class_filter_layout_ongoing).findViewById(R.id.have_finished_layout).performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(NewEndClassActivity.class.getName(), started.getComponent().getClassName());
        NewEndClassActivity ended = Robolectric.buildActivity(NewEndClassActivity.class, started).setup().get();
        RecyclerView list = ended.findViewById(R.id.recyclerView_end_list);
        LoginServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(LoginServer.RECEIVED.get(LIST), LoginServer.RECEIVED.get(LIST).contains("\"classStatus\":1"));

        LoginServer.REPLIES.put(LIST, "{\"status\":\"500\",\"msg\":\"busy\"}");
        NewEndClassActivity failed = Robolectric.buildActivity(NewEndClassActivity.class, started).setup().get();
        View error = failed.findViewById(R.id.class_empty_layout);
        LoginServer.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
