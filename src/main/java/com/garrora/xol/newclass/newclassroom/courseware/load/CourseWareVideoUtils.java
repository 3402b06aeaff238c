/*
 * Static helpers that pick a CourseWareModel from a list by index and extract its video list or
 * page resource, returning null rather than throwing for missing input; the two extractors log
 * what they found through LogUtil.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;

public class CourseWareVideoUtils {

    private static final String TAG = "CourseWareVideoUtils";

    /**
     * 获取课件资源数据
     */
    public static CourseWareModel getPeiQiSource(List<CourseWareModel> list, int workType) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // With size 3, workType 2 returns the third model and workType 3 returns null; a negative
        // workType reaches list.get and throws IndexOutOfBoundsException.
        if (workType >= list.size()) {
            return null;
        }
        return list.get(workType);
    }

    public static List<CourseWareModel.VideoResource> getVideoSource(CourseWareModel model) {
        if (model == null) {
            return null;
        }
        List<CourseWareModel.VideoResource> videoResource = model.getVideoResource();
        // An empty list is turned into null, so callers only need a null check.
        if (videoResource == null || videoResource.size() <= 0) {
            return null;
        }
        LogUtil.d(TAG, "获取X视频资源，资源数 " + videoResource.size());
        return videoResource;
    }


    public static CourseWareModel.CourseWarePageResource getCourseWareSource(CourseWareModel model) {
        if (model == null) {
            return null;
        }
        CourseWareModel.CourseWarePageResource courseWarePageResource = model.getCourseWarePageResource();
        // Concatenation prints "null" when the resource is absent, and that null is returned
        // unchanged.
        LogUtil.d(TAG, "获取课件资源资源，资源数 " + courseWarePageResource);
        return courseWarePageResource;
    }


    public static void start(List<CourseWareModel.VideoResource> list, long liveid, VideoDownLoadListener videoDownLoadListener) {


    }

    public static boolean checkVideoIsFinished(List<CourseWareModel.VideoResource> list) {
        if (list == null) {
            return true;
        }

        if (list.size() == 0) {
            return true;
        }

        for (CourseWareModel.VideoResource resource : list) {

        }
        return false;
    }
}
