/*
 * Reports each step of course sign-up, order, payment and class-transfer flows to two sinks: a
 * TrackAgent "view" event built by commonTrack, and a TalApm pay report built as a JSONObject. The
 * public track and set* helpers are the entry points. Each set*Failed helper fixes or forwards a
 * code, a description and a trace type, then funnels into setPayTrack, which marks the APM report
 * as a failure and packs the request details into it. Every APM report also reads two static
 * values, the current event type and the trace id. setEventType and track are the only methods
 * that change the trace id, so the order of those calls decides which reports share an id.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 报名支付埋点
 * [1] 报名按钮点击 1-*
 * [2] 报名弹窗 2-*
 * [3] 付费课 3-*
 * [4] 购课单页面 4-*
 * [5] 0元课 / 一键下单 5-*
 * [6] 确认订单页 6-*
 * [7] 获取支付方式 7-*
 * [8] 支付渠道相关流程  8-*
 * [9] 支付状态查询     9-*
 * [10] 转班         10-*
 */
public class SignUpPayBusinessTrack {

    //流程报名的code
    /************************************************************************************************/

    //1.付费课首页，报名课按钮点击
    public static final String sign_up_code = "1-1";
    //1.0元课,报名课按钮点击
    public static final String zero_sign_up_code = "1-3";
    //1.优惠券报名
    public static final String coupon_sign_up_code = "1-2";
    //1.0元课优惠券报名
    public static final  String zero_coupon_sign_up_code = "1-4";

    //2.原价课是否需要弹出弹窗
    public static final String sign_up_dialog_code = "2-1";
    //2.原价课是否需要不用弹窗
    public static final String sign_up_no_dialog_code = "2-2";
    //2.0元课是否需要弹出弹窗
    public static final String zero_sign_up_dialog_code = "2-3";
    //2.0元课是否需要不用弹窗
    public static final String zero_sign_up_no_dialog_code = "2-4";

    //3.原价课，在报名课页面点击报名课
    public static final String sign_up_request_code = "3-1";
    //3.原价课，报名课返回tr_id
    public static final String sign_up_request_success_code = "3-2";
    //3.原价课，报名课失败
    public static final String sign_up_request_failed_code = "3-3";
    //4.原价课购课单页面，去结算悬浮按钮点击
    public static final String cart_create_order_request_code = "4-1";
    //4.原价课购课单页面，去结算悬浮按钮点击，创建订单成功
    public static final String cart_create_order_request_success_code = "4-2";
    //4.原价课购课单页面，去结算悬浮按钮点击，创建订单失败
    public static final String cart_create_order_request_failed_code = "4-3";

    //5.零元课，在报名课页面点击报名课
    public static final String zero_sign_up_request_code = "5-1";
    //5.零元课，报名课返回tr_id
    public static final String zero_sign_up_request_success_code = "5-2";
    //5.零元课，报名课失败
    public static final  String zero_sign_up_request_failed_code = "5-3";

