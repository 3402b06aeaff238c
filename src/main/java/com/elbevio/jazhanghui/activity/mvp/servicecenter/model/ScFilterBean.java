/*
 * Serializable filter entry with ids, grade-type name and id, display name and selection flag.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import java.io.Serializable;

public class ScFilterBean implements Serializable {
    public String id;
    public String gradeTypeName;  //年级类型
    public String gradeTypeId;  //年级类型id
    public String name;
    public boolean isSelected;
}
