/*
 * Groups four int layout measurements for the courseware area into one object whose public,
 * mutable fields the constructor fills and toString prints under the label CutNumInfo.
 */
package com.garrora.xol.base.business.config;

public class CourseCutNumInfo {
    /**
     * Stores the values without checks, so zero or negative sizes pass straight through.
     */
    public CourseCutNumInfo(int courseW, int courseH, int courseRight, int base_view_w) {
        this.courseW = courseW;
        this.courseH = courseH;
        this.courseRight = courseRight;
        this.base_view_w = base_view_w;
    }

    public int courseW;
    public int courseH;
    public int courseRight;//课件区域屏幕占比位置
    public int base_view_w;//老师区域与课件区域整体宽度

    @Override
    public String toString() {
        return "CutNumInfo{" +
                "courseW=" + courseW +
                ", courseH=" + courseH +
                ", courseRight=" + courseRight +
                ", base_view_w=" + base_view_w +
                '}';
    }
}
