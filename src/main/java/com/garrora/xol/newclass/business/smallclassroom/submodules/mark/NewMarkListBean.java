package com.garrora.xol.newclass.business.smallclassroom.submodules.mark;

import java.io.Serializable;
import java.util.List;

/**
 * The playback mark list as the server sends it: the paging counts and the marks grouped by the
 * video they were made in (classStatus classBefore, classMid or classAfter).
 */
public class NewMarkListBean implements Serializable {

    private int pageSize;
    private int totalCount;
    private int totalPage;
    private List<studentLearningMarkByVideoIdList> studentLearningMarkByVideoIdList;

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<studentLearningMarkByVideoIdList> getStudentLearningMarkByVideoIdList() {
        return studentLearningMarkByVideoIdList;
    }

    public static class studentLearningMarkByVideoIdList implements Serializable {
        private String classStatus;
        private List<MarkListBean.StudentLearningMarkDTOSBean> studentLearningMarkDTOSList;

        public String getClassStatus() {
            return classStatus;
        }

        public List<MarkListBean.StudentLearningMarkDTOSBean> getStudentLearningMarkDTOSList() {
            return studentLearningMarkDTOSList;
        }
    }
}
