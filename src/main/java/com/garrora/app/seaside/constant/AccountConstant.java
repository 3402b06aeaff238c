/*
 * Keeps the signed-in user's profile and token in static fields that are filled lazily from JSON
 * in SharedPreferences. The getters parse the stored text with Gson only while the cached field is
 * null. The setters change just the in-memory copy and write nothing to storage.
 */
package com.garrora.app.seaside.constant;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.SeaToken;

/**
 * Describe：用户信息类
 */
public class AccountConstant {
    private static PersonBean userBean;
    private static SeaToken token;

    public static PersonBean getUserInfo() {
        // A null cache triggers a read; if the stored text parses to null, each later call reads
        // storage again.
        if (userBean == null) {
            String jsonString = SharedPreferenceUtil.getString(
                    SeaApplication.applicationContext, "person_info");

            Gson gson = new Gson();
            userBean = gson.fromJson(jsonString, PersonBean.class);
        }

        return userBean;
    }

    public static void setUserInfon(PersonBean userBean) {
        AccountConstant.userBean = userBean;
    }

    public static boolean isLogin() {
        return SharedPreferenceUtil.getBoolean(SeaApplication.applicationContext, "has_login", false);
    }

    public static String getToken() {
        String haibian_token = "";
        try {
            if (token == null) {
                String jsonString = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "haibian_token");
                Gson gson = new Gson();
                token = gson.fromJson(jsonString, SeaToken.class);
            }
            // Any exception while reading or parsing is printed, and the result stays the empty
            // string.
            haibian_token = token == null ? "" : token.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haibian_token;
    }

    public static void setToken(SeaToken token) {
        AccountConstant.token = token;
    }


}
