/*
 * Runs the refund screen's network calls: requesting a code, loading refund reasons, and
 * submitting a refund and then polling for its outcome. A submission returns a query key, which
 * starts a countdown poll of the refund queue. Retries are delayed through a handler, and polling
 * ends once the counter drops below zero. The submitted refund is kept in a field so the poll's
 * success path can read its first registration ID for tracking. Each request is registered with
 * addSubscribe, and results reach the screen only through the contract's view callbacks.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.base.BasePurchasePresenter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.LoopRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundLoopResponse;
import com.garrora.xes.business.purchase.mvp.tuifei.model.SubmitRefund;
import com.garrora.xes.business.purchase.utils.DelayTimeHelper;
import com.garrora.xes.business.purchase.utils.FinishTimeHelper;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuifeiPresenter extends BasePurchasePresenter<TuifeiContract.View> implements TuifeiContract.Presenter {

    public TuifeiPresenter(TuifeiContract.View view) {
        super(view);
    }

    @Override
    public void getCode(final String registeId,String classId) {
        Map<String, String> params = new HashMap<>();
        params.put("scene", "0");

        params.put("classId", classId);

        addSubscribe(API.getCode(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse>(mView,1) {
            @Override
            public void onDataSuccess(BaseResponse res) {
                mView.onCodeGeted(res);
                HashMap<String, String> data = new HashMap<>();
                data.put("toast_value", "获取验证码成功");
                data.put("reg_id", registeId);
                TrackUtil.track("14-017-006$0.0.3", data);
            }

           // Business failures track the server's message, while network failures track a fixed
           // not-connected text; both run the default handling in super first.
           @Override
           public void onFailed(int statusCode,String message) {
               super.onFailed(statusCode,message);
               HashMap<String, String> data = new HashMap<>();
               data.put("toast_value", message);
               data.put("reg_id", registeId);
               TrackUtil.track("14-017-006$0.0.3", data);
           }

           @Override
           public void onNetFailed(int resultCode, String msg) {
               super.onNetFailed(resultCode, msg);
               HashMap<String, String> data = new HashMap<>();
               data.put("toast_value", "网络未连接");
               data.put("reg_id", registeId);
               TrackUtil.track("14-017-006$0.0.3", data);
           }
        }));

    }


    /**
     * Set on each submit and read by the poll's success path; it stays null until the first
     * submit.
     */
    private SubmitRefund mSubmitRefund;
    @Override
    public void commitTuifei(SubmitRefund mSubmitRefund) {
        mView.showLoadingDialog();
        this.mSubmitRefund = mSubmitRefund;
        addSubscribe(API.submitTuifei(mSubmitRefund).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<RefundLoopResponse>>(mView,1) {

                    @Override
                    public void onDataSuccess(BaseResponse<RefundLoopResponse> res) {
                        // A missing body or an empty query key ends the flow here without polling.
                        RefundLoopResponse data = res.getData();
                        if (data == null) {
                            return;
                        }
                        String queryKey = data.queryKey;
                        if (TextUtils.isEmpty(queryKey)) {
                            return;
                        }
                        mView.showLoadingDialog();
                        // Starts the timer whose elapsed time is reported when the poll finds a
                        // result; starting the counter at 3 allows at most four queue requests
                        // (counts 3, 2, 1 and 0).
                        FinishTimeHelper.Companion.start("loopTuifeiQueue");
                        loopControler(queryKey, 3);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        HashMap<String, String> data = new HashMap<>();
                        data.put("toast_value", message);
                        // Assumes the submitted refund has at least one registration entry; an
                        // empty list would throw here.
                        data.put("reg_id", mSubmitRefund.registList.get(0).registId);
                        TrackUtil.track("14-017-004$0.0.3", data);
                    }
                }));

    }

    /**
     * Built with the no-argument constructor, so delayed retries run on the looper of the thread
     * that created the presenter.
     */
    private Handler handler = new Handler();

    private void loopControler(final String key, final int time) {
        loopTuifeiQueue(key, time);
    }


    /**
     * A negative count ends polling and hides the loading dialog instead of sending another
     * request.
     */
    private void loopTuifeiQueue(final String key, final int time) {
        if (time < 0) {
            mView.hideLoadingDialog();
            return;
        }
        addSubscribe(API.loopRefundQueue(key).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<LoopRefundBean>>>(mView,1) {
                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<LoopRefundBean>> res) {
                        ArrayList<LoopRefundBean> beans = res.getData();
                        if (ListUtils.isEmpty(beans)) {
                            return;
                        }
                        // Only the first entry is examined, and it counts as a result only when it
                        // carries a registration ID; otherwise nothing further happens and no
                        // retry is scheduled.
                        LoopRefundBean bean = beans.get(0);
                        if (!TextUtils.isEmpty(bean.registId)) {
                            // Reporting errors are swallowed so the view still receives the
                            // result.
                            try {
                                Map<String, Comparable> data = new HashMap<>();
                                data.put("url_api", "/v2/py/refund/getRejectionResult");
                                // The poll count is 3 minus the remaining counter, so a result
                                // found on the first request reports 0 and one found after two
                                // retries reports 2.
                                data.put("polling_cout", 3 - time);
                                data.put("polling_duration", FinishTimeHelper.Companion.end("loopTuifeiQueue"));
                                TalApm.reportRealTimeLog(data);
                            } catch (Exception e) {
                            }
                            mView.onSubmitSucc(bean);
                            if (mSubmitRefund != null)
                            {
                                HashMap<String, String> data = new HashMap<>();
                                data.put("toast_value", "退费成功");
                                data.put("reg_id", mSubmitRefund.registList.get(0).registId);
                                TrackUtil.track("14-017-004$0.0.3", data);
                            }


                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // At zero or below, the next call gets a count under zero, so it only
                        // hides the dialog, with no delay; for example, a failure at count 0 calls
                        // with -1 and stops.
                        if (time <= 0) {
                            loopControler(key, time - 1);
                        } else {
                            // body code==1时延时重试 其他交给默认错误处理
                            if (response.getStatusCode() == 1)
                            {
                                mView.showLoadingDialog();
                                // The delay is computed from the next count, so a poll starting at
                                // 3 waits for delays computed from 2, 1 and 0 in turn.
                                handler.postDelayed(() -> loopControler(key, time - 1), DelayTimeHelper.getDownDelayTimeInTuifeiPresenter(time - 1));

                            }
                            else
                            {
                                super.onDataFailed(response);
                            }

                        }
                    }
                }));
    }

    @Override
    public void getRefundReason(String registId) {
        mView.showLoadingDialog();
        addSubscribe(API.getRefundReason(registId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<RefundExpandReasonBean>>>(mView,1) {
            @Override
            public void onDataSuccess(BaseResponse<List<RefundExpandReasonBean>> res) {
                // The view receives the response data as is, which may be null or empty.
                mView.getRefundReasonSucc(res.getData());
            }
        }));
    }
}
