/*
 * Reports one ask-for-help event by sending liveId, stuId and tutorId as a form map to the
 * recordAskHelp endpoint. The call is fire-and-forget: callers get no result, and both outcomes
 * only write a log line.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import com.google.android.exoplayer2.util.Log;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * 老师求助消息logics
 */
public class TutorAskHelpMessageLogics {

    private static final String TAG = "TutorAskHelpMessageLogi";

    /**
     * Returns as soon as the request is handed to the network manager; null ids go into the
     * HashMap as they are.
     */
    public static void recordAskHelpMessage( String liveId, String stuId, String tutorId) {

        Map<String, String> params = new HashMap<>();
        params.put("liveId", liveId);
        params.put("stuId", stuId);
        params.put("tutorId", tutorId);
        // The response body is ignored, so any reply that reaches onResponse counts as success.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().recordAskHelp(params), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "上报求助成功" + liveId + "_" + stuId + "_" + tutorId);
            }

            @Override
            public void onErr(Throwable throwable) {
                Log.e(TAG, "上报求助失败" + liveId + "_" + stuId + "_" + tutorId);
                throwable.printStackTrace();
            }
        });
    }

}
