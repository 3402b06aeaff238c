/*
 * Web view for the listening question page, with two-way traffic over one bridge handler name.
 * Incoming page messages go to the handler registered in initView, which forwards them to the
 * listener set through setListeningActionListener. Each outgoing call builds a data object and
 * passes it to send, which wraps it as {type, name, data}, hands it to callHandler and ignores the
 * page's reply. Record check, start and stop requests carry a requestId that
 * callRecordCheckResult, callRecordStarted and callRecordResult put back into their replies.
 */
package com.garrora.xol.newclass.newclassroom.listening.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

/**
 * 听说题 H5 容器 view
 *
 * <p>注册 bridge handler "listeningSpeakingH5",
 * handler 解析 name + data, 转发到 {@link ListeningQuestionActionListener}回调。
 * </p>
 */
public class ListeningQuestionWebView extends BridgeWebView {
    private static final String TAG = "ListeningQuestionWebView";
    /**
     * Serves both as the registered handler name and as the type field of every outgoing message;
     * it has the same value as ListeningQuestionHandler.BRIDGE_NAME.
     */
    private static final String TYPE = "listeningSpeakingH5";

    public interface ListeningQuestionActionListener {
        /** H5 bridge 已就绪 */
        void onH5Ready();
        /** 答题进度上报 */
        void onAnswerProgress(JSONObject data);
        /** 学生交卷 */
        void onAnswerSubmitted(JSONObject data);
        /**
         * H5 申请录音预检
         * 结果通过 {@link #callRecordCheckResult(String, boolean, String)} 回给 H5
         */
        void onRecordCheck(String requestId, JSONObject data);
        /** H5 点击开始录音 */
        void onRecordStart(String requestId, JSONObject data);
        /** H5 点击结束录音 */
        void onRecordStop(String requestId, JSONObject data);
        /** H5 取消录音 */
        void onRecordCancel(String requestId, JSONObject data);
        /** H5 请求关闭 webview */
        void onClose(JSONObject data);
    }

    /**
     * Read by ListeningQuestionHandler for every incoming message; while it is null, page messages
     * are acknowledged and dropped.
     */
    private ListeningQuestionActionListener mListener;

    public ListeningQuestionWebView(Context context) {
        super(context);
        initView();
    }

    public ListeningQuestionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ListeningQuestionWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setEscapeControlChar(true);
        // Sets the minimum height to the full screen height.
        setMinimumHeight(DensityUtil.getScreenHeight(getContext()));
        getSettings().setCacheMode(2);
        // UA 追加 android 标记
        String ua = getSettings().getUserAgentString();
        getSettings().setUserAgentString(ua + "; android");
        getSettings().setDomStorageEnabled(true);
        getSettings().setBlockNetworkImage(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setLoadsImagesAutomatically(true);
        // 注册 bridge handler
        registerHandler(TYPE, new ListeningQuestionHandler(TYPE, this));
    }

    public void setListeningActionListener(ListeningQuestionActionListener listener) {
        this.mListener = listener;
    }

    public ListeningQuestionActionListener getListener() {
        return mListener;
    }

    /**
     * 下发题目初始化数据：data.headerParams / data.role / data.questionData，可选 audioLocalMap。
     */
    public void callInit(JSONObject headerParams, JSONObject questionData, JSONObject audioLocalMap) {
        // Delegates with no resume block.
        callInit(headerParams, questionData, audioLocalMap, null);
    }

    /**
     * 同 {@link #callInit(JSONObject, JSONObject, JSONObject)}，并可追加 resume 数据。
     */
    public void callInit(JSONObject headerParams, JSONObject questionData, JSONObject audioLocalMap, JSONObject resume) {
        // Role is always "student". With org.json, putting a null headerParams or questionData
        // removes the key, so it is left out rather than sent as null; audioLocalMap and resume
        // are added only when non-null.
        JSONObject data = new JSONObject();
        try {
            data.put("headerParams", headerParams);
            data.put("role", "student");
            data.put("questionData", questionData);
            if (audioLocalMap != null) data.put("audioLocalMap", audioLocalMap);
            if (resume != null) data.put("resume", resume);
        } catch (Exception e) {
            LogUtil.d(TAG, "callInit exam data err " + e);
        }
        LogUtil.d(TAG, "【callInit exam】下发 init data=" + data);
        send("init", data);
    }

    /**
     * 下发结果页初始化，只带 data.headerParams。
     */
    public void callInit(JSONObject headerParams) {
        // Result-page init: unlike the exam overload, no role and no questionData are sent.
        JSONObject data = new JSONObject();
        try {
            data.put("headerParams", headerParams);
        } catch (Exception e) {
            LogUtil.d(TAG, "callInit result data err " + e);
        }
        send("init", data);
    }

