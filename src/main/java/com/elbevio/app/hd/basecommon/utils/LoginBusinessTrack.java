/*
 * Reports each step of a login attempt to two or three sinks: a tracker event map, an APM login
 * report and a log line, all built in track. Static fields hold the current attempt: the number
 * the user entered, the login kind and a trace id. Every report carries these fields, so one
 * attempt's events can be grouped. loginStart or loginSendSmsResult opens an attempt, and each
 * step method reports with a fixed event code and request path. loginEnd or loginInterrupt reports
 * the close and clears the attempt, while loginDnsInfo reports DNS results under the same trace to
 * only the first two sinks.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.text.TextUtils;

import com.garrora.aliyun.AliyunLogHelper;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * ===================================================================.
 * Desc  登录流程埋点上报
 */

public class LoginBusinessTrack {

    /**
     * traceType values written into the APM JSON: StartType comes only from loginStart, EndType
     * only from loginEnd, and every other report uses ProcessType.
     */
    private static final String StartType = "start";//业务开始
    private static final String ProcessType = "process";//业务过程
    private static final String EndType = "end";//业务结束

    /**
     * Cleared to "" by loginEnd and loginInterrupt; while an SMS trace is pending, loginStart
     * compares the new number against it.
     */
    private static String tempUserNum = "";//入参 用户输入的手机号或者tal号 临时保存用于全局上报userNum

    /**
     * MD5 digest string of the current time in milliseconds, taken when an attempt opens, so two
     * attempts opened in the same millisecond share an id. Empty between attempts.
     */
    private static String apmTrackID = "";//上报的唯一性 apm id
    /**
     * Sent as eventType through String.valueOf, so reports made outside an attempt carry "-1".
     */
    private static int tempLoginType = -1;//本次登录类型  验证码登录 密码登录 扫码 微信

    //上报结果标识
    public static int apm_point_result_fail;
    /**
     * apm_point_result_fail keeps the int default 0. Both are sent as isSuccess, and steps without
     * a result of their own always send apm_point_result_succ.
     */
    public static int apm_point_result_succ = 1;

    //登录方式标识
    public static int LOGIN_BY_CODE = 1;             //验证码登录
    /**
     * LOGIN_BY_CODE is the only one this class reads, in loginStart and loginSendSmsResult; the
     * rest reach reports only as the value callers pass to loginStart.
     */
    public static int LOGIN_BY_PWD = 0;           //密码登录
    public static int LOGIN_BY_QUICK = 2;             //一键登录
    public static int LOGIN_BY_WECHAT = 3;             //微信
    public static int LOGIN_BY_ZCODE = 4;             //Z码

    //验证码登录************************************

    //业务开始
    public static String login_start_code = "0-0";//业务开始（入口进入登录）
    /**
     * Shares "6-2" with login_complete_pwd; the two reports differ only in traceType, end versus
     * process.
     */
    public static String login_end = "6-2";//业务结束
    public static String login_interrupt_code = "0-1";//业务中断（中途离开该业务/取消登录/登录中断）
    //验证码登录业务过程
    public static String login_send_sms_result = "1-1";//获取短信验证码结果

    //密码登录************************************

    //业务过程
    public static String login_get_udc_code = "1-2";//获取UDC code结果
    /**
     * Codes repeat across login kinds: "1-2" is used by login_get_udc_code, login_get_talId,
     * login_wx_auth and login_quick_result, and "1-3" by this field and login_tal_num_login. Other
     * fields of the report, such as eventType, are needed to tell them apart.
     */
    public static String login_tal_code_login = "1-3";//TAL code登录结果

    //扫码登录************************************
    //业务过程
    public static String login_tal_num_login = "1-3";//TAL id + 密码登录结果

    public static String login_get_talId = "1-2";//获取TAL id结果
    //微信登录************************************
    public static String login_wx_auth = "1-2";//微信授权
    //业务过程
    public static String login_tal_wx = "2-2";//TAL微信方式登录结果


    //一键登录************************************

