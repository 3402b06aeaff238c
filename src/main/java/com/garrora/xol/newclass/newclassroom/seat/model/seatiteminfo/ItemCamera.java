/*
 * Tracks a seat's camera state as two strings: a comma-separated list of shield tags and a
 * permission word. Every query splits the tag list through getShiedArray and scans it for an exact
 * match, so an empty list makes each check return false. delShiedType and addShiedType rewrite
 * that same string in place. The constructor is protected, so instances come from this package
 * (SeatItemInfo creates one per seat) or from subclasses.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

import android.text.TextUtils;

/**
 * 摄像头信息
 */

public class ItemCamera {
    // 摄像头遮挡状态 逗号分隔 如 "lecturer,tutor,lecturerAll,tutorAll,oneself,invisible,stu"
    public String shiedStatus = "";
    // 摄像头权限 "permission" | "forbidden"
    public String cameraLimit;

    protected ItemCamera() {

    }

    @Override
    public String toString() {
        return "ItemCamera{" +
                "shiedStatus='" + shiedStatus + '\'' +
                ", cameraLimit='" + cameraLimit + '\'' +
                '}';
    }

    // 设置摄像头权限
    public void setCameraPermisssion(boolean isPermission) {
        // Any false argument stores "forbidden", so after this runs the field holds one of the two
        // words. Before any call it is null, and hasCameraPermissison then returns false.
        cameraLimit = isPermission ? "permission" : "forbidden";
    }

    // 判断是否有权限
    public boolean hasCameraPermissison() {
        return TextUtils.equals(cameraLimit, "permission");
    }

    // 是否[磨砂]
    public boolean isShied() {
        return !TextUtils.isEmpty(shiedStatus);
    }

    // 有遮挡且不是老师全体遮挡
    public boolean isShiedLoop() {
        if (TextUtils.isEmpty(shiedStatus)) {
            return false;
        }
        // Example: "tutor,lecturerAll" is non-empty but contains lecturerAll, so this returns
        // false. "tutor,stu" returns true.
        return !isTeacherShiedAll();
    }

    public String[] getShiedArray() {
        // An empty status must not reach split, because "".split(",") yields a one-element array
        // holding an empty string rather than no tags.
        String[] shieds = new String[0];
        // split drops trailing empty strings, so "tutor," yields the single tag "tutor".
        return isShied() ? shiedStatus.split(",") : shieds;
    }

    /**
     * 判断是否有对应类型磨砂
     */
    public boolean hasShiedType(String type) {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有老师的磨砂
     */
    public boolean hasShiedTeacher() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            // Accepts both the single-teacher tags and the All variants. The result is therefore
            // true whenever isTeacherShied or isTeacherShiedAll would be true.
            if (TextUtils.equals(shieds[i], "lecturer") || TextUtils.equals(shieds[i], "tutor") || TextUtils.equals(shieds[i], "lecturerAll") || TextUtils.equals(shieds[i], "tutorAll")) {
                return true;
            }
        }
        return false;

    }


    // 老师是否被磨砂
    public boolean isTeacherShied() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "lecturer") || TextUtils.equals(shieds[i], "tutor")) {
                return true;
            }
        }
        return false;
    }

    // 讲课老师是否被磨砂
    public boolean isLecturerShied() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "lecturer")) {
                return true;
            }
        }
        return false;
    }

    // 辅导老师是否被磨砂
    public boolean isTutorShied() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "tutor")) {
                return true;
            }
        }
        return false;
    }

    // 所有老师摄像头都被禁
    public boolean isTeacherShiedAll() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "lecturerAll") || TextUtils.equals(shieds[i], "tutorAll")) {
                return true;
            }
        }
        return false;
    }

    // 自己是否被遮挡
    public boolean isOneShied() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "oneself")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有隐身遮挡
     */
    public boolean isInvisible() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "invisible")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否我的学生全体被磨砂
     */
    public boolean isMyShiedStudent() {
        String[] shieds = getShiedArray();
        for (int i = 0; i < shieds.length; i++) {
            if (TextUtils.equals(shieds[i], "stu")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除一种遮挡类型
     */
    public void delShiedType(String type) {
        String[] shieds = getShiedArray();
        StringBuilder sb = new StringBuilder();
        // Rebuilds the list without every occurrence of type, putting commas only between kept
        // tags. For example, "lecturer,stu,lecturer" minus "lecturer" becomes "stu". An absent
        // type leaves the content unchanged.
        for (int i = 0; i < shieds.length; i++) {
            if (!TextUtils.equals(shieds[i], type)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(shieds[i]);
            }
        }
        shiedStatus = sb.toString();
    }

    /**
     * 判断此时是增加逗号还是第一次追加参数
     */
    public void addShiedType(String type) {
        // Uses the split tag count rather than the raw string, so the first tag is written without
        // a leading comma. Duplicates are not filtered: adding "stu" twice gives "stu,stu", and
        // delShiedType then removes both.
        if (getShiedArray().length > 0) {
            shiedStatus += ",";
        }
        shiedStatus += type;
    }
}
