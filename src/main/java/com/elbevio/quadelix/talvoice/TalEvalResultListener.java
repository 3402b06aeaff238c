package com.elbevio.quadelix.talvoice;

/**
 * evalSuccess, evalFailed and evalCancel each report an end of evaluation. evalRealTimeResult and
 * evalVolumeUpdate report progress while recording.
 */
public interface TalEvalResultListener {
    /**
     * 评测开始
     */
    void evalBegin();

    /**
     * 实时评测结果
     * @param result
     */
    void evalRealTimeResult(String result);

    /**
     * @param errorCode 错误码
     * @param error 错误
     */
    void evalFailed(int errorCode,String error);

    /**
     * @param result 评测结果 json
     * @param testLength 测试时长
     */
    void evalSuccess(String result, int testLength);

    /**
     * 评测取消
     */
    void evalCancel(String result);

    /**
     * 录音时长到
     */
    void evalRecordLengthOut();

    /**
     * 实时音量
     */
    void evalVolumeUpdate(int progress);
}
