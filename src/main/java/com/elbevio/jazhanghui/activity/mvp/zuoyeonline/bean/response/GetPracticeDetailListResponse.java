/*
 * Maps the JSON reply that lists a practice's questions, on top of whatever BaseBean holds. It
 * carries a token, the task type, round data, a voice-evaluation URL and duration, a last-turn
 * flag, the task name and the PracticeDetailBean list. Annotated fields bind to their quoted keys,
 * while task_name and list bind by their own names.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.xes.business.purchase.base.BaseBean;

import java.util.ArrayList;

public class GetPracticeDetailListResponse extends BaseBean {
    @SerializedName("token")
    private String hbtoken;

    @SerializedName("task_type")
    private int ttlBrush;// 取值见 OnlineHomeworkConstant.TTLBrush

    @SerializedName("round_num")
    private int roundNum;

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("voice_evaluation")
    private String voiceEvaluetionUrl;

    @SerializedName("voice_duration")
    private int voiceDuration;

    /**
     * Kept as the raw int from is_last_turn; no conversion to a boolean happens here.
     */
    @SerializedName("is_last_turn")
    private int lastTurn;

    /**
     * Public and unannotated, so it is read and written directly and binds to the JSON key
     * task_name.
     */
    public String task_name;
    /**
     * Stays null when the reply has no list key, so callers of getList should be ready for null.
     */
    private ArrayList<PracticeDetailBean> list;

    public String getHbtoken() {
        return hbtoken;
    }

    public void setHbtoken(String hbtoken) {
        this.hbtoken = hbtoken;
    }

    public int getTtlBrush() {
        return ttlBrush;
    }

    public void setTtlBrush(int ttlBrush) {
        this.ttlBrush = ttlBrush;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }


    public ArrayList<PracticeDetailBean> getList() {
        return list;
    }

    public void setList(ArrayList<PracticeDetailBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getVoiceEvaluetionUrl() {
        return voiceEvaluetionUrl;
    }

    public void setVoiceEvaluetionUrl(String voiceEvaluetionUrl) {
        this.voiceEvaluetionUrl = voiceEvaluetionUrl;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public int getLastTurn() {
        return lastTurn;
    }

    public void setLastTurn(int lastTurn) {
        this.lastTurn = lastTurn;
    }
}
