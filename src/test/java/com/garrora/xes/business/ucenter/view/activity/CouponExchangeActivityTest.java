package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coupons (user centre): a code the server accepts closes the exchange page; a refused one keeps it open. */
@RunWith(RobolectricTestRunner.class)
public class CouponExchangeActivityTest {

    private static final String ADD = "/backstage/xes/coupon/add";

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    private CouponExchangeActivity exchange(String code) throws Exception {
        CouponExchangeActivity activity = Robolectric.buildActivity(CouponExchangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.xes_coupon_eidt)).setText(code);
        UserTap.tap(activity.findViewById(R.id.xes_coupon_button));
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey(ADD));
        return activity;
    }

    @Test
    public void anAcceptedCodeClosesThePage() throws Exception {
        PurchaseServer.REPLIES.put(ADD, "{\"status\":\"0\",\"data\":null}");
        CouponExchangeActivity activity = exchange("CODE42");
        PurchaseServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("{\"code\":\"CODE42\"}", PurchaseServer.RECEIVED.get(ADD));
    }

    @Test
    public void aRefusedCodeKeepsThePageOpen() throws Exception {
        PurchaseServer.REPLIES.put(ADD, "{\"status\":\"60001\",\"msg\":\"invalid code\",\"data\":null}");
        CouponExchangeActivity activity = exchange("BAD");
        PurchaseServer.await(() -> "invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("invalid code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
