/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): web view settings of its web pages.
 * Called members only.
 */
package com.garrora.user.fusion.util;

import android.webkit.WebSettings;

public class TalAccWebViewUtil {
    public static void setTalAccWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
