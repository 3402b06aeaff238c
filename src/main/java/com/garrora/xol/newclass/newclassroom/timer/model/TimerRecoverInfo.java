/*
 * Bundles a current time, a list of timers and courseware info, stored and returned unchanged;
 * unset references are null and currTime defaults to 0.
 */
package com.garrora.xol.newclass.newclassroom.timer.model;

import java.util.List;

public class TimerRecoverInfo {

    private long currTime;
    /**
     * The list reference is kept as passed, not copied.
     */
    private List<TimerInfo> timers;
    private CoursewareInfo coursewareInfo;

    public long getCurrTime() {
        return currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }

    public List<TimerInfo> getTimers() {
        return timers;
    }

    public void setTimers(List<TimerInfo> timers) {
        this.timers = timers;
    }

    public CoursewareInfo getCoursewareInfo() {
        return coursewareInfo;
    }

    public void setCoursewareInfo(CoursewareInfo coursewareInfo) {
        this.coursewareInfo = coursewareInfo;
    }
}
