/*
 * Loads one page of evaluations and passes the whole EvaluateBean to the view. The request uses
 * the type, student id and page number the caller gives, plus a fixed "15". On failure the base
 * subscriber handles the error first, and then the view gets the same code and message through
 * getEvaluateListFail.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class EvaluateListPresenter extends RxPresenter<EvaluateListContract.View> implements EvaluateListContract.Presenter {

    private API api;

    public EvaluateListPresenter(EvaluateListContract.View view) {
        super(view);
        api = MessageNetManager.Companion.getInstance().getApi_2();
    }

    @Override
    public void getEvaluateList(String type, String studentId, int pageNum) {
        // The third argument is the fixed string "15" for every page, while pageNum is passed
        // through unchanged.
        addSubscribe(api.getEvaluateList(type, studentId, "15", pageNum)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<EvaluateBean>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<EvaluateBean> baseResponse) {
                        mView.getEvaluateListSuc(baseResponse.getData());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The shared failure handling runs before the view is told, so the view's
                        // callback sees the same code and message that the base handling already
                        // processed.
                        super.onFailed(code, msg);
                        mView.getEvaluateListFail(code, msg);
                    }
                }));
    }
}
