/*
 * Serializable teacher entry in PropConditionsBean.teachers with id, teacher_emp_no, name, duty,
 * type name and picture URL.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class TeachersBean implements Serializable{
    public String  teacher_id;
    public String  teacher_emp_no;
    public String  teacher_name;
    public String  teacher_duty;//老师类型
    public String  teacher_picture_url;
    // 老师类型名称
    public String  teacherTypeName;
}
