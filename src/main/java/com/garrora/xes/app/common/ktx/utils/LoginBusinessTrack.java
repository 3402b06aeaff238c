/*
 * Records each step of the login flow as a tracking event. Each public step method passes a step
 * code such as "1-2", a description and usually a request path to track. track sends a tag map to
 * TrackAgent, then builds a JSON record that goes to TalApm and to an Aliyun logger. Events
 * belonging to one login attempt are tied together by shared static state: trace id, login type
 * and user number. loginStart or loginSendSmsResult begin a trace, and loginEnd or loginInterrupt
 * clear it.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.text.TextUtils;

import com.garrora.aliyun.AliyunLogHelper;
import com.garrora.aliyun.AliyunLogManager;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 登录启动业务流程链路追踪
 */
public class LoginBusinessTrack {

    /**
     * Result flags for the isSucc parameters, copied into the JSON "isSuccess" field.
     */
    public static int apm_point_result_succ = 1;
    public static int apm_point_result_fail = 0;
    /**
     * Login types passed to loginStart; the one in use is stored in tempLoginType and sent as
     * "eventType".
     */
    public static int LOGIN_BY_PWD = 0;
    public static int LOGIN_BY_CODE = 1;
    public static int LOGIN_BY_QUICK = 2;
    public static int LOGIN_BY_WECHAT = 3;
    public static int LOGIN_BY_ZCODE = 4;

    /**
     * Trace id shared by every event of one attempt: the MD5 of the current time in milliseconds.
     * It is regenerated when a new attempt begins and emptied by loginEnd and loginInterrupt.
     */
    private static String apmTrackID = "";
    /**
     * -1 means no attempt is being tracked and is sent as eventType "-1".
     */
    private static int tempLoginType = -1;//0:密码登录  1:验证码登录 2:一键登录 3:微信登录  4:证书登录
    /**
     * Attached to every event as user_num and userNum; it is empty outside an attempt.
     */
    private static String tempUserNum = "";

    /**
     * Trace types: only loginStart sends start and only loginEnd sends end. Every other event,
     * including loginInterrupt, is sent as process.
     */
    private static final String StartType = "start";
    private static final String ProcessType = "process";
    private static final String EndType = "end";

    /**
     * Step codes are plain strings sent as "code" and "eventCode". track compares a code against
     * one of them, logout_info, to choose the operate type.
     */
    public static String login_start_code = "0-0";

    /**
     * Set by loginStart and cleared only by loginEnd, so loginEnd reports at most once per start.
     * loginInterrupt leaves this flag unchanged.
     */
    private static boolean isLogin = false;
    /**
     * Set when an SMS code is sent, so that the following code login for the same number can keep
     * that send's trace id.
     */
    private static boolean isInitInSms = false;

    /**
     * 开始登录
     *
     * @param value       记录内容
     * @param userNum     手机号
     * @param loginType   参考 上面的枚举
     */
    public static void loginStart(String value, String userNum, int loginType) {
        isLogin = true;

        //区别发送验证码，又成功登录的情况
        if (isInitInSms && userNum.equals(tempUserNum) && loginType == tempLoginType && LoginBusinessTrack.LOGIN_BY_CODE == loginType) {
            isInitInSms = false;
        } else {
            tempUserNum = userNum;
            tempLoginType = loginType;
            apmTrackID = MD5Utils.getStringMD5(String.valueOf(System.currentTimeMillis()));//更新跟踪id
        }

        // The start event is always recorded as a success with no request details.
        track(login_start_code, value, StartType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "");
    }

    public static String login_send_sms_result = "1-1";

