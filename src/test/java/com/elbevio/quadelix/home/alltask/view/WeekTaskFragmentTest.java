package com.elbevio.quadelix.home.alltask.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.elbevio.home.R;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weekly task list (no screen of the tree hosts it; here in a plain activity): it starts with
 * the finished tasks included and lists the weekly packages (type 8) from the task server; when
 * the box is switched and the server refuses, the box goes back to what it was.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekTaskFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer().reply("outside/task/getPackageListOfCuoTiOrZhouqi", "{\"pageNo\":1,\"totalPage\":1,\"totalCount\":2,"
                + "\"rows\":[{\"id\":\"w1\",\"packageName\":\"Week 1\",\"isCollapsed\":\"0\",\"items\":[]},"
                + "{\"id\":\"w2\",\"packageName\":\"Week 2\",\"isCollapsed\":\"0\",\"items\":[]}]}").start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsTheWeeklyPackagesAndUndoesARefusedSwitch() throws Exception {
        WeekTaskFragment week = new WeekTaskFragment();
        Bundle args = new Bundle();
        args.putString("showTime", "2026-12-14");
        week.setArguments(args);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, week).commitNow();

        LoginServer.await(() -> week.getTaskAdapter().getData().size() == 2);
        assertEquals("Week 1", week.getTaskAdapter().getData().get(0).getPackageName());
        String body = server.asked.get(0).getBody().readUtf8();
        assertTrue(body, body.contains("type=8") && body.contains("finsh=1") && body.contains("page=1")
                && body.contains("showTime=2026-12-14"));

        server.refuse("outside/task/getPackageListOfCuoTiOrZhouqi", "busy");
        CheckBox box = week.requireView().findViewById(R.id.taskCheckBox);
        box.setChecked(false);
        LoginServer.await(() -> server.asked.size() == 2 && box.isChecked());
        assertTrue(box.isChecked());
        String second = server.asked.get(1).getBody().readUtf8();
        assertTrue(second, second.contains("finsh=0"));
    }
}
