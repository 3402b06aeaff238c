/*
 * Holds the segment list for a curriculum, together with a show flag and a toast message. Unlike
 * most beans in this package, it does not implement Serializable.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.util.List;

public class CurriculumSegmentBean {
    private boolean showFlag;
    private String toastMsg;
    /**
     * Segment list with no default: it stays null until set, and the getter returns the stored
     * list itself.
     */
    private List<CourseLiveSegmentBean> segmentDtos;

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public List<CourseLiveSegmentBean> getSegmentDtos() {
        return segmentDtos;
    }

    public void setSegmentDtos(List<CourseLiveSegmentBean> segmentDtos) {
        this.segmentDtos = segmentDtos;
    }
}
