/*
 * Declares the MVP contract for coupon banners, school reminders, payment-type and contract
 * queries, and teacher lists. Each Presenter request is answered through the View callback on the
 * same topic. queryNeedContract takes no argument, while the other three Presenter methods take an
 * order number.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.order.model.CouponBannerBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.QueryPaymentType;

import java.util.ArrayList;

public interface CouponUrlContact {
    interface View extends BaseView {
        void createCouponUrl(CouponBannerBean response);

        void getSchoolReminderUrl(String response);

        void queryPaymentTypeSuccess(QueryPaymentType paymentType);

        void queryNeedContractSuccees(QueryNeedContractResponse bannerBean);

        void onGetTeacherlist(ArrayList<PayTeacherBean> response);
    }

    interface Presenter extends BasePresenter<CouponUrlContact.View> {
        void getCouponBanner(String orderNo);

        void checkHasSchoolReminder(String orderNo);

        void queryPaymentType(String orderNo);

        void queryNeedContract();
    }
}
