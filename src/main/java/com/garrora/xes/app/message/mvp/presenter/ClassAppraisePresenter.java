/*
 * Carries out the lesson-appraisal screen's requests through the shared API instance and reports
 * each result to the attached view. lessonAppraise treats failure statuses 400003 and 0 as
 * outcomes to report, with isExisted set only for the first. lessonAppraiseOld sends the same kind
 * of data as form fields and handles only success. queryCommentData loads card data for the
 * student id read from preferences and shows the empty state when the response carries no data.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程评论的逻辑处理层
 */
public class ClassAppraisePresenter extends RxPresenter<ClassAppraiseContract.View> implements ClassAppraiseContract.Presenter {

    /**
     * Fetched once in the constructor and reused by every request.
     */
    private API api;

    public ClassAppraisePresenter(ClassAppraiseContract.View view) {
        super(view);
        api = MessageNetManager.Companion.getInstance().getApi_2();
    }

    @Override
    public void lessonAppraise(AppraiseBean appraiseBean) {
        // Shows the loading dialog before submitting; sendAction and queryCommentData do not.
        mView.showLoadingDialog();
        addSubscribe(api.lessonAppraise(appraiseBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView,1) {
                    @Override
                    public void onDataSuccess(BaseResponse baseResponse) {
                        mView.onLeesonAppraiseSucc(baseResponse.getMsg(),false);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        // Status 400003 reaches the view with isExisted true and status 0 with
                        // false; any other failure status gets only the base handling from super.
                        if (400003 == baseResponse.getStatusCode()){
                            mView.onLeesonAppraiseSucc(baseResponse.getMsg(),true);
                        }else if(baseResponse.getStatusCode() == 0){
                            mView.onLeesonAppraiseSucc(baseResponse.getMsg(),false);
                        }
                    }
                }));
    }

    @Override
    public void sendAction(Map<String, String> param, String name, String card_id, CardNotices.Actions action,int position) {
        addSubscribe(api.sendAction(param,name,card_id,action)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView,1) {
            @Override
            public void onDataSuccess(BaseResponse<CardNotices> cardNotices) {
                // card_id and position are captured from the call and echoed back unchanged once
                // the action succeeds.
                mView.sendActionSuccess(card_id,position);
            }
        }));
    }

    /**
     * 老版本接口
     * @param classId 班级id
     * @param courseId 课程id
     * @param comment 评价语
     * @param starNum 星的个数
     * @param showName 是否匿名
     */
    public void lessonAppraiseOld(String classId,String courseId,String comment,String starNum,String showName){
        mView.showLoadingDialog();
        // HashMap accepts null values, so null arguments are stored in the map instead of being
        // rejected.
        Map<String, String> param = new HashMap<>();
        param.put("class_id", classId);
        param.put("course_id", courseId);
        param.put("comment", comment);
        param.put("star_num", starNum);
        param.put("show_name", showName);
        addSubscribe(api.lessonAppraiseOld(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView,1) {
                    @Override
                    public void onDataSuccess(BaseResponse baseResponse) {
                        mView.onLeesonAppraiseSucc(baseResponse.getMsg(),false);
                    }
                }));
    }

    public void queryCommentData(String cardId) {
        Map<String, String> param = new HashMap<>();
        // The map is sent empty; the student id comes from preferences under "student_id" and the
        // card id from the caller.
        addSubscribe(api.getAppraiseCardData(param,PreferenceUtil.getStr("student_id"),cardId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<CardNotices> cardNotices) {
                        // A successful response without data is shown as the empty state instead
                        // of passing null to the view.
                        if (cardNotices.getData() != null){
                            mView.queryCommentDataSucc(cardNotices.getData());
                        }else {
                            mView.stateEmpty();
                        }
                    }
                }));
    }
}
