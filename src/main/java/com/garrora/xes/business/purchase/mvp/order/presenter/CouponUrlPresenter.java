/*
 * Issues the purchase-page network requests and hands each result to the CouponUrlContact view: a
 * coupon banner, the teachers who can take this payment, a school reminder, whether a contract
 * must be signed, and an order's payment channels. Every request is built from the inherited API,
 * composed with RxUtil's scheduler helper and registered through addSubscribe, so the base
 * presenter holds the subscription. Each NetSubscriber subclass checks the response before calling
 * a single view callback. Several skip the callback entirely when the data is missing.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.CouponBannerBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.QueryPaymentType;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;

/**
 * 类描述: 优惠券
 */
public class CouponUrlPresenter extends BasePurchasePresenter<CouponUrlContact.View> implements CouponUrlContact.Presenter {

    /**
     * Stores the view in the base presenter, and the callbacks below read it back as mView.
     */
    public CouponUrlPresenter(CouponUrlContact.View mView) {
        super(mView);
    }

    @Override
    public void getCouponBanner(String couponId) {
        addSubscribe(API.getCouponBanner(couponId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CouponBannerBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<CouponBannerBean> responseBean) {
                        // The view may be gone by the time the response arrives, so nothing is
                        // touched when it is null.
                        if (null == mView) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        // The loading dialog is hidden before this check, so an empty payload
                        // still clears the dialog but never reaches createCouponUrl.
                        if (null == responseBean.getData()) {
                            return;
                        }
                        CouponBannerBean model = responseBean.getData();
                        mView.createCouponUrl(model);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The base subscriber handles the failure first, then the loading dialog
                        // is cleared if the view still exists.
                        super.onFailed(code, msg);
                        if(null != mView){
                            mView.hideLoadingDialog();
                        }
                    }

                })
        );
    }

    /**
     * description：获取可缴纳本次费用的老师列表
     */
    public void getTutorTeacherList(String courseId, String classid) {
        // TextUtils.isEmpty is true for both null and "", so a missing or blank stored student id
        // skips the request and reports a null list to the view straight away.
        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))){
            mView.onGetTeacherlist(null);
            return ;
        }
        addSubscribe(API.getTutorTeacherList(courseId, classid).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<PayTeacherBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<PayTeacherBean>> responseBean) {
                        // The data is passed through as is, so the view can receive null here as
                        // well as from the early return above.
                        mView.onGetTeacherlist(responseBean.getData());
                    }

                }));
    }

    /**
     * description：获取购课阻断提醒的理由
     */
    @Override
    public void checkHasSchoolReminder(String appId) {
        addSubscribe(API.getSchoolReminder(appId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<String>>(this.mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<String> responseBean) {
                        super.onDataSuccess(responseBean);
                        // The view only hears back when a non-null reminder string arrives; a null
                        // response or null data leaves it untouched.
                        if (responseBean != null) {
                            String schoolReminderUrl = responseBean.getData();
                            if (schoolReminderUrl != null) {
                                CouponUrlPresenter.this.mView
                                        .getSchoolReminderUrl(schoolReminderUrl);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Only the base handling runs on failure, and no view callback is made.
                        super.onFailed(code, msg);
                    }
                })
        );
    }

    /**
     * 是否需要签署协议
     */
    @Override
    public void queryNeedContract() {
        addSubscribe(API.queryNeedContract().compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<QueryNeedContractResponse>>(mView) {

                    @Override
                    public void onDataSuccess(BaseResponse<QueryNeedContractResponse> responseBean) {
                        super.onDataSuccess(responseBean);
                        // The view is told only when the data reports isHasContract as true; a
                        // false flag or missing data produces no callback at all.
                        if(responseBean!=null&&responseBean.getData()!=null&&responseBean.getData().isHasContract()) {
                            mView.queryNeedContractSuccees(responseBean.getData());
                        }
                    }
                }));
    }

    /**
     * 查询支付渠道
     */
    @Override
    public void queryPaymentType( String orderId) {
        addSubscribe(API.queryPaymentType(orderId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<QueryPaymentType>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<QueryPaymentType> responseBean) {
                        super.onDataSuccess(responseBean);
                        // Unlike the other success callbacks, this one also checks for a detached
                        // view before reporting the payment types.
                        if (responseBean!=null&&responseBean.getData()!=null&&mView!=null) {
                            mView.queryPaymentTypeSuccess(responseBean.getData());
                        }
                    }

                }));
    }
}
