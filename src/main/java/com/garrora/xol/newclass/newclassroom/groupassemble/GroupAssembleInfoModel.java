package com.garrora.xol.newclass.newclassroom.groupassemble;

import java.util.List;

/**
 * One group of the group-assemble screen as the server lists it: its id, name and nickname, the
 * title medal and score (absent when the group has none) and its students.
 */
public class GroupAssembleInfoModel {
    public String groupId;
    public String groupName;
    public String groupNickName;
    public String groupTitleNameIcon;
    public Integer score;
    public List<StuListDTO> stuList;

    public static class StuListDTO {
        public String stuId;
        public String stuName;
        public String emblem;
    }
}
