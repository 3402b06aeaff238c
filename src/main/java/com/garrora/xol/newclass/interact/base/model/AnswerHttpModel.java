/*
 * Serializable answer result that pairs an excitation part (a type string and an integer value)
 * with an answer part (a count and a state string).
 */
package com.garrora.xol.newclass.interact.base.model;

import java.io.Serializable;

public class AnswerHttpModel implements Serializable {

    public ExcitationModel excitation;
    public AnswerModel answer;

    public static class ExcitationModel implements Serializable {

        public String excitationType;
        public int excitationValue;
    }

    public static class AnswerModel implements Serializable {

        public int answerCount;
        public String answerState;
    }
}