    //业务开始
    public static String login_quick_open_page = "5-1";//调起一键登录
    //业务过程
    public static String login_quick_result = "1-2";//一键登录结果

    //业务过程
    public static String login_udc_check_pwd = "6-1";//判断是否需要强制修改密码
    public static String login_udc_check_phone = "6-4";//判断是否需要弹窗绑定更换手机号
    public static String login_complete_pwd = "6-2";//强制修改密码
    public static String login_complete_pwd_end = "6-3";//强制修改密码结束

    //跳转绑定/更换手机号
    public static String login_complete_phone = "6-5";//跳转绑定/更换手机号页面
    public static String login_complete_phone_end = "6-6";//跳转绑定/更换手机号页面结束

    //信息完善 过程
    public static String login_complete_userInfo = "6-7";//补充用户基本信息
    public static String login_complete_userInfo_end = "6-8";//完善基本信息接口

    //异常
    public static String login_kick_out_select = "7-1";//踢下线选择
    public static String login_kick_out_result = "7-2";//踢下线结果

    //httpDns解析埋点
    public static String login_dns_info = "8-1";//httpDns解析埋点

    public static String login_other_info = "9-1";//其他埋点

    /**
     * Set by loginStart and cleared by loginEnd, so loginEnd reports at most once per loginStart;
     * loginInterrupt leaves it unchanged.
     */
    private static boolean isLogin = false;

    /**
     * 上报登陆各节点事件
     */
    public static void loginStart(String type, String num, int logingType) {
        isLogin = true;
        // An SMS send already opened a trace as a code login. When the user now starts a code
        // login with that same number, the pending trace is kept, so the send and the login share
        // one traceId. num must be non-null here whenever isInitInSms is set.
        if (isInitInSms && num.equals(tempUserNum) && tempLoginType == logingType && LOGIN_BY_CODE == logingType) {
            // The pending flag is consumed, so a second loginStart opens a new trace.
            isInitInSms = false;
        } else {
            // Any other case (no pending SMS trace, another number or another login kind) opens a
            // fresh attempt; isInitInSms is not cleared in this branch.
            tempUserNum = num;
            tempLoginType = logingType;
            apmTrackID = MD5Utils.getStringMD5(String.valueOf(System.currentTimeMillis()));
        }
        // The start report always carries the success flag and no error, parameter or request
        // data.
        track(login_start_code, type, StartType, apm_point_result_succ, "", "", "", "");
    }

    /**
     * Set by loginSendSmsResult and cleared only by a matching loginStart.
     */
    private static boolean isInitInSms = false;

    public static void loginSendSmsResult(String type, int isSuccess, String errInfo, String paramIn, String reqId, String num) {
        // 此处直接覆盖tempUserNum，并开启新的一次上报
        tempUserNum = num;
        // The send opens a new code-login attempt whatever state came before. The fields are set
        // before track reads them, so this report already carries the new traceId.
        tempLoginType = LOGIN_BY_CODE;
        apmTrackID = MD5Utils.getStringMD5(String.valueOf(System.currentTimeMillis()));
        // Lets the next loginStart with the same number and code login keep this traceId.
        isInitInSms = true;
        track(login_send_sms_result, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/v1/app/login/sms/send");
    }


    /**
     * 获取UDC code结果
     */
    public static void getUdcCodeResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        // Each step method passes its fixed event code and the server path it reports on; the
        // result flag and texts come from the caller unchanged.
        track(login_get_udc_code, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/v1/app/login/pwd");
    }

    /**
     * TAL code登录结果
     */
    public static void talCodeLoginResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_tal_code_login, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/backstage/user/tallogin/code");
    }

