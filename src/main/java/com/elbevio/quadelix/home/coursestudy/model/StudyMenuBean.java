/*
 * Holds one schedule menu day: its week, day and task count. The constructor takes them in the
 * order taskNum, scheduleDay, scheduleWeek.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

public class StudyMenuBean  implements Serializable {
    public  String scheduleWeek;
    public  String scheduleDay;
    public  String taskNum;

    public StudyMenuBean(String taskNum,String scheduleDay, String scheduleWeek) {
        this.taskNum = taskNum;
        this.scheduleDay = scheduleDay;
        this.scheduleWeek = scheduleWeek;
    }
}
