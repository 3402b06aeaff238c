/*
 * A spoken-answer question bundle that adds the expected text, evaluation settings and the state
 * of the recording.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import java.io.Serializable;

public class SpeechQuestionBundle extends  BaseQuestionBundle implements Serializable {
    /**
     * The evaluation mode, keyboard and language for the spoken answer.
     */
    public SpeechModel ext ;
    /**
     * The expected answer, held as a single string.
     */
    public String answer ;

    /**
     * 录音是否有效
     */
    public boolean isValidRecord = true;

    /**
     * 录音文件
     */
    public String       sdRecordPath ;


    /**
     * toString prints only the evaluation mode and keyboard, not lang.
     */
    public static class SpeechModel  implements Serializable{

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
}
