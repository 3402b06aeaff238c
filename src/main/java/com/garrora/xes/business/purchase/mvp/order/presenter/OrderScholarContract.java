/*
 * Declares the scholarship order screen's contract. The presenter requests finished scholarship
 * orders, the refund list and pre-refund info for a student id. The view gets each result back
 * together with a message string.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponse;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipPreRefundBean;

import java.util.List;

public interface OrderScholarContract {

    public interface View extends BaseView {
        void scholarshipFinishOrderResult(List<ScholarshipResponse> response, String msg);

        void scholarshipRefundListResult(List<ScholarshipResponse> response, String msg);

        void onPreRefundInfo(ScholarshipPreRefundBean response, String msg);
    }

    public interface Presenter extends BasePresenter<View> {
        void scholarshipFinishOrder(int page, int pageNum);

        void scholarshipRefundList(int page, int pageNum);

        void getPreRefundInfo(String studentId);
    }

}