    /**
     * tal id + 密码登录结果
     */
    public static void talNumLoginResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_tal_num_login, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/backstage/user/v1/tallogin/talIdLoginByPassword");
    }

    /**
     * 获取tal id结果
     */
    public static void getTalIDResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_get_talId, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/backstage/user/v1/tallogin/getTalidByCardNum");
    }

    /**
     * ssecurity签名    判断是否需要强制修改密码
     */
    public static void loginUdcCheckPwdResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_udc_check_pwd, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/v1/app/security/info");
    }

    public static void loginCompletePwdStart(String type) {
        // Steps that are not a request send "无" as the path and always report success.
        track(login_complete_pwd, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    public static void loginCompletePwdResult(String type) {
        track(login_complete_pwd_end, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    /**
     * ssecurity签名    判断是否需要弹窗绑定更换手机号
     */
    public static void loginUdcCheckPhoneResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        // Same request path as loginUdcCheckPwdResult; only the event code, "6-4" versus "6-1",
        // separates the two reports.
        track(login_udc_check_phone, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/v1/app/security/info");
    }

    public static void loginCompletePhoneStart(String type) {
        track(login_complete_phone, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    public static void loginCompletePhoneResult(String type) {
        track(login_complete_phone_end, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    /**
     * 踢下线选择
     */
    public static void loginKickOutSelect(String type) {
        track(login_kick_out_select, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    /**
     * 踢下线结果
     */
    public static void loginKickOutResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_kick_out_result, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/backstage/user/tallogin/device/kickout");
    }

    public static void loginWxAuthResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        // These third-party steps report "无" as the path, though they carry the caller's result
        // and error data.
        track(login_wx_auth, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "无");
    }

    public static void loginTalWxResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_tal_wx, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "无");
    }

    public static void loginCompleteInfoStart(String type) {
        track(login_complete_userInfo, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    public static void loginCompleteInfoResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_complete_userInfo_end, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "/v1/app/user/modify");
    }


    /**
     * 登录结束
     */
    public static void loginEnd(String type) {
        // Without a prior loginStart this reports nothing; a second call after the first finds
        // isLogin false and is ignored.
        if ( isLogin ) {
            isLogin = false;
            track(login_end, type, EndType, apm_point_result_succ, "", "", "", "无");
            // Cleared only after track, so the end report still carries this attempt's number, id
            // and kind.
            tempUserNum = "";
            apmTrackID = "";
            tempLoginType = -1;
        }
    }


    /**
     * 登录中断
     */
    public static void loginInterrupt(String type) {
        // Unlike the other steps, the type text is also passed as paramIn, so it appears in the
        // report's error text as well.
        track(login_interrupt_code, type, ProcessType, apm_point_result_succ, "", type, "", "无");
        // Clears the attempt like loginEnd, but reports with traceType process and leaves isLogin
        // set, so a later loginEnd still sends an end event with empty number and trace id.
        tempUserNum = "";
        apmTrackID = "";
        tempLoginType = -1;
    }

    /**
     * 用户调起一键登录页面
     */
    public static void loginQuickOpenPage(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_quick_open_page, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "无");
    }

    /**
     * 授权登录
     */
    public static void loginQuickResult(String type, int isSuccess, String errInfo, String paramIn, String reqId) {
        track(login_quick_result, type, ProcessType, isSuccess, errInfo, paramIn, reqId, "无");
    }


    /**
     * 其他埋点
     */
    public static void loginOtherInfo(String type) {
        track(login_other_info, type, ProcessType, apm_point_result_succ, "", "", "", "无");
    }

    /**
     * Builds both payloads from the arguments and the current attempt fields, passing isSuccess
     * through as an int. Exceptions from the JSON, APM and log steps are swallowed so reporting
     * cannot disturb the login; the TrackAgent call sits before the try.
     */
    private static void track(String traceCode, String traceDec, String traceType,
            int isSuccess, String errInfo, String paramIn, String reqId, String requestPath) {
        // Both network states are sampled per event, so each report records connectivity as text
        // such as NetAvailable=true;netWorkConnected=false.
        boolean isNetAvailable = NetworkUtil.isNetAvailable(BaseCommonInitor.context);
        boolean isNetWorkConnected = NetworkUtil.isNetworkConnected(BaseCommonInitor.context);
        HashMap<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("code", traceCode);
        stringMap.put("value", traceDec);
        stringMap.put("network_info", "NetAvailable=" + isNetAvailable + ";netWorkConnected=" + isNetWorkConnected);
        stringMap.put("user_num", tempUserNum);
        stringMap.put("errInfo", paramIn);
        // The tracker gets only code, text, network state, number and one error field, without the
        // trace id or login kind.
        TrackAgent.getInstance().track("view", "view_eDk8pQmq", stringMap);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("traceId", apmTrackID);
            jsonObject.put("eventType", String.valueOf(tempLoginType));
            jsonObject.put("traceType", traceType);
            jsonObject.put("eventCode", traceCode);
            jsonObject.put("eventDec", traceDec);
            jsonObject.put("userNum", tempUserNum);
            jsonObject.put("reqId", errInfo);
            // The timestamp is taken per event, so events of one attempt share traceId but differ
            // in timestamp.
            jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            jsonObject.put("isSuccess", isSuccess);
            // The error text is built from two optional parts, each appended only when non-empty.
            // With both empty the field is "", and with both set it reads 错误信息: x;入参: y.
            StringBuilder buffer = new StringBuilder();
            if ( !TextUtils.isEmpty(paramIn) ) {
                buffer.append("错误信息: ").append(paramIn).append(";");
            }
            if ( !TextUtils.isEmpty(reqId) ) {
                buffer.append("入参: ").append(reqId);
            }
            jsonObject.put("errInfo", buffer.toString());
            jsonObject.put("requestPath", requestPath);
            // The same JSON goes to the APM login report and, as a string, to the log store under
            // module LoginBusiness.
            TalApm.Companion.reportLoginInfo(jsonObject);
            AliyunLogHelper.logger("online-log-xkt")
                           .addMainModule("LoginBusiness")
                           .addSubModule("LoginBusiness")
                           .addContent(jsonObject.toString())
                           .log();
        } catch ( Exception e ) {
        }
    }

    /**
     * httpDns埋点上传
     * httpdns_success  true  成功
     *                  false 失败
     */
    public static void loginDnsInfo(String domain, String ip, String success) {
        // Here the tracker call is inside the try as well, so any failure drops the whole DNS
        // report.
        try {
            boolean isNetAvailable = NetworkUtil.isNetAvailable(BaseCommonInitor.context);
            boolean isNetWorkConnected = NetworkUtil.isNetworkConnected(BaseCommonInitor.context);
            HashMap<String, String> stringMap = new HashMap<String, String>();
            stringMap.put("code", login_dns_info);
            stringMap.put("value", "dns解析结果");
            stringMap.put("network_info", "NetAvailable=" + isNetAvailable + ";netWorkConnected=" + isNetWorkConnected);
            stringMap.put("user_num", "");
            stringMap.put("httpdns_domain", domain);
            stringMap.put("httpdns_ip", ip);
            stringMap.put("httpdns_success", success);
            TrackAgent.getInstance().track("view", "view_eDk8pQmq", stringMap);
            JSONObject jsonObject = new JSONObject();
            // The DNS report reuses the current attempt's traceId and kind. It is grouped with the
            // login when one is open, and otherwise carries an empty id and -1.
            jsonObject.put("traceId", apmTrackID);
            jsonObject.put("eventType", String.valueOf(tempLoginType));
            jsonObject.put("traceType", ProcessType);
            jsonObject.put("eventCode", login_dns_info);
            jsonObject.put("eventDec", "dns解析结果");
            jsonObject.put("userNum", tempUserNum);
            jsonObject.put("reqId", "");
            jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // isSuccess is always success here; the DNS outcome travels only in the nested isDns
            // object, as the caller's string. Unlike track, nothing is written to the log store.
            jsonObject.put("isSuccess", apm_point_result_succ);
            jsonObject.put("errInfo", "");
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("httpDnsDomain", domain);
            jsonObject1.put("httpDnsIp", ip);
            jsonObject1.put("httpDnsSuccess", success);
            jsonObject.put("isDns", jsonObject1);
            TalApm.Companion.reportLoginInfo(jsonObject);
        } catch ( Exception e ) {
        }
    }
}
