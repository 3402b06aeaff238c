/*
 * Carries a class id and a registration id pair as public strings.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

public class ScheduleClassInfoBean implements Serializable {
    public String class_id;
    public String regist_id;
}
