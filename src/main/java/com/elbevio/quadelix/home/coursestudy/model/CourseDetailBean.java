/*
 * Holds one lesson's date, ids, start time, and end and change flags, all as strings.
 */
package com.elbevio.quadelix.home.coursestudy.model;

public class CourseDetailBean {
    public String date;
    public String lesson_id;
    public String lesson_num;
    public String start_time;
    public String is_end;
    public String can_change;
    public String is_change;
}
