package com.garrora.xes.plugin.zhikang.view.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The ZhiKang plugin's common web page screen. */
@RunWith(RobolectricTestRunner.class)
public class ZKCommonWebViewActivityTest {

    @Test
    public void aSecurePageRunsNoPlainHttpScripts() throws Exception {
        LoginServer.awaitStartTasks();
        ZKConfig.init(RuntimeEnvironment.getApplication(), 0, "test");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZKCommonWebViewActivity.class)
                .putExtra("url", "https://example.org/");
        ZKCommonWebViewActivity screen = Robolectric.buildActivity(ZKCommonWebViewActivity.class, start).setup().get();
        Object x5Settings = ((com.tencent.smtt.sdk.WebView) ReflectionHelpers.getField(screen, "mWebView")).getSettings();
        android.webkit.WebSettings settings = ReflectionHelpers.getField(x5Settings, "mSettings");
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, settings.getMixedContentMode());
    }
}
