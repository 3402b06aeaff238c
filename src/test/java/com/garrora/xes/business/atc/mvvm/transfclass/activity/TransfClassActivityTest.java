package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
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

    @Test
    public void classesAreListedAndAClassOpensTheNewClassChoice() throws Exception {
        LoginServer.REPLIES.put(CLASSES, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"total\":1,"
                + "\"classList\":[{\"classId\":\"C1\",\"registerId\":\"R1\",\"className\":\"Maths\",\"categoryType\":2,"
                + "\"classStateItems\":[{\"classStateName\":\"Online\",\"classState\":2}]}]}}");
        StartActivityTest.routesUseTheTestApplication();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment mine = new UserCenterFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        LoginServer.await(() -> mine.requireView().findViewById(R.id.tv_menu_zhuanban) != null);
        UserTap.tap(mine.requireView().findViewById(R.id.tv_menu_zhuanban));
        Intent toList = StartActivityTest.awaitStarted(app, TransfClassActivity.class.getName());
        TransfClassActivity list = Robolectric.buildActivity(TransfClassActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.transf_classes_recyclerView);
        LoginServer.await(() -> list.mAdapter.getItemCount() == 1);
        assertEquals("{\"page\":1,\"pageSize\":10}", LoginServer.RECEIVED.get(CLASSES));

        View transfer = rows.findViewById(R.id.tvGoTransfer);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        UserTap.tap(transfer);
        Intent toChoose = StartActivityTest.awaitStarted(app, ChooseNewClassActivity.class.getName());
        assertEquals("C1", toChoose.getStringExtra("classId"));
        assertEquals("R1", toChoose.getStringExtra("registerId"));
        assertEquals(2, toChoose.getIntExtra("originClassState", -1));
    }
}