    /**
     * 发送验证码结果
     *
     * @param value          代表值
     * @param isSucc         是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     * @param userNum
     */
    public static void loginSendSmsResult(String value, int isSucc, String reqId,
                                          String errInfo, String request_params, String userNum) {
        // Sending an SMS always opens a fresh trace as a code login, whether or not the send
        // succeeded.
        tempUserNum = userNum;
        tempLoginType = LoginBusinessTrack.LOGIN_BY_CODE;
        apmTrackID = MD5Utils.getStringMD5(String.valueOf(System.currentTimeMillis()));//更新跟踪id
        isInitInSms = true;

        // Each step records a fixed request path as requestPath; steps that make no backend
        // request record "无".
        String request = "/v1/app/login/sms/send";
        track(login_send_sms_result, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_get_udc_code = "1-2";

    /**
     * 获取udc 安全码结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void getUdcCodeResult(String value, int isSucc, String reqId,
                                        String errInfo, String request_params) {
        String request = "/v1/app/login/pwd";
        track(login_get_udc_code, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_tal_code_login = "1-3";

    /**
     * 登录得到 tal code
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void talCodeLoginResult(String value, int isSucc, String reqId,
                                          String errInfo, String request_params) {

        String request = "/backstage/user/tallogin/code";
        track(login_tal_code_login, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_tal_num_login = "1-3";

    /**
     * 用 tal id 或证件号 登录 结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void talNumLoginResult(String value, int isSucc, String reqId,
                                         String errInfo, String request_params) {
        String request = "/backstage/user/v1/tallogin/talIdLoginByPassword";
        track(login_tal_num_login, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_get_talId = "1-2";

    /**
     * 通过证件号获取talID 结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void getTalIDResult(String value, int isSucc, String reqId,
                                      String errInfo, String request_params) {

        String request = "/backstage/user/v1/tallogin/getTalidByCardNum";
        track(login_get_talId, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_udc_check_pwd = "6-1";

    /**
     * 校验密码结果 结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginUdcCheckPwdResult(String value, int isSucc, String reqId,
                                              String errInfo, String request_params) {
        String request = "/v1/app/security/info";
        track(login_udc_check_pwd, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_complete_pwd = "6-2";

    /**
     * 开始 完善密码界面
     *
     * @param value 代表值
     */
    public static void loginCompletePwdStart(String value) {
        // Page open and close events carry no request data and are always recorded as successful.
        track(login_complete_pwd, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_complete_pwd_end = "6-3";

    /**
     * 结束 完善密码界面
     *
     * @param value 代表值
     */
    public static void loginCompletePwdResult(String value) {
        track(login_complete_pwd_end, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_udc_check_phone = "6-4";

    /**
     * 校验手机号结果 结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginUdcCheckPhoneResult(String value, int isSucc, String reqId,
                                                String errInfo, String request_params) {

        String request = "/v1/app/security/info";
        track(login_udc_check_phone, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_complete_phone = "6-5";

    /**
     * 开始 完善手机号界面
     *
     * @param value 代表值
     */
    public static void loginCompletePhoneStart(String value) {
        track(login_complete_phone, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_complete_phone_end = "6-6";

    /**
     * 结束 完善手机号界面
     *
     * @param value 代表值
     */
    public static void loginCompletePhoneResult(String value) {
        track(login_complete_phone_end, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_kick_out_select = "7-1";

    /**
     * 踢人弹框点击信息
     *
     * @param value                  代表值
     */
    public static void loginKickOutSelect(String value) {
        track(login_kick_out_select, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_kick_out_result = "7-2";

    /**
     * 踢人结果信息
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginKickOutResult(String value, int isSucc, String reqId,
                                          String errInfo, String request_params) {

        String request = "/backstage/user/tallogin/device/kickout";
        track(login_kick_out_result, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_wx_auth = "1-2";

    /**
     * 微信授权结果信息
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginWxAuthResult(String value, int isSucc, String reqId,
                                         String errInfo, String request_params) {

        String request = "无";
        track(login_wx_auth, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_tal_wx = "2-2";

    /**
     * 微信获取talId 结果信息
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginTalWxResult(String value, int isSucc, String reqId,
                                        String errInfo, String request_params) {

        String request = "无";
        track(login_tal_wx, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_complete_userInfo = "6-7";

    /**
     * 开始 完善个人信息
     *
     * @param value 代表值
     */
    public static void loginCompleteInfoStart(String value) {
        track(login_complete_userInfo, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }

    public static String login_complete_userInfo_end = "6-8";

    /**
     * 结束 完善个人信息
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginCompleteInfoResult(String value, int isSucc, String reqId,
                                               String errInfo, String request_params) {

        String request = "/v1/app/user/modify";
        track(login_complete_userInfo_end, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }


    public static String login_end = "6-2";

    /**
     * 登录结束
     *
     * @param value 代表值
     */
    public static void loginEnd(String value) {
        // Ends the trace once; a repeated call without a new loginStart sends nothing.
        if (isLogin) {
            isLogin = false;
            track(login_end, value, EndType,
                    LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
            // Reset after the end event is sent, so that event still carries the trace id and user
            // number.
            tempUserNum = "";
            apmTrackID = "";
            tempLoginType = -1;
        }

    }

    public static String login_interrupt_code = "0-1";

    /**
     * 登录中断
     *
     * @param value 代表值
     */
    public static void loginInterrupt(String value) {
        // value is also passed as errInfo, so the JSON errInfo becomes "错误信息: <value>;". The trace
        // is reset but isLogin is not.
        track(login_interrupt_code, value, ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", value, "", "无");
        tempUserNum = "";
        apmTrackID = "";
        tempLoginType = -1;
    }

    public static String login_quick_open_page = "5-1";

    /**
     * 轻登录 打开轻登录页面
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginQuickOpenPage(String value, int isSucc, String reqId,
                                          String errInfo, String request_params) {

        String request = "无";
        track(login_quick_open_page, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    public static String login_quick_result = "1-2";

    /**
     * 轻登录 登录结果
     *
     * @param value                  代表值
     * @param isSucc                 是否成功, 通过apm_point_result_succ 和 apm_point_result_fail 的值填写
     * @param reqId
     * @param errInfo
     * @param request_params
     */
    public static void loginQuickResult(String value, int isSucc, String reqId,
                                        String errInfo, String request_params) {

        String request = "无";
        track(login_quick_result, value, ProcessType,
                isSucc, reqId, errInfo, request_params, request);
    }

    /**
     * 链路追踪 统计数据
     *
     * @param isSucc  参考apm_point_result* 填写
     * @param errInfo 错误信息
     */
    private static void track(String code, String value, String traceType,
                              int isSucc, String reqId,
                              String errInfo, String requestParams, String requestPath) {
        // Both network checks are reported together as text in network_info.
        boolean isNetAvailable = NetworkUtil.isNetAvailable(XesApplicationUtil.application);
        boolean isNetWorkConnected = NetworkUtil.isNetworkConnected(XesApplicationUtil.application);

        HashMap<String, Object> tagMap = new HashMap<>();
        tagMap.put("code", code);
        tagMap.put("value", value);
        tagMap.put("network_info", "NetAvailable=" + isNetAvailable + ";netWorkConnected=" + isNetWorkConnected);
        tagMap.put("user_num", tempUserNum);
        tagMap.put("errInfo", errInfo);
        // The tag-map event is sent before the try block, so it is not affected by later JSON or
        // logging failures.
        TrackAgent.getInstance().track("view", "view_VltWQcn6", tagMap);

        // Any exception while building or sending the JSON record is swallowed, so tracking never
        // interrupts the login flow.
        try {
            JSONObject json = new JSONObject();
            json.put("traceId", apmTrackID);
            // The login type is sent as a string, giving "-1" when no attempt is active.
            json.put("eventType", String.valueOf(tempLoginType));
            json.put("traceType", traceType);
            json.put("eventCode", code);
            json.put("eventDec", value);
            json.put("userNum", tempUserNum);
            json.put("reqId", reqId);
            json.put("timestamp", String.valueOf(System.currentTimeMillis()));
            json.put("isSuccess", isSucc);
            // Joins the error text and request parameters. For example, errInfo "timeout" with
            // params "p" gives "错误信息: timeout;入参: p". When both are empty the field is "".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(errInfo)) {
                builder.append("错误信息: ").append(errInfo).append(";");
            }
            if(!TextUtils.isEmpty(requestParams)){
                builder.append("入参: ").append(requestParams);
            }
            json.put("errInfo", builder.toString());
            json.put("requestPath", requestPath);
            json.put("uid", PreferenceUtil.getStr("uid"));

            String operateType = "loginOperate";
            // Logout events are recognised by their code, so only logoutTrack is tagged
            // logoutOperate.
            if(LoginBusinessTrack.logout_info.equals(code)){
                operateType = "logoutOperate";
            }
            json.put("operateType", operateType);
            json.put("logAtt", "LoginBusiness");
            json.put("clientType", AppUtils.getAppType().toString());

            // The same JSON is sent to TalApm and then to the Aliyun log helper under main module
            // LoginBusiness, with the operate type as sub module.
            TalApm.Companion.reportLoginInfo(json);

            AliyunLogHelper.logger("online-log-xkt").addMainModule("LoginBusiness")
                    .addSubModule(operateType).addContent(json.toString()).log();
        } catch (Exception e) {
        }
    }

    public static String login_dns_info = "8-1";
    /**
     * Reports a DNS lookup without going through track. It adds httpdns fields to the tag map and
     * a nested isDns object to the JSON. It leaves out operateType, uid, clientType and
     * requestPath, and is not sent to the Aliyun logger. The whole body, including the TrackAgent
     * call, is inside the try, so any failure is swallowed.
     */
    public static void loginDnsInfo(String domain, String ip, String result) {
        try {
            boolean isNetAvailable = NetworkUtil.isNetAvailable(XesApplicationUtil.application);
            boolean isNetWorkConnected = NetworkUtil.isNetworkConnected(XesApplicationUtil.application);

            HashMap<String, Object> tagMap = new HashMap<>();
            tagMap.put("code", login_dns_info);
            tagMap.put("value", "dns解析结果");
            tagMap.put("network_info", "NetAvailable=" + isNetAvailable + ";netWorkConnected=" + isNetWorkConnected);
            tagMap.put("user_num", "");
            tagMap.put("httpdns_domain", domain);
            tagMap.put("httpdns_ip", ip);
            tagMap.put("httpdns_success", result);
            TrackAgent.getInstance().track("view", "view_VltWQcn6", tagMap);

            JSONObject json = new JSONObject();
            json.put("traceId", apmTrackID);
            json.put("eventType", String.valueOf(tempLoginType));
            json.put("traceType", ProcessType);
            json.put("eventCode", login_dns_info);
            json.put("eventDec", "dns解析结果");
            json.put("userNum", tempUserNum);
            json.put("reqId", "");
            json.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // isSuccess is the string "0" here whatever the lookup result; the result itself is
            // carried only in httpdns_success and isDns.
            json.put("isSuccess", "0");
            json.put("errInfo", "");

            JSONObject dnsJson = new JSONObject();
            dnsJson.put("httpDnsDomain", domain);
            dnsJson.put("httpDnsIp", ip);
            dnsJson.put("httpDnsSuccess", result);
            json.put("isDns",dnsJson);
            json.put("logAtt", "LoginBusiness");

            TalApm.Companion.reportLoginInfo(json);
        } catch (Exception e) {}
    }

    /**
     * Debug-logs the message and also sends it to AliyunLogManager with strArr as the sub module.
     * It uses no trace state.
     */
    public static void aliyunLoginUtil(String strArr, String msg) {
        LogUtil.d(strArr, msg);
        AliyunLogManager.logger().
                addMainModule("LoginBusinessTrack").addSubModule(strArr).addContent(msg).log();
    }

    public static String login_other_info = "9-1";
    /**
     * Generic process event for steps without their own code; it is always recorded as successful.
     */
    public static void loginOtherInfo(String value){
        track(login_other_info,value,ProcessType,
                LoginBusinessTrack.apm_point_result_succ, "", "", "", "无");
    }
    
    public static String logout_info = "10-1";

    /**
     * Recorded through track with logout_info, which tags it logoutOperate. It does not reset the
     * trace state.
     */
    public static void logoutTrack(String value) {
        track(logout_info, value, ProcessType,
                apm_point_result_succ, "", "", "", "无");
    }

}
