/*
 * Handles the order screen's contract check, the scholarship-tab flag and the paid or cancelled
 * order list. Each request is composed with RxUtil.rxSchedulerHelper and registered through
 * addSubscribe. getPayOrRefundOrder uses the same endpoints and page size of 10 as the course
 * presenter, but sends fewer filters.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderPresenter extends BasePurchasePresenter<OrderContract.View> implements OrderContract.Presenter {

    public OrderPresenter(OrderContract.View view) {
        super(view);
    }

    @Override
    public void queryNeedContract() {
        addSubscribe(API.queryNeedContract().compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<QueryNeedContractResponse>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<QueryNeedContractResponse> response) {
                        super.onDataSuccess(response);
                        if (response != null && response.getData() != null && response.getData().isHasContract()) {
                            mView.queryNeedContractSuccees(response.getData());
                        }
                    }
                }));
    }

    @Override
    public void scholarshipTab(int studentNum) {
        addSubscribe(API.scholarshipTab(studentNum).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Boolean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<Boolean> response) {
                        super.onDataSuccess(response);
                        if (response != null && response.getData() != null) {
                            mView.scholarshipTabResult(response.getData());
                        } else {
                            mView.scholarshipTabResult(false);
                        }
                    }

                    @Override
                    public void onNetFailed(int errCode, String errMsg) {
                        mView.scholarshipTabResult(false);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        mView.scholarshipTabResult(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.scholarshipTabResult(false);
                    }
                }));
    }

    @Override
    public void getPayOrRefundOrder(final int current, int type,String goodsType) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            mView.getPayOrRefundSuccess(0, null, null);
            return;
        }

        String url;
        if (type == 1) {
            url = "/backstage/xes/order/v1/finish/orderList";
        } else if (type == 2) {
            url = "/backstage/xes/order/v1/cancelorder";
        } else {
            url = "/backstage/xes/order/v1/finish/orderList";
        }
        addSubscribe(getFinishOrRefundOrder(current, url,goodsType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<OrderBaseBean<OrderRefundResult>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<OrderBaseBean<OrderRefundResult>> data) {
                        OrderBaseBean<OrderRefundResult> orderBaseBean = data.getData();
                        if (orderBaseBean != null) {
                            ArrayList<OrderRefundResult> finishOrder = orderBaseBean.getOrderList();
                            if (finishOrder != null) {
                                // The requested page is echoed back; missing data or list are
                                // reported as page 0 with nulls.
                                mView.getPayOrRefundSuccess(current, orderBaseBean.getOfficialAccount(), finishOrder);
                            } else {
                                mView.getPayOrRefundSuccess(0, null, null);
                            }
                        } else {
                            mView.getPayOrRefundSuccess(0, null, null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        mView.getPayOrRefundError(msg);
                    }
                }));
    }

    /**
     * The third argument fills the orgCode slot in both forms: positionally for the cancelled
     * endpoint, and under "orgCode" in the map. subjectId and termId are sent as null, which
     * HashMap accepts as values.
     */
    public Flowable<BaseResponse<OrderBaseBean<OrderRefundResult>>> getFinishOrRefundOrder(int current, String url,String courseId) {
        if(url.equals("/backstage/xes/order/v1/cancelorder")){
            return API.getFinishOrRefundOrder(url,current,10,courseId,null,null,null);
        }else{
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", current);
            map.put("pageSize", 10);
            map.put("orgCode", courseId);
            map.put("subjectId", null);
            map.put("termId", null);
            return API.getFinishOrRefundOrder(url, map);
        }
    }

}