    //流程付费的code
    /************************************************************************************************/
    //1.0元课进入确认订单页
    public static final String zero_sign_up_into_confirm_code = "5-4";
    //2.0元课，报名课返回tr_id，通知确认订单页
    public static final String should_one_key_request_code = "5-5";
    //2.0元课，报名成功激活ios一键下单
    public static final String should_one_key_order_request_success_code = "5-6";
    //2.0元课，报名成功激活ios一键下单失败
    public static final String should_one_key_order_request_failed_code = "5-7";
    //2.购课单页面，去结算悬浮按钮点击，0元报名ios一键下单校验成功
    public static final String should_one_key_order_check_request_success_code = "5-8";
    //2.0元课，报名成功激活ios一键下单校验失败
    public static final String should_one_key_order_check_request_failed_code = "5-9";
    //2.一键支付
    public static final String should_one_key_pay_code = "5-10";
    //2.一键下单请求成功
    public static final String should_one_key_request_success_code = "5-11";
    //2.一键下单请求失败
    public static final String should_one_key_request_failed_code = "5-12";
    //3.付费课，在确认订单页，点击获取优惠券及能不能使用开始时间
    public static final String confirm_use_coupon_code = "6-1";
    //4.付费课，在确认订单页，切换收件地址
    public static final String confirm_address_select_code = "6-2";
    //5.付费课，在确认订单页，切换联系方式，协议校验是否填写完整
    public static final String confirm_contract_verify_code = "6-3";
    //6.付费课，在确认订单页，点击购买按钮是否需要二次弹出弹窗
    public static final String confirm_need_contract_code = "6-4";
    //6.付费课，在确认订单页，点击立即支付拉起支付，返回订单号
    public static final String confirm_pay_request_code = "6-5";
    //6.付费课，在确认订单页，点击立即支付拉起支付，返回订单号失败
    public static final String confirm_pay_request_failed_code = "6-6";
    //6.付费课，在确认订单页，点击立即支付拉起支付，返回订单号成功
    public static final String confirm_pay_request_success_code = "6-7";
    //7.收银台页面，0元付请求
    public static final String pay_zero_request_code = "6-8";
    //7.收银台页面，0元付成功
    public static final String pay_zero_request_success_code = "6-9";
    //7.收银台页面，0元付失败
    public static final String pay_zero_request_failed_code = "6-10";
    //获取支付方式
    public static final String pay_methods_request_code = "7-1";
    //获取支付方式成功
    public static final String pay_methods_request_success_code = "7-2";
    //获取支付方式失败
    public static final String pay_methods_request_failed_code = "7-3";
    //8.选择支付方式
    public static final String pay_method_checked_code = "8-1";
    //8.微信支付，返回唤起微信结果
    public static final String pay_weixin_success_code = "8-2-1";
    //8.微信支付，返回唤起微信结果失败
    public static final String pay_weixin_failed_code = "8-2-2";
    //8.微信小程序拉起，返回结果
    public static final String pay_weixin_miniprogram_success_code = "8-3-1";
    //8.微信小程序拉起，返回结果失败
    public static final String payweixin_miniprogram_failed_code = "8-3-2";
    //8.招行app拉起，返回结果
    public static final String pay_zhaohangapp_success_code = "8-4-1";
    //8.招行app拉起，返回结果失败
    public static final String pay_zhaohangapp_failed_code = "8-4-2";
    //8.支付宝拉起，返回结果
    public static final String pay_alipay_success_code = "8-5-1";
    //8.支付宝拉起，返回结果失败
    public static final String pay_alipay_failed_code = "8-5-2";
    //8.快捷支付，返回结果
    public static final String pay_yinlianzhongxin_success_code = "8-6-1";
    //8.快捷支付，返回结果失败
    public static final String pay_yinlianzhongxin_failed_code = "8-6-2";
    //8.visa支付，返回结果
    public static final String pay_visa_success_code = "8-7-1";
    //8.visa支付，返回结果失败
    public static final String pay_visa_failed_code = "8-7-2";

    //流程支付后查询订单状态的code
    /************************************************************************************************/
    //9.查询支付付费课的状态
    public static final String pay_state_request_code = "9-1";
    //9.查询支付付费课的状态成功
    public static final String pay_success_code = "9-2";
    //9.查询支付付费课的状态失败
    public static final String pay_failed_code = "9-3";

    //流程转课的code
    /************************************************************************************************/
    //1.转班列表，在支付列表确认转班按钮点击
    public static final String transf_list_transform_code = "10-1";
    //2.转班，在转班弹框确认转班按钮点击
    public static final String transf_confirm_dialog_code = "10-2";
    //3.转班，转班成功
    public static final String transf_transform_success_code = "10-3";
    //3.转班，转班失败
    public static final String transf_transform_failed_code = "10-4";
    //4.转班，转班订单
    public static final String transf_transform_order_code = "10-5";
    //5.转班，转班订单请求确认
    public static final String transf_order_confirm_request_code = "10-6";
    //5.转班，转班订单请求确认成功
    public static final String transf_order_confirm_request_success_code = "10-7";
    //6.转班，在转班确认弹框点击去支付
    public static final String transf_order_confirm_to_pay_code = "10-8";
    //5.转班，转班订单请求确认失败
    public static final String transf_order_confirm_request_failed_code = "10-9";

    /**
     * Trace id shared by every report in the class. It is rebuilt by a start or end event in track
     * and by a change of event type. setPayTrack keeps it, so failures share the current flow's
     * traceId.
     */
    private static String apmTrackID = "";//apm TraceId

