package com.elbevio.app.hd.basecommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.app.hd.basecommon.route.RouteManager;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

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

    public void jumpToRouter(Context context, String routerUrl, String param) {
        // Null or empty URLs are ignored, and so are URLs with neither prefix.
        if (TextUtils.isEmpty(routerUrl)) {
            return;
        }
        if (routerUrl.startsWith(routerPrefix)) {
            // replace removes every occurrence of the prefix, not only the leading one. The
            // segment test is a plain prefix match, so a segment such as "mathx" also counts as
            // math.
            String temp = routerUrl.replace(routerPrefix, "");
            if (temp.startsWith(english)) {
                jumpToEnglish(context, param, routerUrl.replace(routerPrefix + english, ""));
            } else if (temp.startsWith(chinese)) {
                jumpToChinese(context, routerUrl.replace(routerPrefix + chinese, ""), param);
            } else if (temp.startsWith(math)) {
                jumpToMath(context, routerUrl.replace(routerPrefix + math, ""), param);
            } else if (temp.startsWith(xclApp)) {
                jumpToMiddlePlatForm(context, routerUrl.replace(routerPrefix + xclApp, ""), param);
            } else {
                String webUrl = null;
                // Only the exact browser URL with a non-null param reads the JSON map. h5Url wins,
                // and url is the fallback when h5Url is missing or empty. Parse errors leave
                // webUrl null, and the web URL is appended without encoding.
                if (routerUrl.equals(browserUrl) && param != null){
                    Type type = new TypeToken<Map<String, String>>(){}.getType();
                    try {
                        Map<String, String> map = GsonHelper.getGson().fromJson(param, type);
                        if (map.containsKey("h5Url")) {
                            webUrl = map.get("h5Url");
                        }
                        if (TextUtils.isEmpty(webUrl) && map.containsKey("url")) {
                            webUrl = map.get("url");
                        }
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(webUrl)) {
                        routerUrl = routerUrl + "?url=" + webUrl;
                    }
                }
                // On phone, the whole talxesapp URL goes to the scheme manager. On pad, the
                // extracted web URL opens directly when one was found, and otherwise the talxesapp
                // URL itself is passed.
                if (ClConfig.isXesPhone){
                    jumpSchemeManagerActivity(context, routerUrl);
                }else {
                    String realUrl;
                    if (!TextUtils.isEmpty(webUrl)) {
                        realUrl = webUrl;
                    }else {
                        realUrl = routerUrl;
                    }
                    RouteManager.build("/pad/h5/PadWebViewActivity")
                            .withString("url", realUrl)
                            .withString("type", "1")
                            .withString("title", "口算宝")
                            .navigation(context);
                }
            }
        } else if (routerUrl.startsWith("http")) {
            // https links match here too, since only the "http" prefix is checked.
            if (ClConfig.isXesPhone){
                RouteManager.build("/xes/app/AppWebViewActivity")
                        .withString("url", routerUrl)
                        .navigation(context);
            }else {
                RouteManager.build("/pad/h5/PadWebViewActivity")
                        .withString("url", routerUrl)
                        .navigation(context);
            }
        }
    }

    private static void jumpSchemeManagerActivity(Context context, String url){
        RouteManager.build("/xes/app/SchemeManagerActivity").withString("xes_url", url).navigation(context);
    }

    private static void jumpToMiddlePlatForm(Context context, String url, String param) {
        RouteManager.build(url).withString("params", param).navigation(context);
    }

    private static void jumpToEnglish(Context context, String param, String routerUrl) {
        RouteManager.build("/enAnswer/DiscoverMiddleActivity")
                .withString("params", param)
                .withString("routerUrl", routerUrl)
                .navigation(context);
    }

    private static void jumpToChinese(Context context, String url, String param) {
        RouteManager.build(url).withString("params", param).navigation(context);
    }

    private static void jumpToMath(Context context, String url, String param) {
        RouteManager.build(url).withString("params", param).navigation(context);

    }
}
