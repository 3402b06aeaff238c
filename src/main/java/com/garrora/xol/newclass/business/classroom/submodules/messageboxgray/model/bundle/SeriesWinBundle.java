/*
 * Deprecated holder of one student's id, name and picture URL together with a series win count,
 * all public fields printed by toString; the count defaults to zero.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

@Deprecated
public class SeriesWinBundle {
    public String puUid;
    public String userName;
    public String puPicUrl;
    public int seriesWinCount;

    @Override
    public String toString() {
        return "SeriesWinBundle{" +
                "puUid='" + puUid + '\'' +
                ", userName='" + userName + '\'' +
                ", puPicUrl='" + puPicUrl + '\'' +
                ", seriesWinCount=" + seriesWinCount +
                '}';
    }
}
