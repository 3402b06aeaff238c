/*
 * Plain holder for one student's avatar, frame, id and name.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.model;

public class XAssemblyDataModel {

    public String avatar;
    public String avatarFrame;
    public int stuId;
    public String stuName;
}