    /** 下发延长秒数 */
    public void callAddTime(long addSeconds) {
        JSONObject data = new JSONObject();
        try {
            // callAddTime and callAddTimeRemain both send the name addTime and differ only in the
            // field: callAddTime(30) sends addSeconds 30, while callAddTimeRemain(90) sends
            // remainSeconds 90.
            data.put("addSeconds", addSeconds);
        } catch (Exception e) {
            LogUtil.d(TAG, "callAddTime err " + e);
        }
        send("addTime", data);
    }

    /**
     * 下发剩余总秒数（addTime.data.remainSeconds）。
     */
    public void callAddTimeRemain(long remainSeconds) {
        JSONObject data = new JSONObject();
        try {
            data.put("remainSeconds", remainSeconds);
        } catch (Exception e) {
            LogUtil.d(TAG, "callAddTimeRemain err " + e);
        }
        send("addTime", data);
    }

    /**
     * 强制提交
     */
    public void callForceSubmit(String reason) {
        JSONObject data = new JSONObject();
        try {
            // A null reason sends an empty data object.
            if (reason != null) data.put("reason", reason);
        } catch (Exception e) {
            LogUtil.d(TAG, "callForceSubmit err " + e);
        }
        send("forceSubmit", data);
    }

    /**
     * 回 H5 录音预检结果
     * @param requestId 与 onRecordCheck 的 requestId 一致
     * @param ok        true=通过, false=预检失败
     * @param error     失败原因, 为 null 时不下发
     */
    public void callRecordCheckResult(String requestId, boolean ok, String error) {
        JSONObject data = new JSONObject();
        try {
            if (requestId != null) data.put("requestId", requestId);
            data.put("ok", ok);
            if (error != null) data.put("error", error);
        } catch (Exception e) {
            LogUtil.d(TAG, "callRecordCheckResult err " + e);
        }
        send("record.checkResult", data);
    }

    /**
     * 录音启动回执
     */
    public void callRecordStarted(String requestId) {
        JSONObject data = new JSONObject();
        try {
            if (requestId != null) data.put("requestId", requestId);
            // ts is the wall-clock time in milliseconds at the moment this receipt is built.
            data.put("ts", System.currentTimeMillis());
        } catch (Exception e) {
            LogUtil.d(TAG, "callRecordStarted err " + e);
        }
        send("record.started", data);
    }

    /**
     * 录音完成回执
     *
     * @param durationSec 录音时长 (秒)
     * @param m4aUrl      录音文件 url, 仅 ok=true 时下发
     * @param error       失败原因, 为 null 时不下发
     */
    public void callRecordResult(String requestId, boolean ok, String m4aUrl, long durationSec, String error) {
        // Delegates without evaluation data.
        callRecordResult(requestId, ok, m4aUrl, durationSec, error, null);
    }

    public void callRecordResult(String requestId, boolean ok, String m4aUrl, long durationSec, String error, JSONObject eval) {
        JSONObject data = new JSONObject();
        try {
            if (requestId != null) data.put("requestId", requestId);
            data.put("ok", ok);
            // url and durationSec are sent only when ok is true and the url is non-null; error and
            // eval do not depend on ok, so ok false with an error sends requestId, ok and error
            // only.
            if (ok && m4aUrl != null) {
                data.put("url", m4aUrl);
                data.put("durationSec", durationSec);
            }
            if (error != null) data.put("error", error);
            if (eval != null) data.put("eval", eval);
        } catch (Exception e) {
            LogUtil.d(TAG, "callRecordResult err " + e);
        }
        send("record.result", data);
    }

    /** 下发 pomelo 消息 */
    public void callPomelo(JSONObject pomeloMsg) {
        // The message object becomes data as it is; a null argument yields an envelope without a
        // data key.
        send("pomelo", pomeloMsg);
    }

    /** 分数更新 */
    public void callGradeUpdate(JSONObject data) {
        send("gradeUpdate", data);
    }

    /** 关闭 */
    public void callEnd(String reason) {
        JSONObject data = new JSONObject();
        try {
            if (reason != null) data.put("reason", reason);
        } catch (Exception e) {
            LogUtil.d(TAG, "callEnd err " + e);
        }
        send("end", data);
    }

    /**
     * Sends end with an empty data object.
     */
    public void callEnd() { callEnd(null); }

    private void send(String name, JSONObject data) {
        // Every outgoing message uses this envelope, and the page reads name to decide what to do
        // with data.
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", TYPE);
            msg.put("name", name);
            msg.put("data", data);
            // 消息过大时在日志中提示，loadUrl javascript 可能被截断
            int len = msg.toString().length();
            // The 30000-character threshold only adds a warning to the log; the message is still
            // sent in full.
            LogUtil.d(TAG, "send name=" + name + " msg.length=" + len + (len > 30_000 ? " 【超大，loadUrl javascript可能截断】" : ""));
            // The page's reply is ignored, so callers get no delivery confirmation from send.
            callHandler(TYPE, msg, new CallBackFunction() {
                @Override
                public void onCallBack(String retData) {
                }
            });
        } catch (Exception e) {
            LogUtil.d(TAG, "send " + name + " err " + e);
        }
    }
}
