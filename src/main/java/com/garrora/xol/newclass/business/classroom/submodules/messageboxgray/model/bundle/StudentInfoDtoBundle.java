/*
 * Holds a student's id, name and avatar address as public strings, all null until set;
 * SegmentBundle keeps a list of these as group members.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

public class StudentInfoDtoBundle {

    public String puUid;// 学生id
    public String userName;// 学生姓名
    public String puPicUrl;// 头像地址

    @Override
    public String toString() {
        return "StudentInfoDtoBundle{" +
                "puUid='" + puUid + '\'' +
                ", userName='" + userName + '\'' +
                ", puPicUrl='" + puPicUrl + '\'' +
                '}';
    }
}
