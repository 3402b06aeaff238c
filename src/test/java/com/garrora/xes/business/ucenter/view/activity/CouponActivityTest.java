package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.CouponFragment;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coupons (as the scheme page opens them): a signed-in user's unused coupons are listed from the server; a guest is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private static final String LIST = "/backstage/xes/coupon/v1/myPage/couponList";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id", "CouponScreenValue");
    }

    private Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtra("couponReceiveChannel", "99");
    }

    private static CouponFragment notUsed(CouponActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponFragment && CouponActivity.NOT_USED.equals(fragment.getArguments().getSerializable("type"))) {
                return (CouponFragment) fragment;
            }
        }
        throw new AssertionError("no unused-coupon tab");
    }

    @Test
    public void unusedCouponsAreListed() throws Exception {
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        PreferenceUtil.put("student_id", "s-1");
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[{\"couponId\":\"c1\",\"amount\":\"50\",\"is_pull\":\"0\","
                + "\"haveMorePage\":false}]}");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent()).setup().get();
        CouponFragment notUsed = notUsed(activity);
        LoginServer.await(() -> notUsed.getAdapter() != null && notUsed.getAdapter().getDatas().size() == 1);
        assertEquals("c1", notUsed.getAdapter().getDatas().get(0).couponId);
        // All three tabs ask the same path at once and RECEIVED keeps the last body: check the channel the screen was opened with.
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"receiveChannels\":[99]"));
    }

    @Test
    public void aGuestIsSentToLogIn() {
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent()).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
