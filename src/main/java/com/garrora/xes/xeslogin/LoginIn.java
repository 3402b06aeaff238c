package com.garrora.xes.xeslogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.LoginActivityFinishSubscriber;
import com.garrora.xes.xeslogin.model.LoginBean;
import com.garrora.xes.xeslogin.model.NimTokenResult;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.view.activity.CompleteActivity;
import com.garrora.xes.xeslogin.xpad1v1.Pad1v1LoginStatusManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.spi.login.LoginSpiManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * What happens when a user has signed in or the signed-in student changes: the user is stored
 * where the rest of the app reads it (preferences and the user centre), and a finished login
 * closes the login screens and opens the next page.
 */
public class LoginIn {

    /**
     * Stores the user; with isLogin it also ends the login. A user without a grade goes on to
     * complete the profile first; otherwise a login started from the launcher (guestType 0)
     * opens the home page, while one started inside the app (guestType != 0) just closes the
     * login screens so the page that asked for it continues.
     */
    public static void loginInfo(UserBean user, boolean isLogin, Context context, int guestType) {
        if (user == null) {
            return;
        }
        changeUserInfo(user, context);
        if (!isLogin) {
            return;
        }
        PreferenceUtil.put("have_login", true);
        Pad1v1LoginStatusManager.getInstance();
        Pad1v1LoginStatusManager.sendLoginStatus(1);
        LoginSpiManager.Companion.getInstance().notifyLogin();
        getConfigInfo();
        EventBus.getDefault().post(new LoginBean());
        EventBus.getDefault().post(new LoginActivityFinishSubscriber());
        if (TextUtils.isEmpty(user.getGradeID())) {
            Intent intent = new Intent(context, CompleteActivity.class);
            intent.putExtra("token", !TextUtils.isEmpty(user.tal_token) ? user.tal_token : TokenUtil.getToken());
            intent.putExtra("type", guestType);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (guestType == 0) {
            ARouter.getInstance().build(XesLogin.getInstance().getNavigator())
                    .withBoolean("login", true)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context);
        }
    }

    /**
     * Writes the user's fields to the preference keys the app reads them from and hands the user
     * to the user centre. Fields the reply left out keep their stored value.
     */
    public static void changeUserInfo(UserBean user, Context context) {
        if (user == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        putIfSet(map, "uid", user.getUid());
        putIfSet(map, "student_id", user.getStu_id());
        putIfSet(map, "user_name", user.getUsername());
        putIfSet(map, "user_sex", user.getSex());
        putIfSet(map, "py_avatar", user.getAvatar());
        putIfSet(map, "user_card_id", user.getCard());
        putIfSet(map, "user_cellphone", user.getPhone());
        putIfSet(map, "user_grade_id", user.getGradeID());
        putIfSet(map, "user_grade_name", user.getGrd_name());
        putIfSet(map, "user_city_code", user.getCity_id());
        putIfSet(map, "user_city_name", user.getCity());
        putIfSet(map, "local_city", user.local_city);
        putIfSet(map, "local_city_name", user.local_city_name);
        putIfSet(map, "tal_id", user.talId);
        PreferenceUtil.put(map, false);
        GuestBean.initUserCenterUser(user);
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * After a student switch: the service groups belong to the student's city, so they are
     * fetched again.
     */
    public static void changeStudentFreshIm(Context context, UserBean user) {
        if (user == null) {
            return;
        }
        ImConfig.getGroupId();
    }

    /**
     * Reads whether the signed-in account gets message notifications and stores it under
     * "push_notifation".
     */
    public static void getPushEnable(Context context) {
        String talId = PreferenceUtil.getStr("tal_id");
        if (TextUtils.isEmpty(talId)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Custom-Authorization", "Bearer " + TokenUtil.getToken());
        NetHelper.getInstance().request(LoginNetManager.getInstance().getApi().getPushEnable(headers, talId, "message_push_switch"),
                new NetSubscriber<BaseResponse<NimTokenResult>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<NimTokenResult> response) {
                        if (response != null && response.getData() != null) {
                            PreferenceUtil.put("push_notifation", response.getData().message_push_switch == 1);
                        }
                    }
                });
    }

    /**
     * Fetches the app configuration for the signed-in user.
     */
    public static void getConfigInfo() {
        ImConfig.getConfigInfo();
    }
}
