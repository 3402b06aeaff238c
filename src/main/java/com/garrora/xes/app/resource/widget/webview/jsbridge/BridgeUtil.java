package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the iframe / native-api JS bridges: quoting messages for javascript: urls, reading
 * the data a page returns through a yy://return/ url, and loading the bridge scripts from assets.
 */
public class BridgeUtil {

    public static final String YY_RETURN_DATA = "yy://return/";
    public static final String YY_FETCH_QUEUE = YY_RETURN_DATA + "_fetchQueue/";

    /**
     * Escapes a JSON text so it can sit in a single-quoted JS string literal.
     */
    public static String formatMessage(String json) {
        if (json == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(json.length() + 16);
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\u2028':
                    out.append("\\u2028");
                    break;
                case '\u2029':
                    out.append("\\u2029");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The URL-decoded data of a yy://return/_fetchQueue/DATA url, or of yy://return/NAME/DATA;
     * null when the url carries none.
     */
    public static String getDataFromReturnUrl(String url) {
        if (url == null || !url.startsWith(YY_RETURN_DATA)) {
            return null;
        }
        String rest;
        if (url.startsWith(YY_FETCH_QUEUE)) {
            rest = url.substring(YY_FETCH_QUEUE.length());
        } else {
            String afterPrefix = url.substring(YY_RETURN_DATA.length());
            int slash = afterPrefix.indexOf('/');
            if (slash < 0) {
                return null;
            }
            rest = afterPrefix.substring(slash + 1);
        }
        return Uri.decode(rest);
    }

    /**
     * The text of a bridge script in the app's assets, or "" when it can't be read.
     */
    public static String loadJsBridgeFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder js = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                js.append(line).append('\n');
            }
            return js.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
