package com.elbevio.quadelix.voice.voiceeval;

/** One evaluation's outcome: the engine's result JSON, or an empty result with the reason it failed. */
public class EvalResultMode {
    public static final int REASON_OK = 0;
    /** The engine could not evaluate (not authorised, not loaded, or it answered an error). */
    public static final int REASON_INIT_ERR = 1;

    private String result = "";
    private int reason = REASON_OK;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "EvalResultMode{result='" + result + "', reason=" + reason + "}";
    }
}
