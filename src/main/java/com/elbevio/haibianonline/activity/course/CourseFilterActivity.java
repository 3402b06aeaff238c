package com.elbevio.haibianonline.activity.course;

public class CourseFilterActivity {
}
