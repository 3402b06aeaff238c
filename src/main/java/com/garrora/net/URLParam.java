/*
 * Builds the request strings for the login and authorization calls, and the JSON payload for
 * report events, from the values in a TALBean. The form-style builders join name=value pairs with
 * "&". Only the username, password and secret go through encodeParam; the other values are
 * inserted unencoded. postDataReportParams also writes defaults back into the bean, so callers see
 * its username and error code changed after the call.
 */
package com.garrora.net;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.garrora.bean.TALBean;
import com.garrora.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;

import org.json.JSONObject;

@NBSInstrumented
public class URLParam {
    /**
     * Returns a JSON string whose fixed top-level fields identify the report and whose "data"
     * object holds the event details. An action not listed below leaves the result null.
     */
    public static String postDataReportParams(TALBean talBean) {
        String str = null;
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        // The bean is changed in place: a null username becomes "0" and spaces are removed ("a b"
        // becomes "ab"), and a null error code becomes "0".
        if (talBean.getUserName() == null) {
            talBean.setUserName("0");
        } else {
            talBean.setUserName(talBean.getUserName().replaceAll(" ", ""));
        }
        if (talBean.getErrorCode() == null) {
            talBean.setErrorCode("0");
        }
        try {
            jsonObject.put("part_id", "109");
            jsonObject.put("project_id", "17");
            jsonObject.put("cmd_id", "100");
            jsonObject.put("uid", talBean.getUserName());
            // dataJson is attached before it is filled. The outer object holds it by reference, so
            // fields added later, including those in the action branches, still appear in the
            // output.
            jsonObject.put("data", dataJson);
            dataJson.put("identity_type",Utils.authConf.get("identityType").trim());
            dataJson.put("login_style",talBean.getLoginStyle());
            dataJson.put("business_type",Utils.authConf.get("businessType").trim());
            // An explicit login style puts the bean's target app id in "business" and the
            // configured appId in "business_to"; any other style does the reverse.
            if (talBean.getLoginStyle().contains("explicit")) {
                dataJson.put("business",talBean.getToAppId());
                dataJson.put("business_to",Utils.authConf.get("appId").trim());
            } else {
                dataJson.put("business",Utils.authConf.get("appId").trim());
                dataJson.put("business_to",talBean.getToAppId());
            }
            dataJson.put("sdk_type","android");
            dataJson.put("sdk_version",Utils.getSdkVersion(talBean.getmContext()));
            dataJson.put("action", talBean.getAction());
            dataJson.put("guid",Utils.getDeviceId(talBean.getmContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each action adds its own extra fields. login also sends status and error code, verify
        // adds "1"/"0" installed and logged-in flags, and openauth and refuseauth send only the
        // shared fields.
        if (talBean.getAction().equals("login")) {
            try {
                dataJson.put("unique_id", Utils.getDeviceId(talBean.getmContext()));
                dataJson.put("status", talBean.getStatus());
                dataJson.put("error_code", talBean.getErrorCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("clicklogin")) {
            try {
                dataJson.put("unique_id", Utils.getDeviceId(talBean.getmContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("verify")) {
            try {
                dataJson.put("unique_id", Utils.getDeviceId(talBean.getmContext()));
                dataJson.put("py_installed", "1");
                dataJson.put("py_logined", talBean.isLoginStatus() ? "1" : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("openauth")) {
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("clickauth")) {
            try {
                dataJson.put("status", talBean.getStatus());
                dataJson.put("error_code", talBean.getErrorCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("getstatus")) {
            try {
                dataJson.put("status", talBean.getStatus());
                dataJson.put("error_code", talBean.getErrorCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("verify_other")) {
            try {
                dataJson.put("unique_id", Utils.getDeviceId(talBean.getmContext()));
                dataJson.put("other_installed", talBean.getOtherInstalled());
                dataJson.put("other_logined", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("receive_code_data")) {
            try {
                dataJson.put("status", talBean.getStatus());
                dataJson.put("error_code", talBean.getErrorCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("receive_token_data")) {
            try {
                dataJson.put("status", talBean.getStatus());
                dataJson.put("error_code", talBean.getErrorCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        } else if (talBean.getAction().equals("refuseauth")) {
            str = jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString();
        }
        return str;
    }

    /**
     * The bean's toAppId goes out as from_appid and appId as to_appid, as in
     * postCodeAndRedirectUrlParams and getAccessTokenParams; postImplicitParams uses the opposite
     * mapping. The redirect URL is not encoded.
     */
    public static String getAuthListParams(TALBean talBean) {
        return "from_appid=" + talBean.getToAppId() + "&redirect_uri=" + talBean.getRedirectUrl() + "&response_type=code&scope=snsapi_login&to_appid=" + talBean.getAppId();
    }

    /**
     * A null username or password becomes the text "null" in its pair, because encodeParam passes
     * null through and string concatenation prints it.
     */
    public static String postImplicitParams(TALBean talBean) {
        return "from_appid=" + talBean.getAppId() + "&to_appid=" + talBean.getToAppId() + "&u=" + encodeParam(talBean.getUserName()) + "&p=" + encodeParam(talBean.getPassword()) + "&v=" +
                Utils.getSdkVersion(talBean.getmContext()) + "&client_type=2&login_style=" + talBean.getLoginStyle();
    }

    /**
     * Returns null when there is no redirect URL. Otherwise the result is "p=" followed by the raw
     * JSON text, with no URL encoding.
     */
    public static String postCodeAndRedirectUrlParams(TALBean talBean, String scope) {
        if (talBean.getRedirectUrl() == null) {
            return null;
        }
        JSONObject dataJson = new JSONObject();
        SecureRandom random = new SecureRandom();
        try {
            dataJson.put("from_appid", talBean.getToAppId());
            dataJson.put("redirect_uri", talBean.getRedirectUrl());
            dataJson.put("response_type", "code");
            try {
                // Drops the last character of scope, e.g. "snsapi_login," becomes "snsapi_login".
                // A null or empty scope throws here, and the default pair of scopes is used
                // instead.
                dataJson.put("scope", scope.substring(0, scope.length() - 1));
            } catch (Exception e) {
                dataJson.put("scope", "snsapi_login,snsapi_userinfo");
            }
            dataJson.put("to", "1");
            // A fresh random int, which may be negative.
            dataJson.put("state", random.nextInt());
            dataJson.put("username", talBean.getUserName());
            dataJson.put("password", talBean.getPassword());
            dataJson.put("to_appid", talBean.getAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = dataJson instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(dataJson) : dataJson.toString();
        str = "p=" + str;
        return str;
    }

    public static String getAccessTokenParams(String str, TALBean talBean) {
        String codeParam = "";
        String redirectUri = "";
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(str).getJSONObject("data");
            // The part before "?" is the redirect address, the first query pair carries the code
            redirectUri = jsonObject.get("redirect_uri").toString().split("\\u003F")[0];
            // Example: "cb?code=abc&state=1" gives redirectUri "cb" and codeParam "code=abc". With
            // no "?", index 1 throws after redirectUri is already set, so codeParam stays empty.
            codeParam = jsonObject.get("redirect_uri").toString().split("\\u003F")[1].split("&")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "from_appid=" + talBean.getToAppId() + "&secret=" + encodeParam(talBean.getSecret()) + "&" + codeParam +
                "&grant_type=authorization_code&redirect_uri=" + redirectUri +
                "&to_appid=" + talBean.getAppId();
    }

    /**
     * URL-encodes with UTF-8, so "a b&c" becomes "a+b%26c", and null comes back as null. UTF-8 is
     * always supported, so the fallback that returns the raw value does not run in practice.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

}
