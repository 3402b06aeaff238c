package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.ServiceCenterListFragment;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Service centres (from the Mine tab's card): the district filter comes from the server and shows the filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {

    private static final String FILTER = "/v1/teachpoint/filter";
    private static final String LIST = "/backstage/xes/teachpoint/v1/list";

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

    /** A tap on a centre of the list opens its detail, a screen of the manifest (the tests check it as a device does). */
    @Test
    public void aCentreOpensItsDetail() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"list\":[{\"id\":\"sc-1\",\"name\":\"Haidian Centre\"}]}}");
        ServiceCenterActivity activity = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ActivityServiceCenterList_XRecyclerView);
        LoginServer.await(() -> list.findViewById(R.id.SCenter_Group_Name) != null);
        assertEquals("Haidian Centre", UserTap.word(list, R.id.SCenter_Group_Name));

        UserTap.tap(list.findContainingItemView(list.findViewById(R.id.SCenter_Group_Name)));
        Intent detail = StartActivityTest.awaitNextStarted();
        assertEquals(ServiceCenterNewDetailActivityModeDiff.class.getName(), detail.getComponent().getClassName());
        assertEquals("sc-1", ((ServiceCenterDetialRequestBean) detail.getSerializableExtra("bean")).serviceCenterId);
    }

    @Test
    public void aRecreatedScreenShowsOneList() throws Exception {
        ActivityController<ServiceCenterActivity> screen = Robolectric.buildActivity(ServiceCenterActivity.class).setup();
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        long lists = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ServiceCenterListFragment).count();
        assertEquals(1, lists);
    }
}
