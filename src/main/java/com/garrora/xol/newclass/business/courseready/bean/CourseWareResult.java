/*
 * Tracks courseware download progress and status for the check list.
 */
package com.garrora.xol.newclass.business.courseready.bean;

public class CourseWareResult {

    public int percent;

    public long fileTotalSize;

    public int downloadCurrentCount;

    public int downloadTotalCount;

    public boolean downloadFail;

    public boolean exist;

    public boolean showDialogTips=false;

    /**
     * Only an exact 100 passes; 99, or any value above 100, does not.
     */
    public boolean isPass() {
        return percent == 100;
    }

}
