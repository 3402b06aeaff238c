package com.garrora.app.seaside.bean.course;

import com.garrora.app.seaside.bean.CourseOrderItemBean;
import java.util.List;

/**
 * The user's course orders.
 */
public class MyCourseOrderBean {

    private List<CourseOrderItemBean> list;

    public List<CourseOrderItemBean> getList() {
        return list;
    }

    public void setList(List<CourseOrderItemBean> list) {
        this.list = list;
    }
}
