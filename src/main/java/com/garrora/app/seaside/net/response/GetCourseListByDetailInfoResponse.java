package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.course.NewCourseBean;
import java.util.List;

/**
 * Reply of the course list of one subject and label.
 */
public class GetCourseListByDetailInfoResponse extends BaseResponse {

    private GetCourseListByDetailInfoResponse.Data data;

    public GetCourseListByDetailInfoResponse.Data getData() {
        return data;
    }

    public void setData(GetCourseListByDetailInfoResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        private List<NewCourseBean> courseList;

        public List<NewCourseBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<NewCourseBean> courseList) {
            this.courseList = courseList;
        }
    }
}
