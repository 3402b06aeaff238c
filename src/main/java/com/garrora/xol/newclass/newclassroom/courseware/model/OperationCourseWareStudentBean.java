/*
 * Holds one student's id and courseware status; isCourseWare reports true only when status equals
 * "authorized", so a null or different status gives false.
 */
package com.garrora.xol.newclass.newclassroom.courseware.model;

import android.text.TextUtils;

public class OperationCourseWareStudentBean {

    public String status;

    public long stuId;


    @Override
    public String toString() {
        return "OperationCourseWareStudentBean{" +
                "stuId='" + stuId + '\'' +
                ", state='" + status + '\'' +
                '}';
    }

    /**
     * 课件是否已授权
     */
    public boolean isCourseWare(){
        return TextUtils.equals(status,"authorized")?true:false;
    }

}
