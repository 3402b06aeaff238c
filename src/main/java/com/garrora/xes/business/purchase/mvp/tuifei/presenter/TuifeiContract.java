/*
 * Declares the refund screen's view and presenter contract. The presenter requests a code, submits
 * a refund and loads refund reasons, and each result returns through the matching view callback.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.LoopRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.SubmitRefund;

import java.util.List;

public class TuifeiContract {
    public interface View extends BaseView {
        /**
         * Receives the raw response of the code request, and the presenter calls it only on
         * success.
         */
        public void onCodeGeted(BaseResponse response);
        public void onSubmitSucc(LoopRefundBean bean);
        public void getRefundReasonSucc(List<RefundExpandReasonBean> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getCode(String registeId,String classId);
        void commitTuifei(final SubmitRefund refundInfo);
        void getRefundReason(String registId);
    }
}
