package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

/** Service centres (from the Mine tab's card): the district filter comes from the server and shows the filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {

    private static final String FILTER = "/v1/teachpoint/filter";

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
    public void theServersDistrictsShowTheFilterTabs() throws Exception {
        LoginServer.REPLIES.put(FILTER, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"area\":[{\"id\":\"11\",\"name\":\"Haidian\"}]}}");
        ServiceCenterActivity activity = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        LoginServer.await(() -> {
            View tabs = activity.findViewById(R.id.ActivityServiceCenterList_ServiceCenterTopTabs);
            return tabs != null && tabs.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ActivityServiceCenterList_ServiceCenterTopTabs).getVisibility());
    }
}
