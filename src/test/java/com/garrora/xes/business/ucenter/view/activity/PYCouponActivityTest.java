package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Coupons of an order (from the order confirmation): the offered coupons are listed, a ticked one goes back to the order. */
@RunWith(RobolectricTestRunner.class)
public class PYCouponActivityTest {

    private static final String OFFERED = "/backstage/xes/coupon/v2/order/couponList";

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
    public void aTickedCouponGoesBackToTheOrder() throws Exception {
        LoginServer.REPLIES.put(OFFERED, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"coupon\":[{\"couponId\":\"c-1\",\"name\":\"Ten off\","
                + "\"available\":true,\"is_selected\":\"0\",\"is_pull\":\"0\"},{\"couponId\":\"c-2\",\"name\":\"Gone\",\"available\":false,\"is_selected\":\"0\",\"is_pull\":\"0\"}]}}");
        OrderCouponRequestBean request = new OrderCouponRequestBean();
        request.classId = "cla-9";
        Intent intent = new Intent().putExtra("id", "cla-9").putExtra("coupon_py", new CouponBean())
                .putExtra("orderCouponRequestBean", request);
        PYCouponActivity activity = Robolectric.buildActivity(PYCouponActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_py_coupon);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(LoginServer.RECEIVED.get(OFFERED).contains("cla-9"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView);
        UserTap.tap(activity.findViewById(R.id.tv_py_coupon_ok));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CouponBean back = (CouponBean) shadow.getResultIntent().getSerializableExtra("coupon_py");
        assertEquals("cla-9", back.getClassId());
        assertEquals(1, back.getSelecetedCoupon().size());
        assertEquals("c-1", back.getSelecetedCoupon().get(0).couponId);
        assertTrue(shadow.getResultIntent().getBooleanExtra("isCouponOperated", false));
    }

    @Test
    public void aDiscountBelowOneKeepsItsDecimalPoint() throws Exception {
        LoginServer.REPLIES.put(OFFERED, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"coupon\":[{\"couponId\":\"c-1\",\"name\":\"Low\","
                + "\"couponSaleType\":\"3\",\"discountRate\":0.5,\"available\":true,\"is_selected\":\"0\",\"is_pull\":\"0\"}]}}");
        Intent intent = new Intent().putExtra("id", "cla-9").putExtra("coupon_py", new CouponBean())
                .putExtra("orderCouponRequestBean", new OrderCouponRequestBean());
        PYCouponActivity activity = Robolectric.buildActivity(PYCouponActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_py_coupon);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView worth = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_count);
        assertEquals("0.05", worth.getText().toString());
    }
}
