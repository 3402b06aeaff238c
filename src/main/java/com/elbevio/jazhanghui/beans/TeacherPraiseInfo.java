/*
 * Holds a praise count and the name and avatar of a student who gave praise.
 */
package com.elbevio.jazhanghui.beans;

public class TeacherPraiseInfo {

    /**
     * 学生点赞总数
     */
    public int num;

    /**
     * 赞过的学生名
     */
    public String studentName;

    /**
     * 赞过的学生头像
     */
    public String studentImg;


}
