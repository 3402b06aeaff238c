package com.elbevio.quadelix.voice.ws;

/**
 * One text frame of the evaluation socket: {"code":20000,"action":"started"} when the server has taken the
 * control message and waits for audio, {"code":20000,"action":"finish","data":{...}} with the result, or a
 * "300..." business code with a message when the evaluation failed. The same form comes as the close reason
 * when the server closes with a business code.
 */
public class EvalResp {
    public static final String ACTION_STARTED = "started";
    public static final String ACTION_FINISH = "finish";

    private String code;
    private String msg;
    private String action;

    /** The business code as the server sent it, "20000" on success; null when the frame has none. */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStarted() {
        return ACTION_STARTED.equals(action);
    }

    public boolean isFinish() {
        return ACTION_FINISH.equals(action);
    }
}
