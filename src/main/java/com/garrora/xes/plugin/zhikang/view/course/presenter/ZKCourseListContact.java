/*
 * Declares the contract for loading a grade's subject list: the presenter takes a grade id and
 * type, and the view receives either the response bean or a result code with a message.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSubjectListResponseBean;

public interface ZKCourseListContact {
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取主题列表数据
         */
        void getSubjectList(String gradeId, String type);
    }

    interface View extends BaseView {
        void getSubjectListSuccess(ZKSubjectListResponseBean _responseBean);

        void getSubjectListFailure(int resultCode, String msg);
    }
}
