package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Confirming an order (route /purchase/PYConfirmOrderActivity, as the cart opens it): submitting
 * saves the order on the server and opens the checkstand to pay it.
 */
@RunWith(RobolectricTestRunner.class)
public class PYComfirmOrderActivityTest {
    private static final String SAVE = "/backstage/xes/order/v1/saveOrder";
    private static final String RESULT = "/backstage/xes/order/v1/saveOrderResult";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "student_id");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    @Test
    public void submittingSavesTheOrderAndOpensTheCheckstand() throws Exception {
        PurchaseServer.REPLIES.put(SAVE, "{\"status\":\"0\",\"data\":{\"orderNo\":\"N7\",\"orderToken\":\"T1\",\"priceInfo\":{\"lastPrice\":300}}}");
        // the saved order is then asked for until the server has it
        PurchaseServer.REPLIES.put(RESULT, "{\"status\":\"0\",\"data\":{\"orderNo\":\"N7\",\"actualPrice\":\"300\"}}");
        ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                .withString("fromWhereType", "confirmOrder")
                .withString("beanStr", "{\"orderNo\":\"N7\",\"orderToken\":\"T1\",\"priceInfo\":{\"lastPrice\":300},"
                        + "\"promotGroups\":[{\"classes\":[{\"classId\":\"C1\",\"className\":\"Maths\",\"registerId\":\"R1\",\"stages\":[{\"stagesNum\":1}]}]}]}")
                .navigation(app);
        Intent toConfirm = StartActivityTest.awaitStarted(app, PYComfirmOrderActivity.class.getName());
        PYComfirmOrderActivity confirm = Robolectric.buildActivity(PYComfirmOrderActivity.class, toConfirm).setup().get();

        UserTap.tap(confirm.findViewById(R.id.tv_go_to_pay));
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey(SAVE));
        String saved = PurchaseServer.RECEIVED.get(SAVE);
        assertTrue(saved, saved.contains("T1") && saved.contains("C1"));
        Intent toPay = StartActivityTest.awaitStarted(app, CheckstandActivity.class.getName());
        assertEquals("N7", ((CreateOrderResult) toPay.getSerializableExtra("bean")).getOrderNo());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void openedWithoutWhereFromTheOrderIsShown() throws Exception {
        ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                .withString("beanStr", "{\"orderNo\":\"N9\",\"promotGroups\":[{\"classes\":[{\"classId\":\"C1\",\"className\":\"Maths\",\"stages\":[{\"stagesNum\":1}]}]}]}")
                .navigation(app);
        Intent toConfirm = StartActivityTest.awaitStarted(app, PYComfirmOrderActivity.class.getName());
        PYComfirmOrderActivity confirm = Robolectric.buildActivity(PYComfirmOrderActivity.class, toConfirm).setup().get();
        assertTrue(confirm.findViewById(R.id.tv_go_to_pay).isShown());
    }

    @Test
    public void anOrderWithAFlagSentAsABooleanIsShown() throws Exception {
        ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                .withString("beanStr", "{\"orderNo\":\"N9\",\"shouldOneKey\":false,"
                        + "\"promotGroups\":[{\"classes\":[{\"classId\":\"C1\",\"className\":\"Maths\",\"stages\":[{\"stagesNum\":1}]}]}]}")
                .navigation(app);
        Intent toConfirm = StartActivityTest.awaitStarted(app, PYComfirmOrderActivity.class.getName());
        PYComfirmOrderActivity confirm = Robolectric.buildActivity(PYComfirmOrderActivity.class, toConfirm).setup().get();
        assertTrue(confirm.findViewById(R.id.tv_go_to_pay).isShown());
    }
}
