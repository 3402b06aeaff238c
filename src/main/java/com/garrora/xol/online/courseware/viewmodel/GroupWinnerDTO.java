/*
 * Data holder for one group in GroupStageShowModel's winner list, with rank, score, names and
 * icons.
 */
package com.garrora.xol.online.courseware.viewmodel;

public class GroupWinnerDTO {
    public int rank_level;
    public String groupNickName;
    public String groupId;
    public String groupName;
    public int score;
    public String groupIcon;
    public String groupTitleNameIcon;
}
