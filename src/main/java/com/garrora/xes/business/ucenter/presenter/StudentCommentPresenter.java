/*
 * Requests student comments for a date range and limit, then reports either the response or one of
 * two failure callbacks to the view. getComment first checks the stored student_id preference. It
 * then splits the studentId argument into an array and wraps all arguments in a
 * CommentRequestBean, which goes through the CenterApis client.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.CommentRequestBean;
import com.garrora.xes.business.ucenter.model.StudentCommentBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class StudentCommentPresenter extends RxPresenter<StudentCommentContract.View> implements StudentCommentContract.Presenter {
    private CenterApis API = CenterNetManager.getInstance().getApi();

    public StudentCommentPresenter(StudentCommentContract.View mView) {
        super(mView);
    }


    @Override
    public void getComment(String studentId, int begin_date, int end_date, int limit, String last_class_time) {
        // With no stored student_id preference, the view gets null and no request is sent.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView.getCommentInfo(null);
            return;
        }

        String[] student_id;
        // For example, "12,34" becomes the two ids "12" and "34". A null or empty argument sends a
        // null array instead.
        if (!TextUtils.isEmpty(studentId)) {
            student_id = studentId.split(",");
        } else {
            student_id = null;
        }

        CommentRequestBean body = new CommentRequestBean(student_id, begin_date, end_date, limit, last_class_time);
        addSubscribe(API.getCommentInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<StudentCommentBean>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<StudentCommentBean> response) {
                        // The base success handling runs before the view receives the response.
                        super.onDataSuccess(response);
                        mView.getCommentInfo(response);
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        // Network failures and failed responses go to separate view callbacks, and
                        // neither callback carries the code or message.
                        super.onNetFailed(code, message);
                        mView.getCommentInfoNetError();
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.getCommentInfoError();
                    }
                }));
    }

}
