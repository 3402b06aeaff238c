/*
 * Sends the order screen's network requests and passes the results to the view. It covers unpaid
 * orders, finished or cancelled order lists, order detail, re-paying an unpaid order,
 * transfer-order detail, refund detail and the paid-class filter conditions. Each method builds
 * its request, applies RxUtil.rxSchedulerHelper, registers the subscription with addSubscribe and
 * answers through NetSubscriber callbacks. getOrderList, getFinishOrRefundOrder,
 * waitPayCreateOrder and getPayConditionList first read "student_id" from preferences; when it is
 * empty they send no request. getOrderList also computes each unpaid order's remaining pay time
 * and calls pyOrderCancle for expired ones, so loading the list can fire cancel requests.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.FilterRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.GetOrderDetailRequest;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderCancle;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.PaidClassFilterModel;
import com.garrora.xes.business.purchase.mvp.order.model.TransfOrderResponseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiApplyRequest;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Talks to the view through mView and to the server through API; every request is handed to
 * addSubscribe rather than kept in a field.
 */
public class OrderCoursePresenter extends BasePurchasePresenter<OrderCourseContract.View> implements OrderCourseContract.Presenter {

    public OrderCoursePresenter(OrderCourseContract.View view) {
        super(view);
    }

    /**
     * Loads page `current` of unpaid orders with a fixed page size of 10. Without a student id it
     * reports getWaitOrderError and sends nothing. Remaining times are computed in the map step,
     * so the view only ever receives the adjusted list.
     */
    @Override
    public void getOrderList(int current, int type) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            mView.getWaitOrderError();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", current);
        map.put("pageSize", 10);
        addSubscribe(API.getWaitOrder(map)
                .compose(RxUtil.rxSchedulerHelper())
                .map(new Function<BaseResponse<OrderBaseBean<OrderWaitResult>>, BaseResponse<OrderBaseBean<OrderWaitResult>>>() {
                    @Override
                    public BaseResponse<OrderBaseBean<OrderWaitResult>> apply(BaseResponse<OrderBaseBean<OrderWaitResult>> orderBaseBeanBaseResponse) throws Exception {
                        // Only a status code of 0 is processed; any other response passes through
                        // unchanged to the subscriber.
                        if (orderBaseBeanBaseResponse.getStatusCode() == 0) {
                            OrderBaseBean<OrderWaitResult> orderBaseBean = orderBaseBeanBaseResponse.getData();
                            if (orderBaseBean != null) {
                                ArrayList<OrderWaitResult> orderWaitResults = orderBaseBean.getOrderList();
                                if (orderWaitResults != null) {
                                    Iterator<OrderWaitResult> iterator = orderWaitResults.iterator();
                                    while (iterator.hasNext()) {
                                        OrderWaitResult orderWaitResult = iterator.next();
                                        // Transfer-refund orders keep whatever limited time they
                                        // arrived with and are never cancelled here.
                                        if (!orderWaitResult.isTransferRefundOrder()) { //调转班退费订单不计算剩余时间
                                            Date createTime = DateUtil.getDateByStr(orderWaitResult.getOrderCreateTime(), DateUtil.dateTimeformat);
                                            Date nowTime = DateUtil.getDateByStr(orderWaitResult.getCreateTime(), DateUtil.dateTimeformat);
                                            // The response's createTime serves as "now", so offset
                                            // is how long the order has existed. Example: created
                                            // at 10:00:00 and now 10:05:00 gives an offset of
                                            // 300000 ms. With expireTime 30 minutes, limited is
                                            // 1800000 - 300000 = 1500000 ms, which is 25 minutes
                                            // left.
                                            long offset = (nowTime.getTime() - createTime.getTime());
                                            long limited = orderWaitResult.getExpireTime() * 60L * 1000L - offset;
                                            // When payment is not yet open, the countdown is to
                                            // orderPayStart instead. orderPayStart is compared
                                            // with Date.getTime(), so it is epoch milliseconds.
                                            if (orderWaitResult.payEnabled == 0) {
                                                //未开放支付时按开始支付时间计算
                                                limited = orderWaitResult.orderPayStart - nowTime.getTime();
                                            }
                                            orderWaitResult.setLimitedTime(limited);
                                            // A negative time is handled by case. A
                                            // not-yet-payable order is clamped to 0 and kept. A
                                            // payable order is removed through the iterator, which
                                            // avoids ConcurrentModificationException, and is
                                            // cancelled.
                                            if (limited < 0) {
                                                if (orderWaitResult.payEnabled == 0) {
                                                    //未开放支付的订单剩余时间置零
                                                    orderWaitResult.setLimitedTime(0);
                                                } else {
                                                    //已过期的订单移除并取消
                                                    iterator.remove();
                                                    // Position -1 tells pyOrderCancle not to call back
                                                    // the view, because no list row exists for this
                                                    // order.
                                                    pyOrderCancle(orderWaitResult.getOrderId(), -1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return orderBaseBeanBaseResponse;
                    }
                })
                .subscribeWith(new NetSubscriber<BaseResponse<OrderBaseBean<OrderWaitResult>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<OrderBaseBean<OrderWaitResult>> data) {
                        // A missing data object and a missing order list both end in
                        // getWaitOrderError, the same callback used for a missing student id.
                        if (data.getData() != null) {
                            ArrayList<OrderWaitResult> orderWaitResults = data.getData().getOrderList();
                            if (orderWaitResults != null) {
                                mView.getWaitOrderSucc(orderWaitResults);
                            } else {
                                mView.getWaitOrderError();
                            }
                        } else {
                            mView.getWaitOrderError();
                        }
                    }
                }));
    }

    @Override
    public void pyOrderCancle(String orderId, int position) {
        OrderCancle orderCancle = new OrderCancle();
        orderCancle.setOrderIds(orderId);
        addSubscribe(API.pyOrderCancle(orderCancle)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse data) {
                        if (position >= 0) {
                            mView.pyCancleOrderSucc(position);
                        }
                    }
                }));
    }

    @Override
    public void getFinishOrRefundOrder(int current, int type, String orgCode, String subjectId, String productId,String goodsType) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            mView.getPaymentOrderSucc(0, null, null);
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
        addSubscribe(getFinishOrRefundOrder(current, url, orgCode, subjectId, productId,goodsType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<OrderBaseBean<OrderRefundResult>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<OrderBaseBean<OrderRefundResult>> data) {
                        OrderBaseBean<OrderRefundResult> orderBaseBean = data.getData();
                        if (orderBaseBean != null) {
                            ArrayList<OrderRefundResult> finishOrder = orderBaseBean.getOrderList();
                            if (finishOrder != null) {
                                // The requested page number is echoed back so the view can tell
                                // which page arrived. Empty results use page 0 with null lists.
                                mView.getPaymentOrderSucc(current, orderBaseBean.getOfficialAccount(), finishOrder);
                            } else {
                                mView.getPaymentOrderSucc(0, null, null);
                            }
                        } else {
                            mView.getPaymentOrderSucc(0, null, null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        // The base failure handling runs first, then the view gets the message
                        // through getPaymentOrderError.
                        super.onFailed(errorCode, msg);
                        mView.getPaymentOrderError(msg);
                    }
                }));
    }

    /**
     * Chooses the request form by URL. The cancelled-order endpoint takes positional arguments
     * with page size 10. The finished list takes a map in which productId is sent under the key
     * "termId". Example: page 2 with productId "7" sends page=2, pageSize=10, termId="7" along
     * with orgCode, subjectId and goodsType.
     */
    public Flowable<BaseResponse<OrderBaseBean<OrderRefundResult>>> getFinishOrRefundOrder(int current, String url, String orgCode, String subjectId, String productId,String goodsType) {
        // The URL must match the cancelled-order path exactly; any other string, including the
        // finished path, takes the map branch.
        if (url.equals("/backstage/xes/order/v1/cancelorder")) {
            return API.getFinishOrRefundOrder(url,
                    current,
                    10,
                    orgCode,
                    subjectId,
                    productId,
                    goodsType);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", current);
            map.put("pageSize", 10);
            map.put("orgCode", orgCode);
            map.put("subjectId", subjectId);
            map.put("termId", productId);
            map.put("goodsType", goodsType);

            return API.getFinishOrRefundOrder(url, map);
        }
    }

    @Override
    public void getOrderDetail(GetOrderDetailRequest request) {
        addSubscribe(API.getOrderDetail(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<OrderBaseBean<OrderRefundResult>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<OrderBaseBean<OrderRefundResult>> data) {
                        OrderBaseBean<OrderRefundResult> orderBaseBean = data.getData();
                        if (orderBaseBean != null) {
                            ArrayList<OrderRefundResult> finishOrder = orderBaseBean.getOrderList();
                            if (finishOrder != null) {
                                mView.getOrderDetailSucceed(finishOrder);
                            } else {
                                mView.getOrderDetailSucceed(null);
                            }
                        } else {
                            mView.getOrderDetailSucceed(null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        mView.getPaymentOrderError(msg);
                    }
                }));
    }

    @Override
    public void waitPayCreateOrder(OrderRequestBean bean, String orderId, String creator, final ArrayList<String> registSucList) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            return;
        }
        mView.showLoadingDialog();
        addSubscribe(API.waitPayCreateOrder(orderId, creator)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CreateOrderResult>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CreateOrderResult> data) {
                        mView.hideLoadingDialog();
                        CreateOrderResult orderBaseBean = data.getData();
                        // payOrderSucc fires only when both the result and its price info are
                        // present; otherwise only the dialog is hidden. bean and registSucList are
                        // passed through untouched.
                        if (orderBaseBean != null && orderBaseBean.getPriceInfo() != null) {
                            mView.payOrderSucc(orderBaseBean, bean, registSucList);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetFailed(int errorCode, String msg) {
                        super.onNetFailed(errorCode, msg);
                        mView.hideLoadingDialog();
                    }
                }));
    }

    @Override
    public void getTranserOrderDetial(OrderRequestBean bean, String tranferOrderId, boolean isTransferPay, final ArrayList<String> registSucList) {
        mView.showLoadingDialog();
        addSubscribe(API.getTranserOrderDetial(tranferOrderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<TransfOrderResponseBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<TransfOrderResponseBean> data) {
                        mView.hideLoadingDialog();
                        TransfOrderResponseBean orderBaseBean = data.getData();
                        if (orderBaseBean != null) {
                            mView.payTranserOrderSucc(orderBaseBean, bean, isTransferPay, registSucList);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetFailed(int errorCode, String msg) {
                        super.onNetFailed(errorCode, msg);
                        mView.hideLoadingDialog();
                    }
                }));
    }

    @Override
    public void loadData(final OrderRefundResult result) {
        mView.showLoadingDialog();
        TuifeiApplyRequest tuifeiApplyRequest = new TuifeiApplyRequest();
        tuifeiApplyRequest.setRegistId(result.getReg_id());
        tuifeiApplyRequest.goodsType = (result.getGoodsType());
        List<CardInfoBean> cardInfos = result.cardInfos;
        if (!ListUtils.isEmpty(cardInfos)) {
            tuifeiApplyRequest.orderDetailId = (cardInfos.get(0).orderDetailId);
        }
        addSubscribe(API.getTuifeiDetial(tuifeiApplyRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<TuifeiV2StagesBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<TuifeiV2StagesBean> data) {
                        // The view receives the original order along with the response, so it does
                        // not need to keep the order itself.
                        mView.onDataLoaded(result, data);
                        HashMap values = new HashMap();
                        values.put("toast_value", "退费成功");
                        values.put("reg_id", result.getReg_id());
                        TrackUtil.track("14-016-001$0.0.3", values);
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        // Error codes 40025, 40057 and 40031 skip showErrorMsg, but they are still
                        // tracked and still passed to onDataLoadedFailed.
                        if (errorCode != 40025 && errorCode != 40057 && errorCode != 40031) {
                            mView.showErrorMsg(msg);
                        }
                        HashMap values = new HashMap();
                        values.put("toast_value", msg);
                        values.put("reg_id", result.getReg_id());
                        TrackUtil.track("14-016-001$0.0.3", values);
                        mView.onDataLoadedFailed(errorCode, msg);
                    }
                }));
    }

    @Override
    public void getPayConditionList(FilterRequestBean mFilterBean) {
        String studentId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(studentId)) {
            mView.dataListEmpty();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (mFilterBean != null && mFilterBean.subjectId != null) {
            map.put("subjectId", mFilterBean.subjectId);
        }
        if (mFilterBean != null) {
            map.put("sceneType", String.valueOf(mFilterBean.sceneType));
        }
        addSubscribe(API.getPayConditionList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<PaidClassFilterModel>>(null, 1)
                {
                    @Override
                    public void onDataWithoutView(BaseResponse<PaidClassFilterModel> data) {
                        super.onDataWithoutView(data);
                        if (mView == null) {
                            return;
                        }

                        if (data != null) {
                            PaidClassFilterModel paidClassFilterModel = data.getData();
                            // initData runs before the model reaches the view. A null model is
                            // still passed to onRequestSourceData, while a null response calls
                            // nothing.
                            if(paidClassFilterModel!=null) {
                                paidClassFilterModel.initData();
                            }
                            mView.onRequestSourceData(paidClassFilterModel);
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<PaidClassFilterModel> response) {
                        super.onDataFailWithoutView(response);
                        if (mView == null) {
                            return;
                        }
                        // A failed response and a network failure both end in dataListEmpty.
                        mView.dataListEmpty();
                    }

                    @Override
                    public void onNetFailed(int errCode, String errMsg) {
                        super.onNetFailed(errCode, errMsg);
                        if (mView == null) {
                            return;
                        }
                        mView.dataListEmpty();
                    }
                }));
    }

}
