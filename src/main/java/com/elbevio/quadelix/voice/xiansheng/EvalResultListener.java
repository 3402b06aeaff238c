package com.elbevio.quadelix.voice.xiansheng;

/**
 * 评测回调接口
 */
public interface EvalResultListener {

    /**
     * 评测成功回调
     *
     * @param type     评测类型
     * @param result   评测成功返回的结果
     * @param audioPor 音频采集长度
     * @param index    音频索引
     */
    void onSuccess(int type, String result, int audioPor, String index);

    /**
     * 评测失败回调
     *
     * @param errorCode 错误码
     * @param errMsg    错误原因
     */
    void onErr(int errorCode, String errMsg);
}
