package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The refund-applied page (refunds job): it shows the server's banner, and none when the server sends no image. */
@RunWith(RobolectricTestRunner.class)
public class RefundApplySuccActivityTest {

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

    private RefundApplySuccActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RefundApplySuccActivity.start(host);
        return Robolectric.buildActivity(RefundApplySuccActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheBannerTheServerSends() throws Exception {
        PurchaseServer.REPLIES.put("/backstage/xes/order/v1/refund/popularize",
                "{\"status\":\"0\",\"data\":{\"bannerImage\":\"http://localhost/b.png\",\"skipUrl\":\"http://localhost/p\"}}");
        RefundApplySuccActivity activity = open();
        View banner = activity.findViewById(R.id.img_advertising);
        PurchaseServer.await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void withoutAnImageNoBannerShows() throws Exception {
        PurchaseServer.REPLIES.put("/backstage/xes/order/v1/refund/popularize", "{\"status\":\"0\",\"data\":{}}");
        RefundApplySuccActivity activity = open();
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey("/backstage/xes/order/v1/refund/popularize"));
        PurchaseServer.await(() -> false, 200);
        assertEquals(View.GONE, activity.findViewById(R.id.img_advertising).getVisibility());
    }
}
