/*
 * Carries one student's reply to an interaction: its timestamp, room and interaction ids, a reward
 * type and value, and a list of subjective answers giving question, image url and reply status.
 */
package com.garrora.xol.online.playback.common.ai.model;

import java.util.List;

public class SubjectiveReplyBean {
  /**
   * 互动时间戳
   */
  public String timestamp;

  /**
   * 直播间id
   */
  public String liveId;
  /**
   * 互动id
   */
  public String interactionId;
  public String excitationType;
  /**
   * 奖励分数
   */
  public int excitationValue;
  /**
   * 学生id
   */
  public String stuId;
  public List<SubjectivesAnswerBean> subjectives;

  /**
   * Prints every field, with subjectives shown through each element's toString; excitationValue is
   * quoted even though it is an int.
   */
  @Override public String toString() {
    return "SubjectiveReplyBean{" +
      "timestamp='" + timestamp + '\'' +
      ", liveId='" + liveId + '\'' +
      ", interactionId='" + interactionId + '\'' +
      ", excitationType='" + excitationType + '\'' +
      ", excitationValue='" + excitationValue + '\'' +
      ", stuId='" + stuId + '\'' +
      ", subjectives=" + subjectives +
      '}';
  }

  /**
   * A non-static inner class, so each instance needs an enclosing SubjectiveReplyBean when created
   * in code.
   */
  public class SubjectivesAnswerBean {
    public String queId;
    public String queType;
    public String imgUrl;
    public String replyStatus;
    public String rootId;

    /**
     * Prints every field except rootId.
     */
    @Override public String toString() {
      return "SubjectivesAnswerBean{" +
        "queId='" + queId + '\'' +
        ", queType='" + queType + '\'' +
        ", imgUrl='" + imgUrl + '\'' +
        ", replyStatus='" + replyStatus + '\'' +
        '}';
    }
  }
}
