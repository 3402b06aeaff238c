/*
 * Carries the four results of CourseDownLoadUtils.checkCurrentCourseLoadInfo; the public fields
 * stay writable after construction.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

public class CourseWareCheckInfo {

    public boolean isExistVideoSource = false;//是否存在可下载视频
    public boolean isExistWareSource = false;//是否存在有可下载课件
    public boolean isFinishVideoSource = false; //视频资源是否全部下载完成
    public boolean isFinishWareSource = false;  //课件资源是否全部下载完成

    /**
     * Argument order is exist-video, exist-ware, finish-video, finish-ware; swapping two booleans
     * still compiles.
     */
    public CourseWareCheckInfo(boolean isExistVideoSource, boolean isExistWareSource, boolean isFinishVideoSource, boolean isFinishWareSource) {
        this.isExistVideoSource = isExistVideoSource;
        this.isExistWareSource = isExistWareSource;
        this.isFinishVideoSource = isFinishVideoSource;
        this.isFinishWareSource = isFinishWareSource;

    }
}
