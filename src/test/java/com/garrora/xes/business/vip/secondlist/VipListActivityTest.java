package com.garrora.xes.business.vip.secondlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.net.API;
import com.garrora.xes.business.vip.net.VipNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A membership right's list (opened from the membership tab with the right's id): the filter
 * conditions come first, then the right's contents are listed from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VipListActivityTest {
    private static final String CONDITIONS = "/backstage/xes/membership/v1/equityContentConditions";
    private static final String CONTENTS = "/backstage/xes/membership/v1/equityContents";
    private final Application app = RuntimeEnvironment.getApplication();
    private final VipNetManager manager = VipNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void theRightsContentsAreListed() throws Exception {
        LoginServer.REPLIES.put(CONDITIONS, "{\"status\":\"0\",\"data\":[]}");
        LoginServer.REPLIES.put(CONTENTS, "{\"status\":\"0\",\"data\":{\"equityContents\":["
                + "{\"id\":\"1\",\"courseName\":\"Reading\"},{\"id\":\"2\",\"courseName\":\"Writing\"}]}}");
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        VipListActivity.startActivity(tab, "G1", "E1", "Courses");
        Intent toList = shadowOf(tab).getNextStartedActivity();
        VipListActivity list = Robolectric.buildActivity(VipListActivity.class, toList).setup().get();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(CONTENTS) && list.getMBinding().listView.getAdapter() != null
                && countOf(list) == 2);
        assertEquals(2, countOf(list));
        assertTrue(LoginServer.RECEIVED.containsKey(CONDITIONS));
    }

    /** A large phone: 7.3 inches, so sized as a pad, but with a normal screen layout. */
    @Test
    @Config(qualifiers = "w600dp-h1000dp-normal-xhdpi")
    public void aLargePhoneListsTheRightsContents() throws Exception {
        LoginServer.REPLIES.put(CONDITIONS, "{\"status\":\"0\",\"data\":[]}");
        LoginServer.REPLIES.put(CONTENTS, "{\"status\":\"0\",\"data\":{\"equityContents\":["
                + "{\"id\":\"1\",\"courseName\":\"Reading\"},{\"id\":\"2\",\"courseName\":\"Writing\"}]}}");
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        VipListActivity.startActivity(tab, "G1", "E1", "Courses");
        VipListActivity list = Robolectric.buildActivity(VipListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        LoginServer.await(() -> list.getMBinding().listView.getAdapter() != null && countOf(list) == 2);
        ViewGroup rows = list.getMBinding().listView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1200, 2000);

        boolean shown = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.vipTitle);
            shown |= title != null && "Writing".contentEquals(title.getText());
        }
        assertTrue(shown);
    }

    private static int countOf(VipListActivity list) {
        return ((com.garrora.xes.business.vip.secondlist.adapter.VipListAdapter) list.getMBinding().listView.getAdapter()).getItemCount();
    }
}
