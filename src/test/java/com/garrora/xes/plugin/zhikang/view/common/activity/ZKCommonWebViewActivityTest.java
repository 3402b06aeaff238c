package com.garrora.xes.plugin.zhikang.view.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.ZKCertificateUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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

    @Test
    public void aListedHostsRequestOffTheUiThreadIsCheckedWithoutTouchingTheWebView() throws Exception {
        LoginServer.awaitStartTasks();
        ZKConfig.init(RuntimeEnvironment.getApplication(), 0, "test");
        UserInfo user = UserInfoHelper.getUserInfo();
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), new UserInfo.Build().uid("u-1").build());
        PreferenceUtil.put("webview_ssl_onoff_net", 1);
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), ZKCommonWebViewActivity.class)
                    .putExtra("url", "https://example.org/");
            ZKCommonWebViewActivity screen = Robolectric.buildActivity(ZKCommonWebViewActivity.class, start).setup().get();
            com.tencent.smtt.sdk.WebView web = ReflectionHelpers.getField(screen, "mWebView");
            // the web view asks on its own thread
            FutureTask<WebResourceResponse> asked = new FutureTask<>(() -> web.getWebViewClient()
                    .shouldInterceptRequest(web, "https://" + ZKCertificateUtil.getHosts().get(0) + "/a.js"));
            new Thread(asked).start();
            // no page has brought a certificate yet, so the request loads nothing
            assertNull(asked.get(10, TimeUnit.SECONDS).getData());
        } finally {
            PreferenceUtil.clearKey("webview_ssl_onoff_net");
            UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), user);
        }
    }
}
