/*
 * Reply whose data object is deserialised straight into a NewAllPublicCourseBean, with no wrapper
 * class between the response and the bean.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetAllCourseResponse extends BaseResponse{

    public NewAllPublicCourseBean getData() {
        return data;
    }

    public void setData(NewAllPublicCourseBean data) {
        this.data = data;
    }

    private NewAllPublicCourseBean data;
}
