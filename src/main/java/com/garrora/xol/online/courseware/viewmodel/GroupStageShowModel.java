/*
 * Data model for a group stage display: its id, group, status code (STATUS_SHOW is 2), the winning
 * groups and the listed students.
 */
package com.garrora.xol.online.courseware.viewmodel;

import java.util.List;

public class GroupStageShowModel {

    public static final int STATUS_SHOW = 2;

    public String id;
    public String groupId;
    public int status;
    public List<GroupWinnerDTO> winnerList;
    public List<GroupStageShowStudentDTO> stuList;



    public class GroupStageShowStudentDTO {
        public String stuId;
        public String stuName;
    }
}
