/*
 * Opens other screens of the app, mostly through ARouter paths with extras. One method uses a
 * direct Intent, and another resets plugin state and finishes the current screen. Navigation that
 * needs a login checks the token from UserInfoUtil first.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.plugin.zhikang.constants.sp.ZKPrefKey;
import com.garrora.xes.plugin.zhikang.view.mine.activity.ZKHasOrderedActivity;

/**
 * <pre>
 *     Desc   意图工具类
 * </pre>
 */

public class ZKIntentUtil {

    /**
     * 启动在线客服界面
     */
    public static void startSobotChat(Context context,String courseInfo,String from){
        // Uses customer type 4 by default.
        startSobotChat(context, courseInfo, 4, from);
    }

    /**
     * 启动在线客服界面
     * @param customType  客户标识
     */
    public static void startSobotChat(Context context,String courseInfo,int customType,String from){
        // Values are concatenated into the query as given; example: courseInfo "math", customType
        // 4, from "home" gives ...?courseInfo=math&businessType=1&customType=4&from=home.
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url",
                        "talxesapp://sobotchat/startSobotChat?courseInfo="
                                + courseInfo+"&businessType=1&customType="+customType+"&from="+from
                ).navigation();
    }

    /**
     * 启动在线客服界面 (未知信息)
     */
    public static void startSobotChat(Context context){
        // -1 and empty strings mark the customer details as unknown.
        startSobotChat(context,"",-1,"");
    }

    public static void toLoginActivity(Context context){
        ARouter.getInstance().build("/xeslogin/LoginActivity")
                .withInt("login_user_type", 1)
                .navigation();
    }

    public static void completeBusiness(Context context){
        // TextUtils.isEmpty treats null and "" alike, so either opens the login screen instead of
        // the business-completion screen.
        if (TextUtils.isEmpty(UserInfoUtil.getToken())){
            toLoginActivity(context);
        }else {
            ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity")
                    .withString("token", UserInfoUtil.getToken())
                    .navigation();
        }
    }

    /**
     * 跳转到webview
     */
    public static void toAppWebViewActivity(Context context,String url,String titleName){
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", url)
                .withString("title", titleName)
                .navigation();
    }

    /**
     * 跳转到webview 并带分享信息
     */
    public static void toAppWebViewActivity(Context context, String url, String titleName, XesShareBean xesShareBean){
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", url)
                .withString("title", titleName)
                .withSerializable("share_bean", xesShareBean)
                .navigation();
    }

    /**
     * 清除选课年级和手机号并关闭当前界面
     */
    public static void toMainNavigationActivity(Activity activity){
        // Clears the course grade selection through ZKPrefKey and then the manual phone override
        // before the activity finishes.
        ZKPrefKey.clearZKSelectCourseGrade(activity);
        // Setting "" still makes UserInfoUtil.getPhone fall back to the profile phone, since an
        // empty value counts as unset.
        UserInfoUtil.setPhone("");
        activity.finish();
    }

    /**
     * 绑定手机界面
     */
    public static void toChangePhoneActivity(Context context){
        ARouter.getInstance().build("/xes/app/ChangeCellphoneActivity")
                .withString("bind", "bind")
                .withBoolean("isOther",true)
                .navigation();
    }

    /**
     * 直播间主界面
     */
    public static void toLiveMainActivity(Context context){
        ARouter.getInstance().build("/liveStudio_c/livedetail")
                .withString("businessType","2")
                .navigation();
    }

    /**
     * 跳转到已预约界面
     */
    public static void toZKHasOrderedActivity(Context context) {
        // Starts the screen with an explicit Intent instead of an ARouter path.
        context.startActivity(new Intent(context, ZKHasOrderedActivity.class));
    }
}
