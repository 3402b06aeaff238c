package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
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

/**
 * A service centre's detail (a row of the centre list): the centre is asked by its id and shown
 * with its opening hours.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterNewDetailActivityModeDiffTest {

    private static final String DETAIL = "/backstage/xes/teachpoint/v1/detail";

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
    public void theCentreIsShownWithItsOpeningHours() throws Exception {
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"name\":\"Haidian Centre\","
                + "\"businessTime\":\" 9:00-18:00 \"}}");
        ServiceCenterDetialRequestBean bean = new ServiceCenterDetialRequestBean();
        bean.serviceCenterId = "sc-1";
        Intent intent = new Intent().putExtra("bean", bean);
        ServiceCenterNewDetailActivityModeDiff activity =
                Robolectric.buildActivity(ServiceCenterNewDetailActivityModeDiff.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.center_title_text);
        LoginServer.await(() -> "Haidian Centre".equals(title.getText().toString()));
        assertTrue(LoginServer.RECEIVED.containsKey(DETAIL));
        assertEquals("Haidian Centre", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_time_hint_view).getVisibility());
        assertEquals("9:00-18:00", ((TextView) activity.findViewById(R.id.tv_time_hint_view)).getText().toString());
    }
}
