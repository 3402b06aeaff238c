package com.garrora.xol.newclass.business.smallclassroom.submodules.mark;

import java.io.Serializable;
import java.util.List;

/**
 * The learning marks of a student (the "data" of the mark list query): one page of marks with the
 * paging counts. Playback builds it from {@link NewMarkListBean}, whose marks come per video.
 */
public class MarkListBean implements Serializable {

    private int pageSize;
    private int totalCount;
    private int totalPage;
    private List<StudentLearningMarkDTOSBean> studentLearningMarkDTOS;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<StudentLearningMarkDTOSBean> getStudentLearningMarkDTOS() {
        return studentLearningMarkDTOS;
    }

    public void setStudentLearningMarkDTOS(List<StudentLearningMarkDTOSBean> studentLearningMarkDTOS) {
        this.studentLearningMarkDTOS = studentLearningMarkDTOS;
    }

    /**
     * One mark: when in the lesson it was made (markTime, seconds from the start of its video;
     * calculatedMarkTime, seconds on the server's playback timeline, 0 when it has none), the
     * handout page and the courseware picture taken then.
     */
    public static class StudentLearningMarkDTOSBean implements Serializable {
        private String id;
        private long markTime;
        private long calculatedMarkTime;
        private int paperPage;
        private String coursewareScreenshotUrl;

        public String getId() {
            return id;
        }

        public long getMarkTime() {
            return markTime;
        }

        public void setMarkTime(long markTime) {
            this.markTime = markTime;
        }

        public long getCalculatedMarkTime() {
            return calculatedMarkTime;
        }

        public int getPaperPage() {
            return paperPage;
        }

        public String getCoursewareScreenshotUrl() {
            return coursewareScreenshotUrl;
        }
    }
}
