package com.elbevio.jazhanghui.activity.mvp.dynamic_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.ConfigInfo;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * An H5 tab the app configuration asks for: the home screen shows it as a DynamicTabH5Fragment,
 * which loads the tab's URL and answers the page's bridge calls (here: hide the bottom bar).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabH5FragmentTest {

    private static final String PAGE = "https://growth.example.com/tab.html";

    @After
    public void tearDown() {
        ImConfig.setConfigData(new ConfigInfo());
    }

    @Test
    public void theConfiguredTabLoadsItsPageAndThePageHidesTheTabBar() throws Exception {
        ImConfig.setConfigData(GsonUtil.gson().fromJson("{\"tabs\":[{\"id\":\"9\",\"name\":\"成长\",\"url\":\"" + PAGE
                + "\",\"index\":\"3\",\"show\":\"1\"},{\"id\":\"8\",\"name\":\"hidden\",\"url\":\"https://x.example.com\",\"show\":\"0\"}]}",
                ConfigInfo.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.elbevio.intent.main")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(HomeActivity.class.getName(), home.getClass().getName());
        assertEquals(4, tabs.getTabCount());
        assertEquals("成长", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        DynamicTabH5Fragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicTabH5Fragment) {
                tab = (DynamicTabH5Fragment) f;
            }
        }
        assertNotNull(tab);
        android.webkit.WebView view = (android.webkit.WebView) tab.mWebView.getChildAt(0);
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());

        // the page asks, through the app's bridge, to hide the bottom tab bar
        Object bridge = shadowOf(view).getJavascriptInterface("XesNativeApi");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"xesApp_base_hiddenTabar\",\"callbackId\":\"cb1\","
                + "\"data\":\"{\\\"isHiddenTabar\\\":\\\"1\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tabs.getVisibility());
    }
}
