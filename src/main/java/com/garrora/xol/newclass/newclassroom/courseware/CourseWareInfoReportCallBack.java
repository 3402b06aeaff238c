/*
 * Single-method callback; implementers receive a CoursewareStatusModel through onBack.
 */
package com.garrora.xol.newclass.newclassroom.courseware;

import com.garrora.xol.newclass.newclassroom.courseware.model.CoursewareStatusModel;

/**
 * 上报当前课件信息
 */
public interface CourseWareInfoReportCallBack {
    public void onBack(CoursewareStatusModel coursewareModel);
}
