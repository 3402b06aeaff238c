/*
 * Drives the group order screens: it loads pending, finished and refund order lists, cancels
 * pending orders and fetches a share poster, reporting each result to TuanOrderContract.View. Both
 * list loaders first check for a stored student_id and answer the view at once without one.
 * getOrderList also computes each pending order's remaining time and removes expired ones, calling
 * pyOrderCancle for them with position -1 so the view is not told about those cancellations.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.OrderCancle;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseShareImgResponse;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TuanOrderPresenter extends BasePurchasePresenter<TuanOrderContract.View> implements TuanOrderContract.Presenter {


    public TuanOrderPresenter(TuanOrderContract.View view) {
        super(view);

    }

    @Override
    public void getOrderList(int pageNum, int pageSize) {

        // With no student_id stored, no request is made and the view gets the same error callback
        // used when the list is null.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView.getWaitOrderError();
            return;
        }

        addSubscribe(API.getTuanWaitOrder(pageNum)
                .compose(RxUtil.rxSchedulerHelper())
                .map(listBaseResponse -> {
                    if (listBaseResponse.getStatusCode() == 0) {
                        List<TuanOrderWaitResult> orderResults = listBaseResponse.getData();
                        if (orderResults != null) {
                            long limitedTime;
                            // An explicit Iterator lets expired rows be removed during the loop;
                            // removing through the list inside a for-each would throw
                            // ConcurrentModificationException.
                            for (Iterator<TuanOrderWaitResult> iterator = orderResults.iterator(); iterator.hasNext(); ) {
                                TuanOrderWaitResult result = iterator.next();
                                // Remaining milliseconds are the expiry window minus the time
                                // elapsed since the order was made, both by server clock:
                                // expireTime 30 gives 1,800,000; with 1,000,000 elapsed the result
                                // is 800,000 and the row stays, while 2,000,000 elapsed gives
                                // -200,000.
                                limitedTime = result.getExpireTime() * 60 * 1000 - (result.systemCurrentTimeMillis - result.createTime);
                                result.setLimitedTime(limitedTime);
                                // Exactly zero still counts as live; only negative times are
                                // expired.
                                if (limitedTime < 0) {
                                    iterator.remove();//移除过期订单
                                    // Position -1 makes pyOrderCancle skip pyCancleOrderSucc,
                                    // since this row is already gone from the list the view will
                                    // receive.
                                    pyOrderCancle(result.orderNo, -1);//取消过期订单
                                }
                            }
                        }
                    }
                    return listBaseResponse;
                })
                .subscribeWith(new NetSubscriber<BaseResponse<List<TuanOrderWaitResult>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<TuanOrderWaitResult>> data) {
                        List<TuanOrderWaitResult> classInfo = data.getData();
                        // A null list after success is reported as an error here, whereas the
                        // finished and refund loaders pass null to their success callbacks.
                        if (classInfo != null) {
                            mView.getWaitOrderSucc(classInfo);
                        } else {
                            mView.getWaitOrderError();
                        }
                    }
                }));

    }

    @Override
    public void getFinishOrRefundOrder(int pageNum, int orderType, String TAG) {
        // Without a student id, the success callback matching orderType receives null rather than
        // an error; an orderType other than 1 or 2 gets no callback.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            // 无学生id
            if (orderType == 1) {
                mView.getPaymentOrderSucc(null);
            } else if (orderType == 2) {
                mView.getRefundOrderSucc(null);
            }
            return;
        }

        // orderType chooses both endpoint and callbacks: 1 is finished orders, 2 is refunds, and
        // any other value sends no request.
        if (orderType == 1) {
            addSubscribe(API.getTuanFinishOrder(pageNum)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new NetSubscriber<BaseResponse<List<TuanOrderWaitResult>>>(mView, 2) {

                        @Override
                        public void onDataSuccess(BaseResponse<List<TuanOrderWaitResult>> data) {
                            List<TuanOrderWaitResult> classInfo = data.getData();

                            // Both branches forward classInfo, so a null list reaches the view as
                            // null.
                            if (classInfo != null) {
                                mView.getPaymentOrderSucc(classInfo);
                            } else {
                                mView.getPaymentOrderSucc(null);
                            }
                        }

                        @Override
                        public void onFailed(int errcode, String errMsg) {
                            // After the base handling, the error message is handed to the view as
                            // its TAG argument.
                            super.onFailed(errcode, errMsg);
                            mView.getPaymentOrderError(errMsg);
                        }
                    }));
        } else if (orderType == 2) {
            addSubscribe(API.getTuanRefundOrder(pageNum)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new NetSubscriber<BaseResponse<List<TuanOrderWaitResult>>>(mView, 2) {

                        @Override
                        public void onDataSuccess(BaseResponse<List<TuanOrderWaitResult>> data) {
                            List<TuanOrderWaitResult> classInfo = data.getData();

                            if (classInfo != null) {
                                mView.getRefundOrderSucc(classInfo);
                            } else {
                                mView.getRefundOrderSucc(null);
                            }
                        }

                        @Override
                        public void onFailed(int errcode, String errMsg) {
                            super.onFailed(errcode, errMsg);
                            mView.getRefundOrderError(errMsg);
                        }
                    }));
        }

    }

    @Override
    public void pyOrderCancle(String orderId, int position) {
        // The order number goes into an OrderCancle body; position only decides whether the view
        // is told of success.
        OrderCancle orderCancle = new OrderCancle();
        orderCancle.setOrderNo(orderId);
        addSubscribe(API.pyOrderCancle(orderCancle)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse data) {

                        // Negative positions, used when expired orders are cancelled
                        // automatically, skip the view callback.
                        if (position >= 0) {
                            mView.pyCancleOrderSucc(position);
                        }
                    }

                }));

    }

    @Override
    public void getPurchaseShareImg(PurchaseOrderRequest request) {
        Map<String, String> argsMap = new HashMap<>();
        argsMap.put("group_id", request.termId);
        // A view event carrying the request's termId as group_id is tracked before the request is
        // sent.
        TrackUtil.track("view", "14-037-001$0.0.7", argsMap);

        // The loading dialog is shown before the request starts.
        mView.showLoadingDialog();
        addSubscribe(API.getPurchaseShareImg(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PurchaseShareImgResponse>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<PurchaseShareImgResponse> data) {
                        PurchaseShareImgResponse dataResponse = data.getData();
                        // A null payload produces no callback, so the view receives no picture
                        // URL.
                        if (dataResponse != null) {
                            mView.onGetPurchaseShareImg(dataResponse.getPictureUrl());
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // Data failures get only the base handling; no view method is called.
                        super.onDataFailed(response);

                    }

                }));
    }


}
