/*
 * Fetches two paged scholarship order lists, finished orders and refund orders, plus the
 * pre-refund details of a single voucher, and hands each result to the view. Every method builds a
 * request from API and passes it through RxUtil's scheduler transformer. It then subscribes a
 * NetSubscriber bound to mView and registers the subscription with addSubscribe. The list results
 * reach the view as a pair of data and message, so the view tells success from failure by which of
 * the two is null.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponse;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipPreRefundBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderScholarPresenter extends BasePurchasePresenter<OrderScholarContract.View> implements OrderScholarContract.Presenter {

    public OrderScholarPresenter(OrderScholarContract.View view) {
        super(view);
    }

    @Override
    public void scholarshipFinishOrder(int pageNum,int pageSize) {
        // pageNum and pageSize are passed to the request unchanged; no range check is made here.
        addSubscribe(API.scholarshipFinishOrder(pageNum,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ScholarshipResponse>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<ScholarshipResponse>> response) {
                        super.onDataSuccess(response);
                        // A successful response without data still produces a callback, with both
                        // arguments null, so the view hears back on every success and tells this
                        // case from a failure only by the null message.
                        if (response != null && response.getData()!=null) {
                            mView.scholarshipFinishOrderResult(response.getData(),null);
                        }else {
                            mView.scholarshipFinishOrderResult(null,null);
                        }
                    }

                    // Network failures and business failures are reported the same way: null data
                    // plus the failure message.
                    @Override
                    public void onNetFailed(int status, String msg) {
                        mView.scholarshipFinishOrderResult(null,msg);
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        mView.scholarshipFinishOrderResult(null,msg);
                    }
                }));
    }

    @Override
    public void scholarshipRefundList(int pageNum,int pageSize) {
        // Same flow as scholarshipFinishOrder, for the refund list, with the same null conventions
        // in scholarshipRefundListResult.
        addSubscribe(API.scholarshipRefundList(pageNum,pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ScholarshipResponse>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<ScholarshipResponse>> response) {
                        super.onDataSuccess(response);
                        if (response != null && response.getData()!=null) {
                            mView.scholarshipRefundListResult(response.getData(),null);
                        }else {
                            mView.scholarshipRefundListResult(null,null);
                        }
                    }

                    @Override
                    public void onNetFailed(int status, String msg) {
                        mView.scholarshipRefundListResult(null,msg);
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        mView.scholarshipRefundListResult(null,msg);
                    }
                }));
    }

    @Override
    public void getPreRefundInfo(String voucherId) {
        // The voucher id is sent as a one-entry map under the key voucherId.
        Map<String,String> map=new HashMap<>();
        map.put("voucherId",voucherId);
        // Only success is overridden here; failures fall through to NetSubscriber's own handling,
        // which is constructed with the extra argument 1.
        addSubscribe((Disposable) API.getScholarshipPreRefund(map)
                .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new NetSubscriber<BaseResponse<ScholarshipPreRefundBean>>(mView,1){
            @Override
            public void onDataSuccess(BaseResponse<ScholarshipPreRefundBean> response) {
                if (response!=null){
                    // The voucher id is passed back alongside the data, which may be null because
                    // only the response itself is checked.
                    mView.onPreRefundInfo(response.getData(),voucherId);
                }
            }
        })
        );
    }




}
