package com.elbevio.business.activitydialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.activitydialog.net.ActivityDialogAPI;
import com.elbevio.business.activitydialog.net.ActivtyDialogNetManager;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.LoginServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * The home ads (HomeAdDialogHelper, asked for when the home page opens): the adviser page's popup
 * query that brings no popups falls back to the first tab's; its entries are queued for the dialogs and
 * posted, a purchase entry (type 9) without its page left out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdDialogHelperTest {

    private static final String ADVISER = "/backstage/xes/common/v1/startUpPage/popup";
    private static final String TAB = "/v1/start_up_page/popup";
    private final List<Queue<HomeActivityInfo>> posted = new ArrayList<>();

    @Subscribe
    public void onQueue(Queue<HomeActivityInfo> queue) {
        posted.add(queue);
    }

    private static void pointAt() {
        ActivtyDialogNetManager manager = ActivtyDialogNetManager.Companion.getInstance();
        manager.setApi(NetManagerHosts.rebuild(manager).create(ActivityDialogAPI.class));
    }

    @After
    public void forget() {
        EventBus.getDefault().unregister(this);
        LoginServer.forget();
        PreferenceUtil.clearKey("guest_token");
        pointAt();
    }

    @Test
    public void emptyAdviserPopupFallsBackToTheFirstTabs() throws Exception {
        LoginServer.use();
        pointAt();
        PreferenceUtil.put("guest_token", "g1");
        EventBus.getDefault().register(this);
        LoginServer.REPLIES.put(ADVISER, "{\"status\":\"0\"}");
        LoginServer.REPLIES.put(TAB, "{\"status\":\"0\",\"data\":[{\"id\":\"a1\",\"type\":1,\"title\":\"Camp\"},"
                + "{\"id\":\"a2\",\"type\":9},{\"id\":\"a3\",\"type\":2,\"title\":\"Books\"}]}");

        HomeAdDialogHelper.getInstance().requestHomeActivity(true);
        LoginServer.await(() -> !posted.isEmpty());

        String adviser = LoginServer.RECEIVED.get(ADVISER);
        assertTrue(adviser, adviser.contains("\"position\":\"11\""));
        String tab = LoginServer.RECEIVED.get(TAB);
        assertTrue(tab, tab.contains("\"position\":\"1\""));
        Queue<HomeActivityInfo> queue = posted.get(0);
        assertEquals(2, queue.size());
        assertEquals("a1", queue.poll().id);
        assertEquals("a3", queue.poll().id);
    }
}
