/*
 * Sends a student's rush request for a competitive-answer round and turns the server's reply into
 * one of two LiveData events. start() must run first to store the activity id that rushToAnswer()
 * puts in the request. The request goes out through InteractAnswerPomeloLogic.commit, and every
 * callback path ends in dealPostAnswerResult. That method posts an empty string to either the
 * success or the error LiveData, which the fragment observes.
 */
package com.garrora.xol.newclass.interact.competitiveAnswer.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞赛答题
 */

public class CompetitiveAnswerVM extends BaseInteractFragmentVM {
    private static final String TAG = "CompetitiveAnswerVM";



    /**
     * Set by start(); if start() was never called, Gson writes actId as JSON null in the request.
     */
    private String mActionId;
    //抢答成功
    private final MutableLiveData<String> onPostAnswerSuccess = new MutableLiveData<>();
    //抢答失败
    private final MutableLiveData<String> onPostAnswerErr = new MutableLiveData<>();

    public CompetitiveAnswerVM(Application application) {
        super(application);
    }
    public MutableLiveData<String> getOnAnswerSuccess(){
        return onPostAnswerSuccess;
    }
    public MutableLiveData<String> getOnAnswerErr(){
        return onPostAnswerErr;
    }


    public void start(String actId) {
        this.mActionId=actId;
        InteractUtility.alLog(TAG,"start",actId);
    }

    public void rushToAnswer(){
        // The timestamp comes from SyncTimerManager rather than the device clock.
        long currentMillSecondTimeStamp = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("timestamp",currentMillSecondTimeStamp);
        requestJson.addProperty("actId",mActionId);
        // The request always carries a single answer item with fixed queId 10030, queType
        // "competitiveAnswer", answer "up" and zero scores; only timestamp and actId vary between
        // presses.
        JsonArray answerList = new JsonArray();
        JsonObject answerItemJson = new JsonObject();
        answerItemJson.addProperty("queId", 10030);
        answerItemJson.addProperty("queType","competitiveAnswer");
        answerItemJson.addProperty("answer","up");
        answerItemJson.addProperty("score",0);
        answerItemJson.addProperty("realScore",0);
        answerList.add(answerItemJson);
        requestJson.add("answerList",answerList);
        sendMessage(requestJson);
    }
    private void sendMessage(JsonObject requestJsonObject) {
        InteractUtility.alLog(TAG,"sendMessage",requestJsonObject.toString());
        // Any reply body is read only for its "code" field; a missing or non-integer code is
        // treated like a failure.
        InteractAnswerPomeloLogic.commit(requestJsonObject, InteractEventType.COMPETITIVEANSWER.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                JSONObject jsonObject = message.getBodyJson();
                try {
                    int code = jsonObject.getInt("code");
                    dealPostAnswerResult(code);
                } catch (JSONException e) {
                    // 400 stands for any result other than 200, so a parse failure lands on the
                    // error LiveData.
                    dealPostAnswerResult(400);
                    e.printStackTrace();
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // A connection error is reported the same way, so the fragment resets to idle and
                // shows its retry toast.
                dealPostAnswerResult(400);
            }
        });
    }

    /**
     * Only code 200 counts as success; for example a reply with code 500, or the 400 used above,
     * posts to onPostAnswerErr. The posted value is always an empty string, because observers only
     * react to the event.
     */
    private void dealPostAnswerResult(int result) {
        if (result == 200){
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostAnswerSuccess,"");
        }else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(onPostAnswerErr,"");
        }
    }


}
