package com.elbevio.jazhanghui.activity;

/**
 * 课表页面
 */
public class CourseCalendarActivity extends BaseActivity {
}
