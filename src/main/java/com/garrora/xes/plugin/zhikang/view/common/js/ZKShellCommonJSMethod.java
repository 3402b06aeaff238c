/*
 * Bridges a WebView page to a JSHandler in the same way as ZKCommonJSMethod, with identical what
 * codes and message payloads, so one JSCallBack can serve either class. Action calls turn into
 * Messages on the constructor's handler, whose Looper thread runs the callback. Getters return
 * strings straight to the page. It differs in two places. getHeaderInfo reports literal values for
 * userId, guestId, isLogin and cityCode instead of reading them from UserInfoUtil, while
 * getUserInfo still reads every field from UserInfoUtil. getPageHeight trims the input and rounds
 * it up, and it parses before taking a message from the pool.
 */
package com.garrora.xes.plugin.zhikang.view.common.js;

import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCompleteInfo;
import com.garrora.xes.plugin.zhikang.constants.ZKABTestConstants;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCommonUtils;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKH5MapBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 壳子层的智康JS方法，供H5调用
 * 如果此类依赖外层，尽量以参数形式传进来，不要直接依赖其他类，造成耦合
 */
public class ZKShellCommonJSMethod<T extends JSCallBack> {
    //拨打电话
    public static final int CALL = 0x0000;
    //在线咨询
    public static final int ONLINE = 0x0001;
    //地图 地址和经纬度
    public static final int JUMP_MAP = 0x0002;
    //获取页面高度
    public static final int GET_HEIGHT = 0x0003;
    //获取课程信息
    public static final int COURSE_INFO = 0x0004;
    //调起2.0课程详情返回
    public static final int GO_BACK = 0x0005;
    //调起2.0立即预约表单
    public static final int JUMP_ORDER = 0x0006;
    //调起智康分享框
    public static final int SHARE = 0x0007;
    //跳登录页
    public static final int TO_LOGIN = 0x0008;
    //跳转微信小程序
    public static final int JUMP_MINI_PROGRAM = 0x0009;
    //跳转完善业务
    public static final int JUMP_COMPLETE_BUSINESS = 0x000A;

    /**
     * When this is null, every action method does nothing, while getHeaderInfo, getUserInfo and
     * getBatteriesHeight still return values.
     */
    private JSHandler<T> mJSHandler;

    public ZKShellCommonJSMethod(JSHandler<T> mHandler) {
        this.mJSHandler = mHandler;
    }

    /**
     * 头信息
     */
    @JavascriptInterface
    public String getHeaderInfo() {
        JSONObject json = new JSONObject();
        try {
            // 用户信息为固定值
            json.put("userId", "1000123909");// 学号
            json.put("guestId", "ffffffff-dabf-2aec-ffff-ffffef05ac4a");// 游客ID
            // Reported as logged in no matter what UserInfoUtil.isGuest returns, unlike
            // getUserInfo below.
            json.put("isLogin", "1");
            json.put("versionName", "7.34.1");// 版本号
            json.put("versionCode", String.valueOf(40));// 版本号
            json.put("User-Agent", ZKCommonUtils.getUserAgent());
            // The device ID, timestamp, grade, sex and privacy switches are still read live, as in
            // ZKCommonJSMethod.
            json.put("deviceId", ZKCommonUtils.generaDeviceId());
            // The timestamp is current epoch milliseconds, so each call returns a fresh value.
            json.put("timestamp", String.valueOf(System.currentTimeMillis()));
            json.put("cityCode", "010");
            json.put("appType", "android");
            json.put("trueGradeId", UserInfoUtil.getGradeIdABTest());// 真实年级id
            json.put("sex", UserInfoUtil.getSex());
            // The preference booleans are encoded as "1" or "0".
            json.put("locationSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_location") ? "1" : "0");// 定位开关
            json.put("userRecordSwitch", PreferenceUtil.getBoolTrue("privacy_recommend_record") ? "1" : "0");// 记录开关
        } catch (JSONException e) {
            // On a JSONException the page gets only the keys put before the failure.
            e.printStackTrace();
        }

