package com.elbevio.quadelix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elbevio.discover.fragment.DiscoverFragment;
import com.elbevio.home.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone home shows three tabs (study, discover, growth) and starts on the discover page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "phone");
        ClConfig.isXesPhone = true;
    }

    @After
    public void tearDown() {
        ClConfig.isXesPhone = false;
    }

    @Test
    public void opensTheTabsWithDiscoverShown() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, new Intent(app, MainTabActivity.class)).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
        assertEquals(3, tabs.getTabCount());
        boolean discoverAdded = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            discoverAdded |= f instanceof DiscoverFragment;
        }
        assertTrue(discoverAdded);
    }
}
