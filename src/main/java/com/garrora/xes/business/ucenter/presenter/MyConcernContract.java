/*
 * Declares the contract for a list of followed classes. It covers loading the list, unfollowing
 * one entry or many, switching a class's notice state, registering request disposables and
 * starting an immediate payment.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.app.Activity;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.ClassDetailInfoBean;
import com.garrora.xes.business.ucenter.model.ClassStateResponse;
import com.garrora.xes.business.ucenter.model.ConcernClassBean;
import com.garrora.xes.business.ucenter.model.ExChangeCodeResp;
import com.garrora.xes.business.ucenter.utils.ImmediatePayHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface MyConcernContract {
    interface View extends BaseView{

        void concernList(BaseResponse<List<ConcernClassBean>> baseResponse);

        void cancelInfo(BaseResponse response);

        /**
         * This overload also carries the cancel flag, class id and list position back to the view.
         */
        void cancelInfo(BaseResponse response, boolean isCancel, String classId, int position);

        /**
         * Reports a notice-state change together with the class id and list position of the
         * affected entry.
         */
        void onNoticeStateChanged(BaseResponse<ClassStateResponse> response, String classId, int position);
    }

    interface Prenster extends BasePresenter<MyConcernContract.View>{
        void getConcernList(String studentId, String stageId);

        void cancelConcern(String studentId,String studentClassId,String unfocusReason, int position);

        void cancelConcernBatch(String studentId, List<String> studentClassIds);

        void changeConcernNoticeState(String classId, int state, boolean notice, boolean isFull);

        void onRequestNet(Disposable disposable);

        /**
         * Payment takes an Activity plus detail and exchange-code data, and reports through the
         * ImmediatePayHelper callback rather than the view.
         */
        void onImmediatePay(Activity activity, ClassDetailInfoBean detailInfoBean, ExChangeCodeResp exChangeCodeResp, ImmediatePayHelper.ImmediatePayCallback callback);
    }
}
