/*
 * Ends a logged-in session and sends the user to the next screen. loginOut clears notifications,
 * account preferences, the TalID, cached data, audio and the push binding, then takes one of two
 * paths. An active logout opens the login screen and calls the account SDK logout with 0. A
 * kicked-out logout clears login sticky events, broadcasts xes_app_logout within the app, shows
 * KickOutActivity with msg, syncs guest info once and calls logout with 1. Both paths end by
 * republishing tracking properties, and blackListOut is a shorter variant that shows
 * BlackListUserActivity.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.utils.RxBus;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.helper.TalPushConfig;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.activity.BlackListUserActivity;
import com.garrora.xes.business.ucenter.view.activity.KickOutActivity;
import com.garrora.xes.business.ucenter.widget.PrefKey;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录工具类
 */
public class LoginOut {

    /**
     * Process-wide flag. It becomes true once the first kicked-out logout has run guestSyc, and
     * later ones skip the sync until abtestRequest resets it.
     */
    public static boolean ABTEST_HAVE_REQUEST = false;

    /**
     * @param isActive 是否主动退出
     * @param msg      被动退出时需要弹出kickOutActivity 此时决定msg显示
     */
    public static void loginOut(Context context, boolean isActive, String msg) {

        LoginBusinessTrack.logoutTrack("执行数据清理工作; " + " 是否主动退出:" + isActive + ",  msg: " + msg);

        NotificationUitls.cancleAllNotifacation(XesCommonUtil.getInstance().getApplicationInstance());//退出时清空当前通知栏消息

        PreferenceUtil.put("have_login", false);
        // 清除其它账号登录信息
        PreferenceUtil.clearKey("robot_flag", "netease_id", "nim_token", "read_school_id", "read_school_name", "read_district_id", "cloud_score_number",
                "msg_list_sharks_top_list_data");
        XesUserNameUtil.resetUserNameStatus(); // 重置用户名权限设置

        PrefKey.clearTalId();// 清除TalID
        AppDataManager.clearSPData();// 清除缓存文件

        // Removes the token, ids, profile and city keys and resets the APM user id.
        cleanLoginUserInfo();

        AudioPlayManager.getPlaymanager().releaseAudio();

        // Push unbinding is isolated so that an exception there does not stop the rest of the
        // logout.
        try {
            TalPushConfig.unBindUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferenceUtil.put("is_token_login", 0);


        // Only the passive path shows msg, sends the broadcast and may sync guest info; the active
        // path clears guest info instead.
        if (isActive) {
            startToLogin(context, "其他");

            GuestBean.guestInfo(null);
            // 调用退出登录接口
            TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        } else {
            // 移除登录相关的粘性事件
            RxBus.getInstance().removeStickyEvent("toLogin");
            // Removes both the plain toLogin sticky event and the one named "toLogin-" + msg.
            RxBus.getInstance().removeStickyEvent("toLogin-" + msg);

            Intent intent = new Intent();
            intent.setAction("xes_app_logout");
            // setPackage limits the broadcast to receivers in this app.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);

            Intent intent2 = new Intent(XesCommonUtil.getInstance().getApplicationInstance(), KickOutActivity.class);
            // NEW_TASK lets the screen start even when context is not an Activity.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("msg", msg);
            context.startActivity(intent2);


            if (!ABTEST_HAVE_REQUEST) {
                guestSyc();
                ABTEST_HAVE_REQUEST = true;
            }

            // 调用退出接口
            TalUserCenterManger.getInstance().getTalAccSessionApi().logout(1);
        }
        // Runs after the preferences were cleared, so the tracking properties are built from the
        // logged-out state.
        setCommontPro(true);
    }

    //事件追踪公共属性收集
    public static void setCommontPro(boolean isLogout) {
        // Acts only for logout; false returns without updating anything.
        if (!isLogout) {
            return;
        }

        Map<String, String> commentPro = new HashMap<>();


        commentPro.put("gid", XesSafeSystemUtils.xesAppOnlyDv(XesCommonUtil.getInstance().getApplicationInstance(), false));
        commentPro.put("uid", PreferenceUtil.getStr("uid"));

        commentPro.put("user_id", PreferenceUtil.getStr("student_id"));
        // The APM user id is set from the same student_id value.
        TalApm.updateUserId(PreferenceUtil.getStr("student_id"));

        commentPro.put("user_role", "1");

        // city_code and city come from the user's chosen city, while city_id comes from the local
        // city.
        commentPro.put("city_code", XesCityUtils.getUserCity().getCityCode());
        commentPro.put("city", XesCityUtils.getUserCity().getCityName());


        commentPro.put("city_id", XesCityUtils.getLocalCity().getCityCode()); //当前地址code


        // Name, grade, grade id and TalID are added only when non-empty, so cleared values are
        // left out; the other keys are always sent.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_name"))) {
            commentPro.put("user_name", PreferenceUtil.getStr("user_name"));
        }
        String sex = PreferenceUtil.getStr("user_sex");
        // UNKNOWN or an empty value is reported as 未知; any value other than BOY or those, as 女.
        commentPro.put("sex", TalAccReq.EditUserInfoReq.BOY.equals(sex) ? "男" : (TextUtils.isEmpty(sex) || TalAccReq.EditUserInfoReq.UNKNOWN.equals(sex)) ? "未知" : "女");

        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_name"))) {
            commentPro.put("grade", PreferenceUtil.getStr("user_grade_name"));
        }
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            commentPro.put("grade_id", PreferenceUtil.getStr("user_grade_id"));
        }
        if (!TextUtils.isEmpty(PrefKey.getTalId())) {
            commentPro.put("tal_id", PrefKey.getTalId());
        }

        //公共事件追踪
        TrackAgent.getInstance().trackCommonProerties(commentPro);
    }

    public static void startToLogin(Context context, String from) {
        // Clears notifications again for callers that reach this method directly. Unlike the
        // kick-out and blacklist screens, no NEW_TASK flag is set here.
        NotificationUitls.cancleAllNotifacation(context);//退出时清空当前通知栏消息

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    //获取游客信息
    public static void guestSyc() {


        // Guest data is built from the user city, grade and local city, with null as the last
        // argument.
        GuestBean guestBean = GuestBean.getInstance().getGuestBean(XesCityUtils.getUserCity().getCityCode(), XesCityUtils.getUserCity().getCityName(),
                PreferenceUtil.getStr("user_grade_id"), PreferenceUtil.getStr("user_grade_name"),
                XesCityUtils.getLocalCity().getCityCode(), XesCityUtils.getLocalCity().getCityName() ,null);


        NetSubscriber<BaseResponse<GuestBean>> sub = CenterNetManager.getInstance().getApi()
                .sycGuest(guestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<GuestBean> data) {
                        // Success stores the returned guest data, while a business failure or a
                        // network failure clears it.
                        GuestBean.guestInfo(data.getData());
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse data) {
                        GuestBean.guestInfo(null);
                    }


                    @Override
                    public void onNetFailed(int netCode, String loginCode) {
                        GuestBean.guestInfo(null);
                    }

                });


    }

    /**
     * desc   : 账号黑名单之后退出
     */
    public static void blackListOut(Context context) {

        // Clears fewer keys than cleanLoginUserInfo, and neither calls the account SDK logout nor
        // unbinds push.
        PreferenceUtil.clearKey("token", "student_id", "user_name", "uid", "robot_flag", "netease_id", "nim_token", "user_sex");  //退出时，清空保存的信息
        PreferenceUtil.put("have_login", false); //shared_prefs里的账户信息文件
        AppDataManager.clearSPData();
        Intent intent = new Intent(XesCommonUtil.getInstance().getApplicationInstance(), BlackListUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 清除用户个人信息(退出登录后清除)
     */
    public static void cleanLoginUserInfo() {
        // Covers the token, ids, grade, contact, avatar and city keys; the other-account keys are
        // cleared in loginOut itself.
        PreferenceUtil.clearKey("token", "student_id", "user_grade_id", "user_grade_name", "user_card_id",
                "py_avatar", "user_city_name", "user_city_code", "user_sex", "user_cellphone", "user_email",
                "zk_avatar", "uid", "user_name", "national_code", "complete",
                "local_city_name", "local_city", "user_second_city_code", "user_second_city_name", "py_select_cource_grade_name");


        // Resets the APM user id to empty, matching the cleared student_id.
        TalApm.updateUserId("");
    }

    /**
     * 设置abtest是否已经请求过
     *
     * @param haveRequest
     */
    public static void abtestRequest(boolean haveRequest) {
        // Setting this to false lets the next kicked-out logout call guestSyc again.
        ABTEST_HAVE_REQUEST = haveRequest;
    }
}
