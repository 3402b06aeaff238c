package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Transfer class (the Mine tab's transfer entry opens it): the student's classes come from the
 * server, and a class's "go transfer" opens the new-class screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfClassActivityTest {
    private static final String CLASSES = "/backstage/xes/changeClass/v1/course/list";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        PreferenceUtil.put("student_id", "S1");
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        PreferenceUtil.clearKey("student_id");
        LoginServer.forget();
    }

    /** Opens the list from the Mine tab's transfer entry, with the server listing the one class given. */
    private TransfClassActivity openList(String aClass) throws Exception {
        LoginServer.REPLIES.put(CLASSES, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"total\":1,"
                + "\"classList\":[" + aClass + "]}}");
        StartActivityTest.routesUseTheTestApplication();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment mine = new UserCenterFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        LoginServer.await(() -> mine.requireView().findViewById(R.id.tv_menu_zhuanban) != null);
        UserTap.tap(mine.requireView().findViewById(R.id.tv_menu_zhuanban));
        Intent toList = StartActivityTest.awaitStarted(app, TransfClassActivity.class.getName());
        TransfClassActivity list = Robolectric.buildActivity(TransfClassActivity.class, toList).setup().get();
        LoginServer.await(() -> list.mAdapter.getItemCount() == 1);
        return list;
    }

    @Test
    public void classesAreListedAndAClassOpensTheNewClassChoice() throws Exception {
        TransfClassActivity list = openList("{\"classId\":\"C1\",\"registerId\":\"R1\",\"className\":\"Maths\","
                + "\"categoryType\":2,\"classStateItems\":[{\"classStateName\":\"Online\",\"classState\":2}]}");
        RecyclerView rows = list.findViewById(R.id.transf_classes_recyclerView);
        assertEquals("{\"page\":1,\"pageSize\":10}", LoginServer.RECEIVED.get(CLASSES));

        View transfer = rows.findViewById(R.id.tvGoTransfer);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        UserTap.tap(transfer);
        Intent toChoose = StartActivityTest.awaitStarted(app, ChooseNewClassActivity.class.getName());
        assertEquals("C1", toChoose.getStringExtra("classId"));
        assertEquals("R1", toChoose.getStringExtra("registerId"));
        assertEquals(2, toChoose.getIntExtra("originClassState", -1));
    }

    @Test
    public void aSideSwipeOnTheTeachersIsNotTakenByTheList() throws Exception {
        TransfClassActivity list = openList("{\"classId\":\"C1\",\"className\":\"Maths\",\"teachers\":[{\"teacherName\":\"Ann\"}]}");
        RecyclerView rows = list.findViewById(R.id.transf_classes_recyclerView);
        View teachers = rows.findViewById(R.id.rvTeacherList);
        int[] at = new int[2];
        teachers.getLocationInWindow(at);
        float x = at[0] + 5, y = at[1] + 5;
        long t = SystemClock.uptimeMillis();
        View window = teachers.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // the finger goes sideways, then drifts down as well
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 60, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + 60, y + 40, 0));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rows.getScrollState());
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + 60, y + 40, 0));
    }
}
