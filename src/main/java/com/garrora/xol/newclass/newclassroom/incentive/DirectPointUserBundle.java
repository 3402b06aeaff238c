/*
 * Plain data holder for one student's numeric id, avatar string and display name.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

public class DirectPointUserBundle {
    public int stuId;
    public String stuAvatar;
    public String stuName;
}
