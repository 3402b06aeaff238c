package com.elbevio.jazhanghui.parser;

/**
 * 请求的代理回调
 */
public abstract class TaskCallback<S, P> {

    /**
     * The default methods do nothing, so subclasses override only what they need.
     */
    public void onStart() {

    }

    public void onFinish() {

    }

    public void onProgress(P p) {

    }

    /**
     * Data may be null when the reply has no data field; a reply that fails to parse goes to
     * onFailure.
     */
    public abstract void onSuccess(S data);

    public abstract void onFailure(String errMsg);
}