    /**
     * Values for the eventType field of APM reports. Only setEventType stores one, so reports sent
     * before any call carry the empty string.
     */
    public static final String EVENT_TYPE_SIGNUP = "0";
    public static final String EVENT_TYPE_ORDER = "1";
    public static final String EVENT_TYPE_PAY = "2";
    /**
     * Phase carried by every APM report. It starts empty, so the first setEventType with any
     * non-empty type also rebuilds the trace id.
     */
    private static String eventType = "";
    /**
     * Values for applyPattern. The course sign-up helpers hard-code COURSE and the transfer
     * helpers hard-code TRANSF, while the payment helpers take the value from the caller.
     */
    public static final String APPLY_PATTERN_COURSE = "0";
    public static final String APPLY_PATTERN_TRANSF = "1";

    /**
     * Values for traceType. In track, START and END replace the trace id before reporting and
     * PROCESS keeps it; in setPayTrack all three are only a label.
     */
    public static final String TRACE_TYPE_START = "start";
    public static final String TRACE_TYPE_PROCESS = "process";
    public static final String TRACE_TYPE_END = "end";

    /**
     * Paid-course sign-up request failure: fixed code 3-3, labelled END, with no order number and
     * an empty pay pattern.
     */
    public static void setSignupRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                              String errorString, String errorCode, String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                sign_up_request_failed_code, "非0元课-报名请求失败", TRACE_TYPE_END,"", classId, APPLY_PATTERN_COURSE,"");
    }

    /**
     * Zero-price sign-up failure (5-3), labelled END. The order number is forwarded when the
     * caller has one.
     */
    public static void setZeroSignupFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                           String errorString, String errorCode, String orderNum, String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                zero_sign_up_request_failed_code, "0元课-报名失败", TRACE_TYPE_END,orderNum, classId, APPLY_PATTERN_COURSE,"");
    }

    /**
     * One-key order failures share this helper. The caller picks the code (for example the 5-7,
     * 5-9 or 5-12 constants), its description and its trace type.
     */
    public static void setShouldOneKeyRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                                    String errorString, String errorCode, String orderNum, String classId,String trackCode, String trackDesc,String trackType) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                trackCode, trackDesc, trackType,orderNum, classId, APPLY_PATTERN_COURSE,"");
    }

    /**
     * Cart checkout order creation failure (4-3). It is labelled PROCESS rather than END and is
     * sent with no order number.
     */
    public static void setCartCreateOrderRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                                       String errorString, String errorCode,String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                cart_create_order_request_failed_code, "购课单页面-去结算-创建订单失败", TRACE_TYPE_PROCESS, "", classId, APPLY_PATTERN_COURSE,"");
    }

    /**
     * Confirm-order pay request failure (6-6), labelled END, with the order number forwarded.
     */
    public static void setConfirmPayRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                                  String errorString, String errorCode, String orderNum, String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                confirm_pay_request_failed_code, "确认订单页面-立即支付-接口请求失败", TRACE_TYPE_END, orderNum, classId, APPLY_PATTERN_COURSE,"");
    }

    /**
     * Mini-program parameter failure (8-3-2), labelled PROCESS. Apply and pay patterns come from
     * the caller, so the same helper serves course and transfer payments.
     */
    public static void setPayweixinMiniprogramFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                                     String errorString, String errorCode, String orderNum, String classId,
                                                     String applyPattern, String payPattern) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                payweixin_miniprogram_failed_code, "微信小程序参数配置获取失败切回原h5流程", TRACE_TYPE_PROCESS, orderNum, classId, applyPattern,payPattern);
    }

    /**
     * Pay-method list failure (7-3). Unlike the other fixed-code helpers, the caller chooses the
     * trace type here.
     */
    public static void setPayMethodsRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                                  String errorString, String errorCode,String trackType, String orderNum, String classId,
                                                  String applyPattern, String payPattern) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode, pay_methods_request_failed_code,
                "获取支付方式失败", trackType, orderNum, classId, applyPattern,payPattern);
    }

    /**
     * Generic pay-channel failure. The caller passes one of the 8-x-2 codes with its description,
     * and the trace type is always PROCESS.
     */
    public static void setPayChannelFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                           String errorString, String errorCode,String trackCode,String trackDesc, String orderNum, String classId,
                                           String applyPattern, String payPattern) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode, trackCode,
                trackDesc, TRACE_TYPE_PROCESS, orderNum, classId, applyPattern,payPattern);
    }

    /**
     * Checkout zero-price pay failure (6-10), labelled END.
     */
    public static void setPayZeroRequestFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                               String errorString, String errorCode, String orderNum, String classId,
                                               String applyPattern, String payPattern) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode, pay_zero_request_failed_code,
                "收银台页面0元付失败", TRACE_TYPE_END, orderNum, classId, applyPattern,payPattern);
    }

    /**
     * Pay status query failure (9-3), labelled END, so it is the last failure of a payment flow.
     */
    public static void setPayFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                    String errorString, String errorCode, String orderNum, String classId,
                                    String applyPattern, String payPattern) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode, pay_failed_code,
                "支付状态查询支付失败", TRACE_TYPE_END, orderNum, classId, applyPattern,payPattern);
    }

    /**
     * Transfer failure (10-4), labelled END, with applyPattern fixed to TRANSF and no order
     * number.
     */
    public static void setTransfFailed(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                       String errorString, String errorCode,String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                transf_transform_failed_code, "转班-转班失败", TRACE_TYPE_END, "", classId, APPLY_PATTERN_TRANSF,"");
    }

    /**
     * Transfer order confirm failure (10-9), labelled END, with applyPattern TRANSF.
     */
    public static void setTransfOrderFailed(String headerInfo, String reqId, String paramInfo,
                                            String requestUrl, String errorString, String errorCode, String orderNum,String classId) {
        setPayTrack(headerInfo, reqId, paramInfo, requestUrl, errorString, errorCode,
                transf_order_confirm_request_failed_code, "转班-转班订单请确认求失败", TRACE_TYPE_END, orderNum, classId, APPLY_PATTERN_TRANSF,"");
    }


    /**
     * Sign-up step report with empty request id, order number and pay pattern. className reaches
     * only the TrackAgent event, because the APM report has no class-name field.
     */
    public static void setSignUp(String trackCode, String trackDesc,  String classId, String className,String traceType) {
        track(trackCode, trackDesc, classId, className, "", traceType, "", APPLY_PATTERN_COURSE,"");
    }

    /**
     * orderNum is passed in track's classId slot: the callers pass the class ids here
     * (ImmediatePayHelper.getClassId), so they go out as "classid" and "class_id".
     */
    public static void setShouldOneKeyPay(String trackCode, String trackDesc,String reqId, String orderNum, String traceType) {
        // The request id is forwarded. The class name, order number and pay pattern go out empty.
        track(trackCode, trackDesc, orderNum, "", reqId, traceType, "", APPLY_PATTERN_COURSE,"");
    }


    /**
     * Sends one failure to both sinks. The TrackAgent value is the Gson JSON of the request map,
     * so the error details also appear in that event. The APM report repeats them as errInfo, next
     * to isFail.
     */
    private static void setPayTrack(String headerInfo, String reqId, String paramInfo, String requestUrl,
                                    String errorString, String errorCode, String trackCode,
                                    String trackName, String traceType,String orderNum, String classId, String applyPattern, String payPattern) {
        // Only headerInfo is defaulted to an empty string when null. The other values go into the
        // map as passed.
        Map<String, String> map = new HashMap<>();
        map.put("valueDesc", trackName);
        map.put("headerInfo", headerInfo == null ? "" : headerInfo);
        map.put("requestId", reqId);
        map.put("param", paramInfo);
        map.put("url", requestUrl);//请求地址
        map.put("errorCode", errorCode);
        map.put("errorMsg", errorString);
        // The class name is sent empty because failure reports carry none.
        commonTrack(trackCode, GsonUtil.gson().toJson(map), classId, "");

        // Any exception while building or sending the APM report is swallowed, so it never reaches
        // the caller. The TrackAgent event above has already been sent by then.
        try {
            JSONObject p = new JSONObject();
            p.put("traceId", apmTrackID);//traceId
            p.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // With Android's org.json, put with a null value removes the key, so a null reqId,
            // orderNum or classId leaves that field out of the report.
            p.put("reqId", reqId);
            p.put("traceType", traceType);
            p.put("eventType",eventType);
            p.put("eventCode", trackCode);  //必填参数,埋点title
            p.put("eventDec", trackName); //必填参数,埋点正文
            p.put("orderNum", orderNum); //必填参数,订单号
            p.put("classid", classId); //必填参数,classId
            p.put("applyPattern", applyPattern); //必填参数,报名流程 0 为选课课报名 1 为转班
            p.put("payPattern", payPattern); //必填参数,支付方式
            // The number 1, not the string "1". Reports from track never add this key, and that is
            // the only field that tells a failure apart in the APM data.
            p.put("isFail", 1);//1表示失败
            JSONObject msg = new JSONObject();
            msg.put("headerInfo", headerInfo == null ? "" : headerInfo);
            msg.put("param", paramInfo);
            msg.put("url", requestUrl);
            msg.put("errorCode", errorCode);
            msg.put("errorMsg", errorString);
            // errInfo holds the nested object serialized to a string rather than a nested JSON
            // object, so readers must parse it a second time.
            p.put("errInfo", msg.toString());//失败埋点结构统一，接口请求相关的body一起传过来
            TalApm.reportPayInfo(p);
        }catch (Exception ignored){

        }
    }

    /**
     * Reports a normal step. The order is: the TrackAgent event first, then the trace-id check,
     * then the APM report. Because the id is replaced before the report is built, a start or end
     * report carries the fresh id.
     */
    public static void track(String trackCode, String trackDesc, String classId,String className,
                             String reqId, String traceType,String orderNum, String applyPattern, String payPattern) {
        commonTrack(trackCode, trackDesc, classId,className);
        // Example: start gives id A, two process events keep A, and end gets a new id B. A
        // following process event also carries B until the next start or a change of event type.
        if (TRACE_TYPE_START.equals(traceType) || TRACE_TYPE_END.equals(traceType)) {
            apmTrackID = "";
            setTraceId();
        }
        // Same fields as the failure report minus isFail and errInfo. Exceptions are swallowed
        // here too, after the TrackAgent event has gone out.
        try {
            JSONObject p = new JSONObject();
            p.put("traceId", apmTrackID);//traceId
            p.put("timestamp", String.valueOf(System.currentTimeMillis()));
            p.put("reqId", reqId);
            p.put("traceType", traceType);
            p.put("eventType", eventType);
            p.put("eventCode", trackCode);
            p.put("eventDec", trackDesc);
            p.put("orderNum", orderNum);
            p.put("classid", classId);
            p.put("applyPattern", applyPattern);
            p.put("payPattern", payPattern);
            TalApm.reportPayInfo(p);
        }catch (Exception ignored){}
    }

    /**
     * 通用埋点
     */
    @SuppressLint("MissingPermission")
    private static void commonTrack(String trackCode, String trackDesc, String classId, String className) {
        // Network state is sampled at report time from the application held by XesApplicationUtil.
        // Both booleans are folded into one string, for example
        // "NetAvailable=true;netWorkConnected=false".
        boolean NetAvailable = NetworkUtil.isNetAvailable(XesApplicationUtil.application);
        boolean netWorkConnected = NetworkUtil.isNetworkConnected(XesApplicationUtil.application);
        Map<String, Object> map = new HashMap<>();
        map.put("code", trackCode);
        map.put("value", trackDesc);
        map.put("network_info", "NetAvailable=" + NetAvailable + ";netWorkConnected=" + netWorkConnected);
        // Null or empty class id and name become empty strings, so these two map values are never
        // null.
        map.put("class_id", TextUtils.isEmpty(classId) ? "" : classId);
        map.put("class_name", TextUtils.isEmpty(className) ? "" : className);
        // Every step, success or failure, goes out under the same event type and event id. Steps
        // are told apart only by the code value.
        TrackAgent.getInstance().track("view", "view_h8URk8ZP", map);
    }

    /**
     * 生成traceId
     */
    private static void setTraceId() {
        // The id is the MD5 of the current millisecond time written as a decimal string, so two
        // ids made in the same millisecond are equal.
        apmTrackID = MD5Utils.getStringMD5(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Pass one of the EVENT_TYPE constants when a flow enters a new phase, before tracking that
     * phase's steps.
     */
    public static void setEventType(String eventType) {
        // Example: with eventType "0", setEventType("0") keeps the current id, while
        // setEventType("2") makes a new id and then stores "2".
        if (!SignUpPayBusinessTrack.eventType.equals(eventType)){
            apmTrackID = "";
            setTraceId();
        }
        // Stored after the comparison so that the check sees the previous type.
        SignUpPayBusinessTrack.eventType = eventType;
    }
}
