/*
 * Keeps login state in SharedPreferences: a has_login flag, the token and user profile as Gson
 * JSON, the last account name, grade info and the last recorded app version. hasLogin trusts the
 * flag only when the stored profile still parses to a PersonBean. logOut resets the stored login
 * values and the shared token and user state together.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidVersionUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.SeaToken;
import com.garrora.app.seaside.constant.AccountConstant;

public class LoginStateUtil {

    public static boolean isNewVersion(Context context) {
        int oldVersion = SharedPreferenceUtil.getInt(context, "old_version");
        int newVersion = AndroidVersionUtil.versionCode(context);
        // storeUserVersion writes the value read here, so this stays true only until that call
        // records the running build's versionCode.
        return newVersion > oldVersion;
    }

    public static boolean hasLogin(Context context) {
        boolean result = SharedPreferenceUtil.getBoolean(context, "has_login", false);
        // The flag is checked against the saved profile: a missing value or the "null" text
        // written by storeUserInfo(null) both parse to null and turn the result false.
        if (result) {
            Gson gson = new Gson();
            String jsonObject = SharedPreferenceUtil.getString(context, "person_info");
            PersonBean bean = gson.fromJson(jsonObject, PersonBean.class);
            if (bean == null) {
                result = false;
            }
        }
        return result;
    }

    public static void setLoginState(Context context, boolean isLogin) {
        SharedPreferenceUtil.putBoolean(context, "has_login", isLogin);
    }

    public static void storeToken(Context context, SeaToken token) {
        Gson gson = new Gson();
        // Gson writes a null token as the string "null" rather than removing the key.
        SharedPreferenceUtil.putString(context, "haibian_token", gson.toJson(token));
    }

    public static void storeUserInfo(Context context, PersonBean bean) {
        Gson gson = new Gson();
        SharedPreferenceUtil.putString(context, "person_info", gson.toJson(bean));
    }

    public static void storeUserVersion(Context context) {
        SharedPreferenceUtil.putInt(context, "old_version", AndroidVersionUtil.versionCode(context));
    }

    /**
     * Clears the persisted flag, token and profile, plus the token held by AccountConstant and
     * UserGlobalState; login_account, grade and version keys are left in place.
     */
    public static void logOut(Context context) {
        setLoginState(context, false);
        storeToken(context, null);
        AccountConstant.setToken(null);
        storeUserInfo(context, null);
        UserGlobalState.INSTANCE.clear();
    }

    public static String getLoginAccount(Context context) {
        return SharedPreferenceUtil.getString(context, "login_account");
    }

    public static void storeLoginAccount(Context context, String account) {
        SharedPreferenceUtil.putString(context, "login_account", account);
    }

    /**
     * 存储年级信息
     *
     * @param bean PersonBean
     */
    public static void storeGradeInfo(PersonBean bean) {
        // bean must be non-null. Values go through the application context, and an empty id or
        // name is skipped, so the previously stored value stays.
        String id = bean.getGradeId();
        String name = bean.getGrade();
        if (id != null && !TextUtils.isEmpty(id)) {
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_id", bean.getGradeId());
        }
        if (name != null && !TextUtils.isEmpty(name)) {
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_name", bean.getGrade());
        }

    }

}
