/*
 * Keeps one process-wide holder through which callers share a single WebGraffitiWebview via
 * getInstance and its getter and setter.
 */
package com.garrora.online.webgraffiti.util;

import com.garrora.online.webgraffiti.WebGraffitiWebview;

/**
 * 持有涂鸦 WebView 的单例
 */
public class WebGraffitiUtil {

    private static volatile WebGraffitiUtil sInstance = null;

    private WebGraffitiWebview webGraffitiWebview = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static WebGraffitiUtil getInstance() {
        if (sInstance == null) {
            synchronized (WebGraffitiUtil.class) {
                if (sInstance == null) {
                    sInstance = new WebGraffitiUtil();
                }
            }
        }
        return sInstance;
    }

    public WebGraffitiWebview getWebGraffitiWebview() {
        return webGraffitiWebview;
    }

    public void setWebGraffitiWebview(WebGraffitiWebview mWebGraffitiWebview) {
        webGraffitiWebview = mWebGraffitiWebview;
    }

}
