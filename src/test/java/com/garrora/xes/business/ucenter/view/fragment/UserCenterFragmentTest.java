package com.garrora.xes.business.ucenter.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.app.common.ktx.mvvm.teacher.model.UserCenterShopEvent;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Mine tab: it asks the server for the user centre's cards, and its settings button opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    private static final String FLOW = "/backstage/xes/common/v2/menu";
    private static final String CART = "/backstage/xes/regist/v1/regist/num";
    private static final String UNPAID = "/backstage/xes/pay/v1/wait/num";
    private final List<Integer> badgeCounts = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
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

    @Subscribe
    public void onBadge(UserCenterShopEvent event) {
        badgeCounts.add(event.count);
    }

    @Test
    public void unpaidOrdersCountWhenTheCartCountFails() throws Exception {
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        PreferenceUtil.put("student_id", "s-1");
        LoginServer.REPLIES.put(CART, "{\"status\":\"1\",\"msg\":\"busy\"}");
        LoginServer.REPLIES.put(UNPAID, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"generalCount\":2,\"grouponCount\":1}}");
        EventBus.getDefault().register(this);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        LoginServer.await(() -> badgeCounts.contains(3), 500);
        assertTrue(badgeCounts.toString(), badgeCounts.contains(3));
    }
}
