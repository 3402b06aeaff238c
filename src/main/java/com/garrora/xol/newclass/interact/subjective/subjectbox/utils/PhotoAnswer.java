/*
 * Submits a subjective-question answer (photos plus text) as a Pomelo message, and fetches a
 * composition's grading status over HTTP. Each outcome is reported through a small callback
 * interface. answer builds a question bundle from the interaction info and hands it to
 * SendMessageLogic. The reply's "code" field then picks success or error, and a parse failure or
 * connection error also becomes an error. getCompositionStatus parses the reply as JSON and passes
 * its "gradeStatus" field on. Neither method keeps state, and a null callback makes results
 * silently dropped.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.utils;

import android.text.TextUtils;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.photowall.model.logic.SendMessageLogic;
import com.garrora.xol.newclass.interact.subjective.model.SubjectInteractInfo;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoAnswer {

    private static final String TAG = "PhotoAnswer";

    /**
     * info supplies the interaction id and the question id, and type becomes the bundle's queType.
     * photos and content pass through unchanged to SendMessageLogic under the model name
     * "subjective". iAnswerResult may be null.
     */
    public static void answer(SubjectInteractInfo info, List<String> photos, String content, String type,
                              final IAnswerResult iAnswerResult) {
        //这个是交互的id
        final String interactId = info.interactID;
        BaseQuestionBundle baseQuestionBundle = new BaseQuestionBundle();
        baseQuestionBundle.queId = info.queId;
        baseQuestionBundle.queType = type;

        SendMessageLogic.sendPhotoMessage(interactId, content, photos, baseQuestionBundle, "subjective", new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                JSONObject jsonObject = message.getBodyJson();
                try {
                    // getInt throws JSONException when "code" is missing or not numeric, and the
                    // catch turns that into onError. Only exactly 200 counts as success, so a body
                    // with code 500 also ends in onError.
                    int code = jsonObject.getInt("code");
                    SubjectLog.aliLog(TAG, "answer消息提交成功 code = " + code);
                    if (code == 200) {
                        if (iAnswerResult != null) {
                            iAnswerResult.onSuccess();
                        }
                    } else {
                        if (iAnswerResult != null) {
                            iAnswerResult.onError();
                        }
                    }
                } catch (JSONException e) {
                    SubjectLog.aliLog(TAG, "answer消息异常");
                    e.printStackTrace();
                    if (iAnswerResult != null) {
                        iAnswerResult.onError();
                    }
                }
            }

            @Override
            public void connectError(EPomeloConnectError ePomeloConnectError) {
                SubjectLog.aliLog(TAG, "answer消息连接异常");
                if (iAnswerResult != null) {
                    iAnswerResult.onError();
                }
            }
        });
    }


    /**
     * Any reply with non-empty text that parses as JSON succeeds. A missing "gradeStatus" field
     * yields onSendSuccess(""), for example for {"x":1}. Empty text or a parse failure gives
     * onSendError(""), while a network error passes the throwable's message.
     */
    public static void getCompositionStatus(String uid, final CallBack callBack) {
        AnyNetWorkManager anyNetWorkManager = AnyNetWorkManager.getInstance();
        anyNetWorkManager.request(anyNetWorkManager.getApi().getCompositionStatus(uid), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String string) {
                // The null check wraps every branch, so with no callback even the response log is
                // skipped.
                if (callBack != null) {
                    if (!TextUtils.isEmpty(string)) {
                        LogUtil.e(TAG, "getCompositionStatus:" + string);
                        try {
                            JSONObject json = new JSONObject(string);
                            String gradeStatus = json.optString("gradeStatus", "");
                            callBack.onSendSuccess(gradeStatus);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "getCompositionStatus error:" + e.getMessage());
                            callBack.onSendError("");
                        }

                    } else {
                        callBack.onSendError("");
                    }
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                if (callBack != null) {
                    callBack.onSendError(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Receives the grade status on success, or an error message that may be empty.
     */
    public interface CallBack {
        void onSendSuccess(String data);
        void onSendError(String msg);
    }


    /**
     * Reports only whether the answer message was accepted (code 200), with no detail.
     */
    public interface IAnswerResult {
        void onSuccess();

        void onError();
    }
}
