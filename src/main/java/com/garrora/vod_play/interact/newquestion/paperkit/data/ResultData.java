package com.garrora.vod_play.interact.newquestion.paperkit.data;

/**
 * The page's reply to an operation: a state ("success", or "error" when the reply was empty or not
 * JSON) and its data, the answer or the reason it failed.
 */
public class ResultData {

    public static final String STATE_SUCCESS = "success";

    private String state;
    private String data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return STATE_SUCCESS.equals(state);
    }
}
