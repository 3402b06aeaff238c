/*
 * Serializable school record holding an id, a name and a district, all strings.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class ReadSchoolBean implements Serializable {

    public String schoolId;
    public String schoolName;
    public String schoolDistrict;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as schoolName='null' and
        // cannot be told apart from the text "null".
        return "ReadSchoolBean{" +
                "schoolId='" + schoolId + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolDistrict='" + schoolDistrict + '\'' +
                '}';
    }
}
