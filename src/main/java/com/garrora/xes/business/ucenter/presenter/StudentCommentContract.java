/*
 * Declares the contract for a student comment screen: the presenter requests comments for a date
 * range, and the view receives either the response or one of two detail-free failure signals.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.StudentCommentBean;

public interface StudentCommentContract {
    interface View extends BaseView {
        /**
         * StudentCommentPresenter also calls this with null when no student_id preference is
         * stored, before any request is made.
         */
        void getCommentInfo(BaseResponse<StudentCommentBean> response);

        void getCommentInfoNetError();

        void getCommentInfoError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * studentId may hold several ids separated by commas.
         */
        void getComment(String studentId, int begin_date, int end_date, int limit, String last_class_time);
    }
}
