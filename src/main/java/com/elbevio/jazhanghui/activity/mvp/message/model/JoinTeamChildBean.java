/*
 * Serializable description of one group and its linked course, holding text ids, dates and status,
 * two integer counts and a list of teacher names.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import java.io.Serializable;
import java.util.List;

public class JoinTeamChildBean implements Serializable {

    public String tid;//群id
    public String courseStartStatus;//课程状态
    public String subject;//科目
    public int max_users;
    public int size;//群人数
    public String ext;
    public String tname;
    public String owner;//群主
    public String title;//课程名
    /**
     * One course can list several teacher names.
     */
    public List<String> teacherName;
    public String startDate;//开课时间
    public String endDate;//截至时间
    public String classId;//班级id
}
