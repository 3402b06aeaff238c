package com.elbevio.haibianonline;

import com.elbevio.jazhanghui.beans.SeaSideToken;
import com.elbevio.jazhanghui.utils.HBTokenUtil;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.constant.AccountConstant;

import org.robolectric.RuntimeEnvironment;

/** Signs a test in to seaside the way the business tab does (HBTokenUtil keeps the seaside token, user and grade), and out again. */
public final class SeasideSignIn {

    private SeasideSignIn() {
    }

    public static void signIn(String grade) {
        SeaSideToken token = new SeaSideToken();
        token.token = "t1";
        token.hbUid = "u1";
        token.hbgrade = grade;
        AccountConstant.setUserInfon(null);
        HBTokenUtil.saveSeasideData(RuntimeEnvironment.getApplication(), token);
    }

    public static void signOut() {
        HBTokenUtil.cleanSeasideData(RuntimeEnvironment.getApplication());
        // the cleaning keeps the stored grade
        SharedPreferenceUtil.putString(RuntimeEnvironment.getApplication(), "sea_grade_id", "");
        AccountConstant.setUserInfon(null);
        AccountConstant.setToken(null);
    }
}
