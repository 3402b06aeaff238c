/*
 * Declares the contract for a subject's course screen: paged course loading, order submission and
 * submitting a lead intention. The view has callbacks for the first two only.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKOrderResponseBean;

import java.util.HashMap;
import java.util.Map;

public interface ZKSubjectCourseContact {
    /**
     * For getCourseList, resultList carries extra request parameters. The presenter adds the page
     * type, ids, offset and page size to that same map before sending it.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取课程列表数据
         *
         */
        void getCourseList(String pageType, String gradeId, String subjectId, String schoolId, int page, int pageSize, Map<String, String> resultList);

        /**
         * 课程下单
         */
        void order(HashMap<String, String> hashMap);

        /**
         * 提交线索意向
         */
        void getCluIntention(String sourceType, String bizId, String sourceUrl, String activityName, String studentName);
    }

    interface View extends BaseView {
        void getCourseListSuccess(ZKCourseListResponseBean _responseBean);

        void getCourseListFailure(int resultCode, String msg);

        void orderSuccess(ZKOrderResponseBean _responseBean);

        void orderFailure(int resultCode, String msg);
    }
}
