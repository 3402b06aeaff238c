package com.garrora.vod_play.interact.base.bridgewebview;

import com.garrora.vod_play.base.util.LogUtil;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The bridge's url scheme: the page asks the app to fetch its queue with "yy://" and hands the
 * result back as "yy://return/{function}/{data}".
 */
public class BridgeUtil {

    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    public static final String EMPTY_STR = "";
    public static final String SPLIT_MARK = "/";
    public static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA =
            "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    public static final String JS_FETCH_QUEUE_FROM_JAVA =
            "javascript:WebViewJavascriptBridge._fetchQueue();";
    public static final String JAVASCRIPT_STR = "javascript:";

    /**
     * "_fetchQueue" from "yy://return/_fetchQueue/[...]".
     */
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        String[] parts = temp.split(SPLIT_MARK, 2);
        return parts.length >= 1 && !parts[0].isEmpty() ? parts[0] : null;
    }

    /**
     * "[...]" from "yy://return/_fetchQueue/[...]"; "" when there is none.
     */
    public static String getDataFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        String[] parts = temp.split(SPLIT_MARK, 2);
        return parts.length == 2 ? parts[1] : EMPTY_STR;
    }

    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
    }

    /**
     * Runs the bridge script from the app's assets in the page, when the assets hold it.
     */
    public static void webViewLoadLocalJs(WebView view, String path) {
        String js = assetFile(view, path);
        if (js != null) {
            view.loadUrl(JAVASCRIPT_STR + js);
        } else {
            LogUtil.d("BridgeUtil", "no bridge script " + path + "; the page brings its own");
        }
    }

    private static String assetFile(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.matches("^\\s*//.*")) {
                    out.append(line);
                }
            }
            return out.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
