package com.elbevio.quadelix.voice.ws;

/**
 * The finishing frame of the evaluation socket read for its score: {"action":"finish","data":{"total_score":85}}.
 */
public class EvalResult extends EvalResp {
    private Data data;

    /** The total score rounded to a whole number; 0 when the frame holds no data. */
    public int getScope() {
        return data == null ? 0 : Math.round(data.total_score);
    }

    public static class Data {
        public float total_score;
    }

    @Override
    public String toString() {
        return "EvalResult{code=" + getCode() + ", score=" + getScope() + "}";
    }
}
