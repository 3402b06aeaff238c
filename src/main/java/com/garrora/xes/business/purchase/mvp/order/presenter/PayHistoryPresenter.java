/*
 * Turns each PayHistoryContact request into a network call. Each method builds a NetSubscriber
 * whose onDataSuccess hands the response to one View callback, then registers the subscription
 * through addSubscribe. Four calls go through API, RxUtil.rxSchedulerHelper and subscribeWith.
 * getPkgPtDetail instead passes its observable and subscriber to NetHelper.request. Every method
 * except getPayHistory first calls showLoadingDialog on the view; getPayHistory checks for a
 * stored student id instead.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundDetialBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailInfoBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailParamBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchasePaySuccBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseShareImgResponse;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayHistoryPresenter extends BasePurchasePresenter<PayHistoryContact.View>
        implements PayHistoryContact.Presenter {

    public PayHistoryPresenter(PayHistoryContact.View view) {
        super(view);
    }

    @Override
    public void getPayHistory(String uid, String cache_time, String payables_type) {

        // The stored student id only serves as a guard; its value is not sent, and the request
        // uses the uid argument.
        String studentId = PreferenceUtil.getStr("student_id");

        // With no student id saved, the method returns before any request or view call, so
        // onGetPayHistory is never reached.
        if (TextUtils.isEmpty(studentId)){
            return;
        }

        NetSubscriber<BaseResponse<ArrayList<PayHistoryOrderItemBean>>> subscriber =
                new NetSubscriber<BaseResponse<ArrayList<PayHistoryOrderItemBean>>>
                        (mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<PayHistoryOrderItemBean>> result) {
                        // A missing body or null list is dropped without a callback, so on this
                        // path the view only receives a non-null list.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        mView.onGetPayHistory(result.getData());
                    }
                };

        addSubscribe(API.payHistory(uid, cache_time, payables_type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(subscriber));
    }

    @Override
    public void getRefundDetial(String orderId) {

        // The loading dialog is shown before subscribing, and nothing in this method hides it.
        mView.showLoadingDialog();

        NetSubscriber<BaseResponse<RefundDetialBean>> subscriber = new
                NetSubscriber<BaseResponse<RefundDetialBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<RefundDetialBean> result) {
                        // Only a null response is filtered; a null data field is still passed to
                        // onGetRefundDetialSucc, so the view must accept null.
                        if (result == null) {
                            return;
                        }
                        mView.onGetRefundDetialSucc(result.getData());
                    }
                };

        addSubscribe(API.refundDetial(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(subscriber));
    }

    @Override
    public void getPurchaseCondtion(String orgCode, String grade, String subject) {
        mView.showLoadingDialog();
        NetSubscriber<BaseResponse<PurchasePaySuccBean>> subscriber = new
                NetSubscriber<BaseResponse<PurchasePaySuccBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<PurchasePaySuccBean> result) {
                        // As with refund details, getData() may reach the view as null.
                        if (result == null) {
                            return;
                        }
                        mView.onGetPurchaseCondtion(result.getData());
                    }
                };
        addSubscribe(API.getPurchaseCondtion(orgCode, grade, subject)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(subscriber));
    }

    @Override
    public void getPurchaseShareImg(PurchaseOrderRequest req) {
        // Records a view event with the request's termId under the key group_id before the request
        // is sent; req must be non-null since termId is read here.
        Map<String, String> param = new HashMap<>();
        param.put("group_id", req.termId);
        TrackUtil.track("view", "14-037-001$0.0.7", param);

        mView.showLoadingDialog();
        NetSubscriber<BaseResponse<PurchaseShareImgResponse>> subscriber = new
                NetSubscriber<BaseResponse<PurchaseShareImgResponse>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<PurchaseShareImgResponse> result) {
                        // Only the picture URL string from the response data goes to the view.
                        mView.onGetPurchaseShareImg(result.getData().getPictureUrl());
                    }

                    @Override
                    public void onDataFailed(BaseResponse result) {
                        super.onDataFailed(result);
                    }
                };
        addSubscribe(API.getPurchaseShareImg(req)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(subscriber));
    }

    /**
     * This method is not part of PayHistoryContact.Presenter, so it is called on the concrete
     * class; six fields of bean become the request arguments in the order shown.
     */
    public void getPkgPtDetail(PkgPtDetailParamBean bean ){
        mView.showLoadingDialog();
        NetSubscriber<BaseResponse<PkgPtDetailInfoBean>> subscriber = new
                NetSubscriber<BaseResponse<PkgPtDetailInfoBean>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<PkgPtDetailInfoBean> mTuifeiDataBean) {
                        // The whole BaseResponse, not just its data, goes to onGetDetailSucc, so
                        // the view does its own checks on it.
                        mView.onGetDetailSucc(mTuifeiDataBean);
                    }
                };

        // Subscribes through NetHelper.request rather than the compose/subscribeWith chain used
        // above, and still registers the result with addSubscribe.
        addSubscribe(NetHelper.getInstance().request(
                API.getPkgPtDetail(bean.course_id ,bean.activity_id ,bean.local_area_code ,bean.area_code ,bean.teacher_id ,bean.class_type),
                subscriber));
    }
}
