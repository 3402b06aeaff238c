/*
 * Loads the subject list for a grade and type through API.getSubjectListByGrade and passes the
 * result to the ZKCourseListContact view. The anonymous subscriber turns each reply into at most
 * one view callback: a reply with data goes to getSubjectListSuccess, and a reply without data
 * goes to getSubjectListFailure.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSubjectListResponseBean;

public class ZKCourseListPresenter extends ZKBasePresenter<ZKCourseListContact.View> implements ZKCourseListContact.Presenter {

    public ZKCourseListPresenter(ZKCourseListContact.View view) {
        super(view);
    }

    @Override
    public void getSubjectList(String gradeId, String type) {
        NET.request(API.getSubjectListByGrade(gradeId, type), new ZKNetSubscriber<ZKBaseResponse<ZKSubjectListResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKSubjectListResponseBean> zkBaseResponse) {
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.getSubjectListSuccess(zkBaseResponse.getData());
                    } else {
                        // A reply without data is routed into this subscriber's own onFailure, so
                        // the view gets the server's errcode and msg through getSubjectListFailure
                        // instead of a success call with null.
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getSubjectListFailure(code, msg);
                }
            }
        });
    }
}
