package com.elbevio.quadelix.home.alltask.model;

import java.io.Serializable;
import java.util.List;

/**
 * 课程任务分页数据
 */
public class CourseResultBean implements Serializable {
    private int pageNo;
    private int totalPage;
    private int totalCount;
    private List<CourseTaskBean> rows;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<CourseTaskBean> getRows() {
        return rows;
    }

    public void setRows(List<CourseTaskBean> rows) {
        this.rows = rows;
    }
}
