package com.elbevio.jazhanghui.activity.mvp.dynamic_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrora.xes.business.UserTap;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.ConfigInfo;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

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
        // the home leaves the event bus when it goes
        homeController.pause().stop().destroy();
        ImConfig.setConfigData(new ConfigInfo());
    }

    private ActivityController<HomeActivity> homeController;
    private HomeActivity home;

    /** The home screen with the configured tabs, switched to the H5 tab. */
    private DynamicTabH5Fragment openTab() {
        ImConfig.setConfigData(GsonUtil.gson().fromJson("{\"tabs\":[{\"id\":\"9\",\"name\":\"成长\",\"url\":\"" + PAGE
                + "\",\"index\":\"3\",\"show\":\"1\"},{\"id\":\"8\",\"name\":\"hidden\",\"url\":\"https://x.example.com\",\"show\":\"0\"}]}",
                ConfigInfo.class));
        homeController = Robolectric.buildActivity(HomeActivity.class, new Intent("com.elbevio.intent.main")).setup();
        home = homeController.get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        // after the five fixed tabs (Mine the fourth, VIP the fifth)
        assertEquals(6, tabs.getTabCount());
        assertEquals("成长", tabs.getTabAt(5).getText().toString());
        tabs.getTabAt(5).select();
        shadowOf(Looper.getMainLooper()).idle();

        DynamicTabH5Fragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicTabH5Fragment) {
                tab = (DynamicTabH5Fragment) f;
            }
        }
        assertNotNull(tab);
        return tab;
    }

    @Test
    public void theConfiguredTabLoadsItsPageAndThePageHidesTheTabBar() throws Exception {
        DynamicTabH5Fragment tab = openTab();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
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

    @Test
    public void offlineTheTabShowsTheNoNetworkViewAndRetryLoadsThePage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        DynamicTabH5Fragment tab = openTab();
        android.webkit.WebView view = (android.webkit.WebView) tab.mWebView.getChildAt(0);
        assertEquals(View.VISIBLE, tab.mEmptyView.getVisibility());
        assertNull(shadowOf(view).getLastLoadedUrl());

        network.setActiveNetworkInfo(connected);
        UserTap.tap(tab.mEmptyView, R.id.clickText);
        assertEquals(View.GONE, tab.mEmptyView.getVisibility());
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void thePageOpensWebLinksInTheWebPageAndAppLinksThroughTheSchemeManager() throws Exception {
        StartActivityTest.installSlimModules();
        try {
            DynamicTabH5Fragment tab = openTab();
            android.webkit.WebView view = (android.webkit.WebView) tab.mWebView.getChildAt(0);
            Object bridge = shadowOf(view).getJavascriptInterface("XesNativeApi");
            Method send = bridge.getClass().getMethod("send", String.class);
            send.setAccessible(true);

            send.invoke(bridge, "{\"handlerName\":\"openNativeView\",\"data\":\"{\\\"title\\\":\\\"周报\\\","
                    + "\\\"url\\\":\\\"https://report.example.com/week\\\"}\"}");
            Intent web = StartActivityTest.awaitNextStarted();
            assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("https://report.example.com/week", web.getStringExtra("url"));

            send.invoke(bridge, "{\"handlerName\":\"openNativeView\",\"data\":\"{\\\"url\\\":\\\"talxesapp:///chats/class_comment\\\"}\"}");
            Intent scheme = StartActivityTest.awaitNextStarted();
            assertEquals(SchemeManagerActivity.class.getName(), scheme.getComponent().getClassName());
            assertEquals("talxesapp:///chats/class_comment", scheme.getStringExtra("xes_url"));
        } finally {
            StartActivityTest.forgetSlimModules();
        }
    }
}
