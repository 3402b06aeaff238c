/*
 * Maps a teacher role and a class type to a shield type string.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.helper;

import android.text.TextUtils;

public class TeacherHelper {

    /**
     * Lecturer and tutor get their own name in a "groups" class and that name with "All" appended
     * otherwise; any other role gives an empty string.
     */
    public static String getShieldType(String classType, String role) {
        String type = "";
        if (TextUtils.equals("lecturer", role)) {
            if ("groups".equals(classType)) {
                type = "lecturer";
            } else {
                type = "lecturerAll";
            }
        } else if (TextUtils.equals("tutor", role)) {
            if ("groups".equals(classType)) {
                type = "tutor";
            } else {
                type = "tutorAll";
            }
        }

        return type;
    }
}
