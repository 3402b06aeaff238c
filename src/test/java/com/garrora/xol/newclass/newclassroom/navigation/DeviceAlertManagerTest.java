package com.garrora.xol.newclass.newclassroom.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertModel;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertType;
import com.garrora.xol.newclass.newclassroom.network.NetType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The class screen's device alerts under the navigation bar's alert icon: a bad network report
 * shows the network alert (icon by network kind), a device alert joins it, and once the
 * network is good again only the other alerts stay; the bar hears each change.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAlertManagerTest {

    private final DeviceAlertManager manager = DeviceAlertManager.Companion.getInstance();
    private final List<Integer> counts = new ArrayList<>();
    private final List<Boolean> shown = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // the manager is process-wide: a class screen of an earlier test leaves its alerts (camera, mic) in it
        for (int type : new int[] {AlertType.DEVICE, AlertType.NETWORK, AlertType.MIC, AlertType.CAMERA}) {
            manager.remove(type);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        View icon = new View(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(icon, 40, 40);
        manager.init(activity);
        manager.setAnchorView(icon);
        manager.setCallback((boolean isShown, int count, ArrayMap<Integer, AlertModel> all) -> {
            shown.add(isShown);
            counts.add(count);
        });
    }

    @After
    public void tearDown() {
        manager.release();
    }

    @Test
    public void badNetworkShowsAlertAndGoodNetworkRemovesIt() {
        manager.update(AlertType.getNetwork(activity, NetType.CELLULAR, 800));
        manager.show();
        assertTrue(manager.isShown());
        assertEquals(AlertType.NETWORK, manager.getCurrentType());
        assertEquals(List.of(true), shown);
        assertEquals(List.of(1), counts);

        manager.update(AlertType.getDevice(activity));
        assertEquals(AlertType.DEVICE, manager.getCurrentType());

        manager.remove(AlertType.NETWORK);
        assertTrue("the device alert keeps the popup open", manager.isShown());
        manager.remove(AlertType.DEVICE);
        assertFalse(manager.isShown());
        assertEquals(Boolean.FALSE, shown.get(shown.size() - 1));
        assertEquals(Integer.valueOf(0), counts.get(counts.size() - 1));
    }

    @Test
    public void nothingShowsWithoutAlertsAndUserHideIsReported() {
        manager.show();
        assertFalse(manager.isShown());
        assertTrue(shown.isEmpty());

        manager.update(AlertType.getNetwork(activity, NetType.NONE, 0));
        manager.show();
        manager.hide();
        assertFalse(manager.isShown());
        assertEquals(Boolean.FALSE, shown.get(shown.size() - 1));
    }

    @Test
    public void networkAlertIconFollowsTheNetworkKind() {
        assertEquals(R.drawable.online_xolsc_device_alert_mobile_bad_ic,
                AlertType.getNetwork(activity, NetType.CELLULAR, 500).getIcon());
        assertEquals(R.drawable.online_xolsc_device_alert_ethernet_bad_ic,
                AlertType.getNetwork(activity, NetType.ETHERNET, 500).getIcon());
        // No network, or a failed ping, is the network error alert whatever the kind.
        assertEquals(R.drawable.online_xolsc_device_alert_network_error_ic,
                AlertType.getNetwork(activity, NetType.WIFI, -1).getIcon());
        assertEquals("", AlertType.getNetwork(activity, NetType.NONE, 20).getDesc().toString());
        assertTrue(AlertType.isNetworkBad(301));
        assertFalse(AlertType.isNetworkBad(300));
    }
}
