package com.elbevio.jazhanghui.activity.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.jazhanghui.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen, opened the way login and the start screen open it: by the main action. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void mainActionOpensHomeWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(target);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(HomeActivity.TAB_ROUTES.length, tabs.getTabCount());
        assertEquals(home.getString(R.string.main_tab_home), tabs.getTabAt(0).getText().toString());
    }
}
