package com.garrora.xes.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.JsBridgeStrategy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 page talks to the app through the bridge: its calls arrive as yy:// return urls, the
 * registered handler answers, and the answer goes back to the page as a javascript: call carrying
 * the page's callback id.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest {

    private BridgeWebView webView;

    @Before
    public void setUp() {
        webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        webView.initJsBridgeStrategy(new JsBridgeStrategy(JsBridgeStrategy.JsBridge.IFrame, false, false));
        webView.registerHandler("getVersion", (data, function) -> function.onCallBack("v-" + data));
    }

    private void pageSends(String json) {
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(json));
    }

    private String lastScript() {
        return shadowOf((android.webkit.WebView) webView.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void pageCallsHandlerAndGetsItsAnswer() {
        pageSends("[{\"handlerName\":\"JavascriptBridgeReady\",\"data\":\"\"}]");
        pageSends("[{\"handlerName\":\"getVersion\",\"data\":\"7\",\"callbackId\":\"cb_1\"}]");

        String js = lastScript();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(js, js.contains("responseId\\\":\\\"cb_1"));
        assertTrue(js, js.contains("v-7"));
    }

    @Test
    public void answersWaitUntilThePageSaysTheBridgeIsReady() {
        pageSends("[{\"handlerName\":\"getVersion\",\"data\":\"8\",\"callbackId\":\"cb_2\"}]");
        String before = lastScript();
        assertFalse(String.valueOf(before), before != null && before.contains("cb_2"));

        pageSends("[{\"handlerName\":\"JavascriptBridgeReady\",\"data\":\"\"}]");
        assertTrue(lastScript().contains("v-8"));
    }

    @Test
    public void callWithoutCallbackIdOrUnknownHandlerGetsNoAnswer() {
        pageSends("[{\"handlerName\":\"JavascriptBridgeReady\",\"data\":\"\"}]");
        String ready = lastScript();
        pageSends("[{\"handlerName\":\"getVersion\",\"data\":\"9\"}]");
        pageSends("[{\"handlerName\":\"noSuchHandler\",\"data\":\"1\",\"callbackId\":\"cb_3\"}]");
        assertEquals(ready, lastScript());
    }
}
