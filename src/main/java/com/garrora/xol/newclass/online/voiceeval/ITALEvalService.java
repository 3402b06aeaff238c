/*
 * Defines the speech-evaluation contract. Call init first, then load a language engine, then score
 * a WAV file against its expected text. cancel stops the current evaluation and destroy releases
 * the engine. VoiceEvalType maps each scoring mode to the core_type string sent to the engine.
 */
package com.garrora.xol.newclass.online.voiceeval;

import android.content.Context;

public interface ITALEvalService {

    void init(Context context);

    void changeEvalEngine(LanguageType languageType, ITALEngChangeListener listener);

    void startEvalWavFile(String content, String file, VoiceEvalType type, int sentId, ITALEvalResult listener);

    void cancel();

    void destroy();

    enum VoiceEvalType{
        //英文句子评分参数
        SPEECH_SENTENCE_TYPE_EN("en.snt.score"),
        //英文单词评分参数
        SPEECH_WORD_TYPE_EN("en.word.score"),
        //中文句子评分参数
        SPEECH_SENTENCE_TYPE_CH("cn.snt.score"),

        SPEECH_WORD_TYPE_CH("cn.word.score"),

        SPEECH_PRED_TYPE_CH("cn.pred.score"),

        SPEECH_PRED_TYPE_EN("en.pred.score");
        public String typeName;
        VoiceEvalType(String typeName){
            this.typeName = typeName;
        }
    }

    /**
     * NO is the implementation's starting value, and the implementation treats it like EN.
     */
    enum LanguageType{
        NO, CH, EN
    }
}
