/*
 * Describes one student in the class; getXClassInfo parses a JSON array of these into a list.
 */
package com.garrora.xol.newclass.business.signin.model;

import java.io.Serializable;

/**
 * 关于班级内学生的 model
 */
public class XStudentInfoModel implements Serializable {

    public String avatar;
    public String avatarFrame;
    public String stuName;
    /**
     * Starts as true. Because the class has a default constructor, Gson keeps this value when the
     * JSON omits the field.
     */
    public boolean isAnim = true;
    public int stuId;

    /**
     * Leaves out stuName and quotes isAnim like a string.
     */
    @Override
    public String toString() {
        return "XStudentInfoModel{" +
                "avatar='" + avatar + '\'' +
                ", avatarFrame='" + avatarFrame + '\'' +
                ", stuId=" + stuId +
                ", isAnim='"  + isAnim + '\'' +
                '}';
    }
}
