/*
 * Serializable school record with an id, a name and a district.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class ReadSchoolBean implements Serializable {
    public String schoolId;
    public String schoolName;
    public String schoolDistrict; //地域划分

    /**
     * Quotes all three fields; a null field prints as the word null, for example schoolId='null'.
     */
    @Override public String toString() {
        return "ReadSchoolBean{" +
                "schoolId='" + schoolId + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolDistrict='" + schoolDistrict + '\'' +
                '}';
    }
}
