/*
 * Holds the lesson details returned for one curriculum id.
 * ClassAndVenueAppraisePresenter.queryClassInfo hands this response data to the view's
 * queryClassInfoSuccess without changing it.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;

/**
 * 课程评价课程详情
 */

public class AppraiseClassInfoBean implements Serializable{

    /**
     * teacher_name :
     * tutor_teacher :
     * class_time : 15:00
     * class_end_time : 15:30
     * class_type :
     * course_order : 1
     * class_name : 小组课-六国建设与秦朝历史
     * class_address :
     */

    public String teacher_name;
    public String tutor_teacher;
    public String class_time;
    public String class_end_time;
    public String class_type;
    /**
     * The only int field here; every other detail is kept as a string.
     */
    public int course_order;
    public String class_name;
    public String class_address;
}
