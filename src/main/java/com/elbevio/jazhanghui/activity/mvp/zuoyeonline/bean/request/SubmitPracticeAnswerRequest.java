package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.request;

import java.io.Serializable;

/**
 * The answers of one practice round as the web page hands them on; the page that opens the round
 * restores the time already spent into it before it is sent.
 */
public class SubmitPracticeAnswerRequest implements Serializable {

    private long consumeTime;

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }
}
