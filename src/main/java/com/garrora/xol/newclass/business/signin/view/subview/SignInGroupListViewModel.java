/*
 * Serializable data for the sign-in group screens: a list of groups, each with its identity,
 * display text, pennant index, a flag for the user's membership, its students, and partner info
 * keyed by partner id.
 */
package com.garrora.xol.newclass.business.signin.view.subview;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInGroupListViewModel implements Serializable {
  public List<GroupInfoViewModel> groupList;

  public static class GroupInfoViewModel implements Serializable {
    public int groupId;
    public String groupMotto;
    public String groupName;
    public List<StudentInfoViewModel> stuList;
    public int teamFlag;
    public boolean selfIsIn;
    /**
     * Only the keys are read by the adapter and the group view. They are matched against each
     * student's partnerId, in iteration order, to choose a yellow or blue marker.
     */
    public Map<String, List<StudentInfoViewModel>> partnersInfo;

    @Override
    public String toString() {
      return "GroupInfoViewModel{" +
              "groupId=" + groupId +
              ", groupMotto='" + groupMotto + '\'' +
              ", groupName='" + groupName + '\'' +
              ", stuList=" + stuList +
              ", teamFlag=" + teamFlag +
              ", selfIsIn=" + selfIsIn +
              ", partnersInfo=" + partnersInfo +
              '}';
    }
  }

  public static class StudentInfoViewModel implements Serializable {
    public String avatar;
    /**
     * "0" means the student has no partner.
     */
    public String partnerId;
    /**
     * "unsigned" makes the avatar render at half opacity.
     */
    public String arriveStatus;
    public int stuId;
    public String stuName;
    public String terminal;
    /**
     * Marks the current user, who gets enlarged and "me" styling.
     */
    public boolean isSelf;

    @Override
    public String toString() {
      return "StudentInfoViewModel{" +
              "avatar='" + avatar + '\'' +
              ", partnerId='" + partnerId + '\'' +
              ", arriveStatus='" + arriveStatus + '\'' +
              ", stuId=" + stuId +
              ", stuName='" + stuName + '\'' +
              ", terminal='" + terminal + '\'' +
              ", isSelf=" + isSelf +
              '}';
    }
  }
}
