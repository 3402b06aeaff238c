/*
 * Holds the parsed getLatticeAnswerData response: a list of interaction records, each with its
 * question and record ids and a list of per-question answers and scores.
 */
package com.garrora.xol.online.playback.common.ai.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class LatticePenAnswerBean implements Serializable {
  public List<ActBean> list;
  public static class ActBean implements Serializable {
    public String currentQueId;
    public int commitAll;
    public String interactionId;
    public String realRecordId;
    public String interactionType;
    public List<QuestionAnswer> answerList;

  }

  public static class QuestionAnswer implements Serializable {
   public String queId;
   public String queType;
   public String answer;
   /**
    * Kept as a raw Gson JsonObject, so its inner structure is not fixed by this class.
    */
   public JsonObject newAnswer;
   public int score;
    /**
     * 实际得分
     */
    public int realScore;

  }
}
