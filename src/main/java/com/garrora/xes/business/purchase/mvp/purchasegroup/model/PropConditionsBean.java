/*
 * Serializable class or activity entry, used as ActivityListBean rows and as PurcahseRowsBean
 * prop_conditions. It carries term, grade, subject and class fields and its list of teachers.
 * Dates appear both as start_date/end_date strings and as start_time/end_time longs with
 * preformatted string forms.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

public class PropConditionsBean implements Serializable {
    public int biz_type;// 1团报 2活动
    public String year;
    public String term_id;
    public String term_name;
    public String grade_id;
    public String grade_name;
    public String class_level_id;
    public String class_level_name;
    public String grade_dept_id;
    public String grade_dept_name;
    public int class_type;
    public String class_type_name;
    public String subject_id;
    public String subject_name;
    public String class_time_names;
    public String class_name;
    public String class_id;
    public String course_id;
    /**
     * price, origin_price and reg_num are ints, unlike the string prices in GoodsArrayBean, so no
     * parsing is needed.
     */
    public int price;
    public String start_date;
    public String end_date;
    public int origin_price;
    public int reg_num;
    public String tagId;
    public String tagName;
    public long start_time;//开始时间
    public long end_time;//结束时间
    public List<TeachersBean> teachers;
    public String start_time_str;
    public String end_time_str;
}
