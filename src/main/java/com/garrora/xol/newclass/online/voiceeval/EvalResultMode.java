package com.garrora.xol.newclass.online.voiceeval;

/**
 * The outcome of one speech evaluation: the score (0 to 100) and, when the engine failed, why
 * (REASON_INIT_ERR); a failed evaluation scores 0.
 */
public class EvalResultMode {

    public static final int REASON_INIT_ERR = 1;

    private int result;
    private int reason;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "EvalResultMode{" +
                "result=" + result +
                ", reason=" + reason +
                '}';
    }
}
