package com.garrora.xes.business.vip.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.net.API;
import com.garrora.xes.business.vip.net.VipNetManager;
import com.garrora.xes.business.vip.purchase.VipPurchaseActivity;
import com.garrora.xes.business.vip.secondlist.VipListActivity;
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

/**
 * The membership tab (route /member/VipHomeFragment): the member card is asked from the server; a
 * recommended card opens the purchase page with its goods and the renewal is asked for the member's
 * goods; a refused card shows the retry view and asks for no renewal.
 */
@RunWith(RobolectricTestRunner.class)
public class VipHomeFragmentTest {
    private static final String CARD = "/backstage/xes/membership/v1/validCardAndEquity";
    private static final String RENEW = "/backstage/xes/membership/renewCardInfo";
    private final Application app = RuntimeEnvironment.getApplication();
    private final VipNetManager manager = VipNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        // the profile step is past (else the tab asks to complete the profile first)
        PreferenceUtil.put("complete_info_process_is_op", "1");
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        PreferenceUtil.clearKey("complete_info_process_is_op", "local_city", "local_city_name", "user_grade_id");
        LoginServer.forget();
    }

    private Fragment open() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/member/VipHomeFragment").navigation(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void aFailedCardShowsTheRetryView() throws Exception {
        LoginServer.REPLIES.put(CARD, "{\"status\":\"1\",\"msg\":\"busy\"}");
        Fragment tab = open();
        View empty = tab.requireView().findViewById(R.id.emptyView);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(CARD) && empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(!LoginServer.RECEIVED.containsKey(RENEW));
    }

    @Test
    public void theCardOpensTheRecommendedPurchaseAndAsksForRenewal() throws Exception {
        LoginServer.REPLIES.put(CARD, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G1\",\"year\":\"2026\",\"gradeId\":\"3\","
                + "\"quarterId\":\"2\",\"expiredStatus\":1,\"recommendGoodsId\":\"G9\",\"equityList\":[]}}");
        LoginServer.REPLIES.put(RENEW, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G2\"}}");
        open();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(RENEW));

        Intent purchase = StartActivityTest.awaitStarted(app, VipPurchaseActivity.class.getName());
        assertEquals("G9", purchase.getStringExtra(VipPurchaseActivity.KEY_GOODS_ID));
        String sent = LoginServer.RECEIVED.get(RENEW);
        assertTrue(sent, sent.contains("\"goodsId\":\"G1\"") && sent.contains("\"quarterId\":\"2\""));
    }

    @Test
    @Config(qualifiers = "large")
    public void onATabletAnEquityRouteWithoutAQueryOpensItsPage() throws Exception {
        LoginServer.REPLIES.put(CARD, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G1\",\"expiredStatus\":1,\"equityList\":"
                + "[{\"equityClassify\":\"1\",\"equityName\":\"Lessons\",\"route\":\"/member/VipListActivity\",\"isActive\":true}]}}");
        // a tablet asks to complete the profile unless a city and a grade are set
        PreferenceUtil.put("local_city", "010");
        PreferenceUtil.put("local_city_name", "Beijing");
        PreferenceUtil.put("user_grade_id", "7");
        StartActivityTest.routesUseTheTestApplication();
        Fragment tab = open();
        androidx.recyclerview.widget.RecyclerView list = tab.requireView().findViewById(R.id.list_vip_home_equity);
        LoginServer.await(() -> list.getChildCount() > 0);

        // the item's click area has no height in this layout, so it is clicked directly
        list.getChildAt(0).findViewById(R.id.item_root).performClick();
        assertTrue(StartActivityTest.awaitStarted(app, VipListActivity.class.getName()) != null);
    }
}
