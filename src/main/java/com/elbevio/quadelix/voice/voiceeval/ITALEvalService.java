package com.elbevio.quadelix.voice.voiceeval;

import android.content.Context;

/** The voice evaluation service: authorise, load the engine of a language, evaluate a recorded file. */
public interface ITALEvalService {

    void init(Context context, TALVoiceKey key);

    void changeEvalEngine(LanguageType languageType, ITALEngChangeListener listener);

    /** Evaluates the wav file at path against type (the reference JSON); the result goes to listener once. */
    void startEvalWavFile(String type, String path, int code, ITALEvalResult listener);

    void cancel();

    void destroy();

    enum VoiceEvalType {
        SPEECH_SENTENCE_TYPE_EN("en.snt.score"),
        SPEECH_WORD_TYPE_EN("en.word.score"),
        SPEECH_SENTENCE_TYPE_CH("cn.snt.score"),
        SPEECH_WORD_TYPE_CH("cn.word.score"),
        SPEECH_PRED_TYPE_CH("cn.pred.score"),
        SPEECH_PRED_TYPE_EN("en.pred.score");

        public String typeName;

        VoiceEvalType(String typeName) {
            this.typeName = typeName;
        }
    }

    enum LanguageType {
        NO, CH, EN
    }
}
