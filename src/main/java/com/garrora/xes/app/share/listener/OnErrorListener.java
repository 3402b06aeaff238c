package com.garrora.xes.app.share.listener;

/**
 * 微信/QQ分享时，检查分享参数的校验结果回调.
 */
public interface OnErrorListener {
    /**
     * 不符合微信/QQ分享规范时的回调.
     * @param errorMsg 分享参数检验的结果.
     */
    void onError(String errorMsg);
}
