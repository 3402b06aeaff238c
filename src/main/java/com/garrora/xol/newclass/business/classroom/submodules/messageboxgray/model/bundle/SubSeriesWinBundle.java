/*
 * Deprecated holder of a student's id, name and picture URL plus an isMyself flag that starts
 * false; SerialWinBean keeps a list of these, and toString prints all four fields.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

@Deprecated
public class SubSeriesWinBundle {
    public String puUid;
    public String userName;
    public String puPicUrl;
    public boolean isMyself = false;

    @Override
    public String toString() {
        return "SubSeriesWinBundle{" +
                "puUid='" + puUid + '\'' +
                ", userName='" + userName + '\'' +
                ", puPicUrl='" + puPicUrl + '\'' +
                ", isMyself=" + isMyself +
                '}';
    }
}
