package com.garrora.xes.business.ucenter.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: it asks the server for the user centre's cards, and its settings button opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    private static final String FLOW = "/backstage/xes/common/v2/menu";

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
    public void theSettingsButtonOpensTheSettings() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment mine = new UserCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(FLOW));
        UserTap.tap(mine.getView().findViewById(R.id.mine_setting));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MySettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
