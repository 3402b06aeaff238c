/*
 * Tracks camera blocking as a comma-separated list of type tokens in shiedStatus, plus a
 * permission string. Each query splits the list through getShiedStatusArray and looks for an
 * exact, case-sensitive token with no trimming. addShiedType appends a token, setShiedType removes
 * every copy of one token, and setShiedStatus overwrites the whole list.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

import android.text.TextUtils;

public class ItemCamera {
    /**
     * Empty means no tokens; isShied treats both empty and null as unblocked.
     */
    public String shiedStatus = ""; // 屏蔽类型, 逗号分隔
    /**
     * Null until setCameraPermission runs, so hadCameraPermission is false by default.
     */
    public String cameraLimit; // permission:具备权限 forbidden:无权限

    public void setCameraPermission(boolean permission) {
        cameraLimit = permission ? "permission" : "forbidden";
    }

    public boolean hadCameraPermission() {
        return TextUtils.equals(cameraLimit, "permission");
    }

    public boolean isShied() {
        return !TextUtils.isEmpty(shiedStatus);
    }

    public boolean isShiedLoop() {
        // True only when at least one token exists and none is "lecturerAll" or "tutorAll":
        // "lecturer,oneself" gives true, "stu,tutorAll" gives false, and "" gives false.
        if (TextUtils.isEmpty(shiedStatus)) {
            return false;
        }

        if (isShieldAllByTeacher()) {
            return false;
        }
        return true;
    }

    public String[] getShiedStatusArray() {
        // Starts as an empty array so callers can loop safely when nothing is blocked; split on
        // "," keeps a leading empty token, so ",stu" yields ["", "stu"].
        String[] shiedStatusArray = new String[0];
        if (isShied()) {
            shiedStatusArray = shiedStatus.split(",");
        }
        return shiedStatusArray;
    }

    public boolean isHadShiedType(String shiedType) {
        String[] shiedStatusArray = getShiedStatusArray();
        for (int i = 0; i < shiedStatusArray.length; i++) {
            if (TextUtils.equals(shiedStatusArray[i], shiedType)) {
                return true;
            }
        }
        return false;
    }

    public boolean hadShieldByTeacher() {
        // Matches both the plain and the "All" teacher tokens, while isShieldByTeacher matches
        // only "lecturer"/"tutor" and isShieldAllByTeacher only "lecturerAll"/"tutorAll".
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "lecturer") || TextUtils.equals(shiedType, "tutor")
                    || TextUtils.equals(shiedType, "lecturerAll") || TextUtils.equals(shiedType, "tutorAll")) {
                return true;
            }
        }
        return false;
    }

    public boolean isShieldByTeacher() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (int i = 0; i < shiedStatusArray.length; i++) {
            if (TextUtils.equals(shiedStatusArray[i], "lecturer") || TextUtils.equals(shiedStatusArray[i], "tutor")) {
                return true;
            }
        }
        return false;
    }

    public boolean isShieldByLecturer() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "lecturer")) {
                return true;
            }
        }
        return false;
    }

    public boolean isShieldByTutor() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "tutor")) {
                return true;
            }
        }
        return false;
    }

    public boolean isShieldAllByTeacher() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "lecturerAll") || TextUtils.equals(shiedType, "tutorAll")) {
                return true;
            }
        }
        return false;
    }

    public boolean isCameraClosedBySelf() {
        // Looks for "oneself", a token separate from "stu", which isShieldBySelf checks.
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "oneself")) {
                return true;
            }
        }
        return false;
    }

    public boolean isInvisible() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "invisible")) {
                return true;
            }
        }
        return false;
    }

    public boolean isShieldBySelf() {
        String[] shiedStatusArray = getShiedStatusArray();
        for (String shiedType : shiedStatusArray) {
            if (TextUtils.equals(shiedType, "stu")) {
                return true;
            }
        }
        return false;
    }

    public void setShiedStatus(boolean status) {
        // true clears the whole list; false replaces every existing token with the single token
        // "lecturer".
        shiedStatus = status ? "" : "lecturer";
    }

    public void setShiedType(String shiedType) {
        // Rebuilds the list without any copy of shiedType, adding a comma only between kept
        // tokens: removing "lecturer" from "lecturer,stu,lecturer" leaves "stu".
        String[] shiedStatusArray = getShiedStatusArray();
        StringBuilder toBeShiedStatus = new StringBuilder();
        for (int i = 0; i < shiedStatusArray.length; i++) {
            if (TextUtils.equals(shiedStatusArray[i], shiedType)) {
                continue;
            }
            if (toBeShiedStatus.length() != 0) {
                toBeShiedStatus.append(",");
            }
            toBeShiedStatus.append(shiedStatusArray[i]);
        }
        shiedStatus = toBeShiedStatus.toString();
    }

    public void addShiedType(String shiedType) {
        // A comma goes in only when the list already has tokens, so adding "stu" to "" gives
        // "stu"; duplicates are not checked, so adding it again gives "stu,stu".
        if (getShiedStatusArray().length > 0) {
            shiedStatus += ",";
        }
        shiedStatus += shiedType;
    }

    @Override
    public String toString() {
        return "ItemCamera{" +
                "shiedStatus='" + shiedStatus + '\'' +
                ", cameraLimit='" + cameraLimit + '\'' +
                '}';
    }
}
