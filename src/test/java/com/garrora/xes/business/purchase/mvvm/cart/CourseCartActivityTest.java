package com.garrora.xes.business.purchase.mvvm.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponNetManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.api.API;
import com.garrora.xes.business.purchase.mvp.order.activity.PYComfirmOrderActivity;
import com.garrora.xes.business.purchase.net.CartNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The course cart (route /purchase/CourseCartActivity): the cart's classes come from the server,
 * only the ones ticked by default are priced, and settling them opens the confirm-order page; a
 * class's coupon row lists its coupons to claim.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCartActivityTest {
    private static final String LIST = "/backstage/xes/order/v1/order/list";
    private static final String AMOUNT = "/backstage/xes/order/v1/regist/currentAmount";
    private static final String PREPARE = "/backstage/xes/order/v1/order/prepareOrder";
    private static final String CART = "{\"status\":\"0\",\"data\":[{\"orderGroupType\":1,\"orderGroupName\":\"cart\","
            + "\"orderGroupData\":[{\"items\":["
            + "{\"registId\":\"R1\",\"classId\":\"C1\",\"className\":\"Maths\",\"selectedDefault\":1,\"stageType\":0,"
            + "\"stages\":[{\"stagesNum\":1,\"canSelect\":1,\"price\":300}]},"
            + "{\"registId\":\"R2\",\"classId\":\"C2\",\"className\":\"Art\",\"selectedDefault\":0,\"stageType\":0,"
            + "\"stages\":[{\"stagesNum\":1,\"canSelect\":1,\"price\":200}]}]}]}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CartNetManager manager = CartNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        PreferenceUtil.put("student_id", "S1");
        PreferenceUtil.put("user_grade_id", "3");
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        PreferenceUtil.clearKey("student_id");
        PreferenceUtil.clearKey("user_grade_id");
        LoginServer.forget();
    }

    @Test
    public void theCartIsListedAndTheTickedClassIsPriced() throws Exception {
        LoginServer.REPLIES.put(LIST, CART);
        LoginServer.REPLIES.put(AMOUNT, "{\"status\":\"0\",\"data\":{}}");
        ARouter.getInstance().build("/purchase/CourseCartActivity").navigation(app);
        Intent toCart = StartActivityTest.awaitStarted(app, CourseCartActivity.class.getName());
        CourseCartActivity cart = Robolectric.buildActivity(CourseCartActivity.class, toCart).setup().get();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(AMOUNT));
        String priced = LoginServer.RECEIVED.get(AMOUNT);
        assertTrue(priced, priced.contains("C1") && !priced.contains("C2"));
    }

    @Test
    public void settlingOpensTheConfirmPageWithTheServersOrder() throws Exception {
        LoginServer.REPLIES.put(LIST, CART);
        LoginServer.REPLIES.put(AMOUNT, "{\"status\":\"0\",\"data\":{\"actualPrice\":300}}");
        LoginServer.REPLIES.put(PREPARE, "{\"status\":\"0\",\"data\":{\"orderToken\":\"T1\",\"priceInfo\":{\"lastPrice\":300},"
                + "\"promotGroups\":[{\"classes\":[{\"classId\":\"C1\",\"className\":\"Maths\",\"registerId\":\"R1\",\"stages\":[{\"stagesNum\":1}]}]}]}}");
        CourseCartActivity cart = Robolectric.buildActivity(CourseCartActivity.class,
                new Intent(app, CourseCartActivity.class)).setup().get();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(AMOUNT));
        UserTap.tap(cart.findViewById(R.id.btn_tobuy));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(PREPARE));
        String prepared = LoginServer.RECEIVED.get(PREPARE);
        assertTrue(prepared, prepared.contains("C1") && !prepared.contains("C2"));

        Intent toConfirm = StartActivityTest.awaitNextStarted();
        assertEquals(PYComfirmOrderActivity.class.getName(), toConfirm.getComponent().getClassName());
        PYComfirmOrderActivity confirm = Robolectric.buildActivity(PYComfirmOrderActivity.class, toConfirm).setup().get();
        String total = ((TextView) confirm.findViewById(R.id.tv_total_money)).getText().toString();
        assertTrue(total, total.contains("300"));
        assertEquals(1, ((RecyclerView) confirm.findViewById(R.id.xes_py_comfirm_order)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedListShowsTheRetryView() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"1\",\"msg\":\"busy\"}");
        CourseCartActivity cart = Robolectric.buildActivity(CourseCartActivity.class,
                new Intent(app, CourseCartActivity.class)).setup().get();
        View empty = cart.findViewById(R.id.layoutEmpty);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(LIST) && empty.getVisibility() == View.VISIBLE);
        assertTrue(!LoginServer.RECEIVED.containsKey(AMOUNT));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aClassesCouponRowListsItsCouponsToClaim() throws Exception {
        CouponNetManager coupons = CouponNetManager.Companion.getInstance();
        com.garrora.xes.app.common.ktx.mvvm.coupon.API couponApi = coupons.getApi();
        coupons.setApi(NetManagerHosts.rebuild(coupons).create(com.garrora.xes.app.common.ktx.mvvm.coupon.API.class));
        try {
            LoginServer.REPLIES.put(LIST, CART.replace("\"classId\":\"C1\",", "\"classId\":\"C1\",\"coupon\":{\"tagText\":\"20 off\"},"));
            LoginServer.REPLIES.put(AMOUNT, "{\"status\":\"0\",\"data\":{}}");
            LoginServer.REPLIES.put("/backstage/xes/coupon/v1/queryBuyClassGetCouponReleaseList", "{\"status\":\"0\",\"data\":[{\"classId\":\"C1\","
                    + "\"couponReleaseList\":[{\"releaseNumber\":\"N1\",\"releaseName\":\"Maths 20 off\",\"amount\":20,\"dateText\":\"to 1 May\","
                    + "\"getLimit\":1,\"getCount\":0,\"alreadyReceived\":0}]}]}");
            LoginServer.REPLIES.put("/backstage/xes/coupon/v1/sendCoupon", "{\"status\":\"0\",\"data\":[]}");
            CourseCartActivity cart = Robolectric.buildActivity(CourseCartActivity.class,
                    new Intent(app, CourseCartActivity.class)).setup().get();
            LoginServer.await(() -> cart.findViewById(R.id.vCollectCouponsClick) != null
                    && cart.findViewById(R.id.vCollectCouponsClick).isShown());
            UserTap.tap(cart.findViewById(R.id.vCollectCouponsClick));
            // the list opens once the reply is handled, a little after the request reaches the server
            LoginServer.await(() -> !ShadowDialog.getShownDialogs().isEmpty()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.rvCouponRelease) != null);

            View dialog = UserTap.dialogWith(R.id.rvCouponRelease);
            assertEquals(app.getString(R.string.course_can_get_coupon), UserTap.word(dialog, R.id.title));
            assertEquals("Maths 20 off", UserTap.word(dialog, R.id.tvCouponReleaseTitle));
            UserTap.tap(dialog, R.id.tvCouponReleaseButton);
            LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/backstage/xes/coupon/v1/sendCoupon"));
            assertTrue(LoginServer.RECEIVED.get("/backstage/xes/coupon/v1/sendCoupon").contains("N1"));
            UserTap.tap(dialog, R.id.ivClose);
            assertTrue(!dialog.isShown());
        } finally {
            coupons.setApi(couponApi);
        }
    }
}
