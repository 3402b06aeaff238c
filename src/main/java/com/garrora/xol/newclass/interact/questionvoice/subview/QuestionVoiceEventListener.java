package com.garrora.xol.newclass.interact.questionvoice.subview;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;

/**
 * Description: 语音评测的按钮事件接口
 */
public interface QuestionVoiceEventListener {
    /**
     * 开始录音
     *
     * @param bundle 语音题和麦克风状态信息
     */
    void onRecordStart(SpeechQuestionBundle bundle);

    /**
     * 录音返回的数据
     */
    void onRecordData(byte[] buffer);

    /**
     * 结束录音
     *
     * @param bundle 语音题和麦克风状态信息
     */
    void onRecordFinish(SpeechQuestionBundle bundle);
}
