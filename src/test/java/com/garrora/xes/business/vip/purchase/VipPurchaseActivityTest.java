package com.garrora.xes.business.vip.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.purchase.mvp.order.activity.PYComfirmOrderActivity;
import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.net.API;
import com.garrora.xes.business.vip.net.VipNetManager;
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
 * Buying a membership card (opened from the membership tab with the card's goods id): the card comes
 * from the server, and the buy button prepares the order and opens the confirm-order page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseActivityTest {
    private static final String CARD = "/backstage/xes/membership/cardInfo";
    private static final String BUTTON = "/backstage/xes/membership/button";
    private static final String PREPARE = "/backstage/xes/membership/order/prepareOrder";
    private final Application app = RuntimeEnvironment.getApplication();
    private final VipNetManager manager = VipNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void theCardIsShownAndBuyingOpensTheConfirmPage() throws Exception {
        LoginServer.REPLIES.put(CARD, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G1\",\"goodsName\":\"Gold\"}}");
        LoginServer.REPLIES.put(BUTTON, "{\"status\":\"0\",\"data\":{\"showName\":\"Buy\",\"jumpRoute\":\"talxesapp://purchase/confirmOrder\"}}");
        LoginServer.REPLIES.put(PREPARE, "{\"status\":\"0\",\"data\":{\"orderNo\":\"V1\"}}");
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        VipPurchaseActivity.startActivity(tab, "G1");
        Intent toPurchase = shadowOf(tab).getNextStartedActivity();
        VipPurchaseActivity page = Robolectric.buildActivity(VipPurchaseActivity.class, toPurchase).setup().get();
        View content = page.findViewById(R.id.contentView);
        View button = page.findViewById(R.id.tvPurchaseButton);
        LoginServer.await(() -> content.getVisibility() == View.VISIBLE && button.hasOnClickListeners());
        assertTrue(LoginServer.RECEIVED.get(CARD).contains("G1"));
        // the user row and the card row
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        UserTap.tap(button);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(PREPARE));
        assertTrue(LoginServer.RECEIVED.get(PREPARE).contains("G1"));
        Intent toConfirm = StartActivityTest.awaitNextStarted();
        assertEquals(PYComfirmOrderActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertTrue(toConfirm.getStringExtra("beanStr").contains("V1"));
    }
}
