/*
 * Seat role codes: 0 student, 1 self, 4 teacher share.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.config;

public interface SeatIdentity {
    /**
     * 学生身份-值
     */
    int STUDENT = 0;

    /**
     * 自己-值
     */
    int MYSELF = 1;

    /**
     * 老师分享
     */
    int TEACHER = 4;

}