        // Removing every backslash undoes the \/ escaping JSONObject applies to slashes, such as
        // those in the user agent.
        return json.toString().replaceAll("\\\\", "");
    }

    /**
     * H5：makeCall(120)
     */
    @JavascriptInterface
    public void makeCall(String phoneNum) {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = CALL;
            // The raw number string is forwarded and checked only by the callback.
            msg.obj = phoneNum;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * H5：onlineConsultation()
     */
    @JavascriptInterface
    public void onlineConsultation() {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = ONLINE;

            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * H5：jumpMap({"school_id":"","school_address":"","longitude":"","latitude":""})
     */
    @JavascriptInterface
    public void jumpMap(String json) {
        if (mJSHandler != null) {
            Bundle bundle = new Bundle();
            // Empty input makes Gson return null, and then no map message is posted.
            ZKH5MapBean msg = new Gson().fromJson(json, ZKH5MapBean.class);
            if (msg != null) {
                bundle.putString("school_id", msg.getSchoolId());
                bundle.putString("school_address", msg.getSchoolAddress());
                bundle.putString("longitude", msg.getLongitude());
                bundle.putString("latitude", msg.getLatitude());
                bundle.putString("school_name", msg.getSchoolName());

                Message msgMap = Message.obtain();
                msgMap.what = JUMP_MAP;
                // The map fields ride in the data Bundle, including school_name, while the other
                // actions use obj or arg1.
                msgMap.setData(bundle);
                mJSHandler.sendMessage(msgMap);

            }
        }
    }

    /**
     * 基本信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        JSONObject json = new JSONObject();
        try {

            // Unlike getHeaderInfo in this class, login state here comes from
            // UserInfoUtil.isGuest.
            json.put("isLogin", UserInfoUtil.isGuest() ? "0" : "1");
            json.put("userId", UserInfoUtil.getUserId());// 学号
            json.put("userName", UserInfoUtil.getStudentName());
            json.put("cityCode", UserInfoUtil.getCityCode());
            json.put("uid", UserInfoUtil.getUid());
            json.put("telPhone", UserInfoUtil.getPhone());// 电话
            json.put("gradeName", UserInfoUtil.getGradeName());// 年级名称
            json.put("gender", UserInfoUtil.getSex());
            json.put("gradeId", UserInfoUtil.getGradeId());// 年级id
            json.put("trueGradeId", UserInfoUtil.getGradeIdABTest());// 真实年级id
            json.put("sex", UserInfoUtil.getSex());
            json.put("groupid1", ZKABTestConstants.ZK_AB_TEST_BEAN.getGroupId());
            // The completion flag is negated, so true means the profile is incomplete.
            json.put("userInfoStateNormalNeedPerfect", !XesCompleteInfo.Companion.userInfoIsComple());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Slash escaping is kept here, because no replaceAll is applied.
        return json.toString();
    }

    /**
     * H5：getPageHeight(1000)
     */
    @JavascriptInterface
    public void getPageHeight(String height) {
        if (mJSHandler != null) {
            int pageHeight;
            try {
                // Whitespace is trimmed before parsing and the result is rounded up. For example,
                // " 812.2 " gives 813, "812" gives 812 and "-3.9" gives -3.
                pageHeight = (int) Math.ceil(Double.parseDouble(height.trim()));
            } catch (NumberFormatException e) {
                // Parsing runs before Message.obtain, so a bad value returns without taking a
                // message from the pool.
                return;
            }
            Message msg = Message.obtain();
            msg.what = GET_HEIGHT;
            // The height travels in arg1, and obj is left empty.
            msg.arg1 = pageHeight;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 传递课程ID给客户端 H5调用方法：getCourseInfo({courseId:220100,courseName:zhikang})
     */
    @JavascriptInterface
    public void getCourseInfo(String json) {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = COURSE_INFO;
            // The course JSON is passed unparsed, and the callback decodes it.
            msg.obj = json;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 返回2.0课程详情 H5调用方法：goBack()
     */
    @JavascriptInterface
    public void goBack() {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = GO_BACK;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 调起2.0立即预约表单 H5调用方法：jumpAppointment({courseId:220100,classType:0})
     */
    @JavascriptInterface
    public void jumpAppointment(String json) {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = JUMP_ORDER;
            // The appointment parameters stay a raw string for the callback to parse.
            msg.obj = json;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 获取APP里状态栏高度（dp）
     * H5调用方法：getBatteriesHeight
     */
    @JavascriptInterface
    public String getBatteriesHeight() {
        // The pixel height of the status bar is converted with px2dip, using ZKConfig's instance
        // as the context.
        return String.valueOf(ScreenUtil.px2dip(ZKConfig.getInstance(),
                ScreenUtil.getStatusBarHeight(ZKConfig.getInstance().getApplicationContext())));

    }

    /**
     * 跳转微信小程序
     * H5调用方法：jumpWxMiniProgram(json)
     */
    @JavascriptInterface
    public void jumpWxMiniProgram(String json) {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = JUMP_MINI_PROGRAM;
            // The mini-program JSON is forwarded as is.
            msg.obj = json;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 进入完善业务页面
     * H5调用方法：completeBusiness()
     */
    @JavascriptInterface
    public void completeBusiness() {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = JUMP_COMPLETE_BUSINESS;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 调起智康分享框 H5调用方法：toShare()
     */
    @JavascriptInterface
    public void toShare() {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = SHARE;
            mJSHandler.sendMessage(msg);
        }
    }

    /**
     * 去登录页面
     */
    @JavascriptInterface
    public void userToLogin() {
        if (mJSHandler != null) {
            Message msg = Message.obtain();
            msg.what = TO_LOGIN;
            mJSHandler.sendMessage(msg);
        }
    }
}
