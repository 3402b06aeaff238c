package com.garrora.xol.newclass.newclassroom.groupassemble;

import java.util.List;

/**
 * The group-assemble state the server reports for a live class: status 1 means the assemble
 * screen is shown for group groupId with its students, any other status hides it.
 */
public class GroupAssembleInfoStatusModel {
    public int status;
    public String groupId;
    public List<StuListDTO> stuList;

    public static class StuListDTO {
        public String stuId;
        public String stuName;
    }
}
