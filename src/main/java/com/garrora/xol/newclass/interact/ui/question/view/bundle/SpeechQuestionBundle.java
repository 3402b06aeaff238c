/*
 * Spoken-answer question that adds a settings model with a language, a correct answer string, a
 * recording validity flag starting at true, and the local path of the recording.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import java.io.Serializable;

public class SpeechQuestionBundle extends BaseQuestionBundle implements Serializable {

    public SpeechModel ext;

    /**
     * Hides the inherited answer field, which has the same type; code typed as BaseQuestionBundle
     * reads the base field instead.
     */
    public String answer;
    public boolean isValidRecord = true;
    /**
     * 音频存放本地路径
     */
    public String sdRecordPath;

    @Override
    public String toString() {
        return "SpeechQuestionBundle{" +
                "ext=" + ext +
                ", answer='" + answer + '\'' +
                ", isValidRecord=" + isValidRecord +
                ", sdRecordPath='" + sdRecordPath + '\'' +
                ", queId='" + queId + '\'' +
                ", queType='" + queType + '\'' +
                ", stem=" + stem +
                ", point=" + point +
                ", answerTime=" + answerTime +
                ", analysis='" + analysis + '\'' +
                ", userAnswerBundle=" + userAnswerBundle +
                ", isRight=" + isRight +
                ", isShowAnalysis=" + isShowAnalysis +
                ", isShowCommit=" + isShowCommit +
                '}';
    }

    /**
     * Speech settings; toString prints the mode and keyboard but not lang.
     */
    public static class SpeechModel implements Serializable {
        public String evaluaitonMode;
        public String keyboard;
        public String lang;

        @Override
        public String toString() {
            return "SpeechModel{" +
                    "evaluaitonMode='" + evaluaitonMode + '\'' +
                    ", keyboard='" + keyboard + '\'' +
                    '}';
        }

    }
}
