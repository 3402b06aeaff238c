/*
 * Contract for the voice-recording input sub-view: it is shown for a speech question and action
 * id, hidden or destroyed, reports recording events to one set listener, and can stop recording to
 * submit.
 */
package com.garrora.xol.newclass.interact.questionvoice.subview;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;

/**
 * Description:输入模式子view
 */
public interface QuestionVoiceViewable {

    void show(SpeechQuestionBundle SpeechQuestionBundle, final String actionId);

    void hide();

    void destroy();

    void setQuestionEventListener(QuestionVoiceEventListener listener);

    /**
     * 获取语音评测区域高度
     */
    int getInputHeight();

    /**
     * 停止录音 提交语音评测
     */
    void stopRecordAudio();
}
