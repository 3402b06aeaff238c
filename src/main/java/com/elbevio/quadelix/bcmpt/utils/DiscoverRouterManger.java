package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.route.RouteManager;

import java.lang.reflect.Type;
import java.util.Map;

public enum DiscoverRouterManger {
    _instance;

    private String routerPrefix = "talxesapp://";

    private String english = "english";

    private String chinese = "chinese";
    private String math = "math";
    private String xclApp = "xclApp";

    private String browserUrl = "talxesapp://BusinessService/BrowserVC/OpenWebView";

    /**
     * Empty or null URLs do nothing, and so do URLs that neither use the scheme nor start with
     * "http". Modules are tested in the order english, chinese, math, xclApp.
     */
    public void jumpToRouter(Context mContext, String routerUrl, String params) {
        if (!TextUtils.isEmpty(routerUrl)) {
            if (routerUrl.startsWith(routerPrefix)) {
                String routerUrlAfterHoldEnglish = routerUrl.replace(routerPrefix, "");
                if (routerUrlAfterHoldEnglish.startsWith(english)) {
                    jumpToEnglish(mContext, params, routerUrl.replace(routerPrefix + english, ""));
                } else if (routerUrlAfterHoldEnglish.startsWith(chinese)) {
                    jumpToChinese(mContext, routerUrl.replace(routerPrefix + chinese, ""), params);
                } else if (routerUrlAfterHoldEnglish.startsWith(math)) {
                    jumpToMath(mContext, routerUrl.replace(routerPrefix + math, ""), params);
                } else if (routerUrlAfterHoldEnglish.startsWith(xclApp)) {
                    jumpToMiddlePlatForm(mContext, routerUrl.replace(routerPrefix + xclApp, ""), params);
                } else {
                    // Only the exact browser URL takes its target from params. The JSON is read as
                    // a string map, h5Url is preferred and url is the fallback, and any parse
                    // failure leaves no target.
                    if (routerUrl.equals(browserUrl) && params != null) {
                        String url = null;
                        try {
                            Type typeToken = new TypeToken<Map<String, String>>() {
                            }.getType();
                            Map<String, String> stringMap = GsonHelper.getGson().fromJson(params, typeToken);
                            if (stringMap.containsKey("h5Url")) {
                                url = stringMap.get("h5Url");
                            }
                            if (TextUtils.isEmpty(url) && stringMap.containsKey("url")) {
                                url = stringMap.get("url");
                            }
                        } catch (Exception e) {
                            url = null;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            // The target is appended as it is, without URL encoding, and the
                            // scheme handler receives the combined string.
                            routerUrl = routerUrl + "?url=" + url;
                        }
                    }

                    jumpSchemeManagerActivity(mContext, routerUrl);
                }

            }else if(routerUrl.startsWith("http")){
                // Any URL that starts with "http", which includes https, opens the web view with
                // the whole URL.
                RouteManager.build("/xes/app/AppWebViewActivity").withString("url", routerUrl).navigation(mContext);
            }
        }
    }

    private static void jumpSchemeManagerActivity(Context mContext, String routerUrl) {
        RouteManager.build("/xes/app/SchemeManagerActivity").withString("xes_url", routerUrl).navigation(mContext);
    }

    private static void jumpToMiddlePlatForm(Context mContext, String richUrl, String params) {
        RouteManager.build(richUrl).withString("params", params).navigation(mContext);
    }

    private static void jumpToEnglish(Context mContext, String params, String routerUrlAfterHoldEnglish) {
        RouteManager.build("/enAnswer/DiscoverMiddleActivity").withString("params", params).withString("routerUrl", routerUrlAfterHoldEnglish).navigation(mContext);
    }

    private static void jumpToChinese(Context mContext, String dealData, String params) {
        RouteManager.build(dealData).withString("params", params).navigation(mContext);
    }

    private static void jumpToMath(Context mContext, String dealData, String params) {
        RouteManager.build(dealData).withString("params", params).navigation(mContext);
    }
}
