/*
 * Loads the list of replies addressed to the user and deletes a reply, both through the injected
 * API, with each request registered via addSubscribe. Loading reports one of three outcomes to the
 * view: the parsed list, a server failure or a network failure. Deletion reports only success.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReplyMePresenter extends RxPresenter<ReplyMeContract.View> implements ReplyMeContract.Presenter {
    private API API;

    @Inject
    public ReplyMePresenter(API api) {
        this.API = api;
    }

    @Override
    public void getReplayList(Map<String, String> params) {
        addSubscribe(API.getReplayList(params)
                .compose(RxUtil.<BaseResponse<List<ReplayMineBean.DataEntity>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ReplayMineBean.DataEntity>>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<ReplayMineBean.DataEntity>> response) {
                        if (mView != null) {
                            // response.getData() is forwarded as it is, so showing an empty list
                            // is left to the view.
                            mView.getReplayListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        if (mView != null) {
                            // The first argument is a drawable id, the server-error icon, paired
                            // with the server's message. The base onDataFailed is not called.
                            mView.getReplayListFailed(R.drawable.ic_common_server_error, response.getMsg());
                        }
                    }

                    @Override
                    public void onNetFailed(int mExceptionType, String msg) {
                        if (mView != null) {
                            // A network failure gets the connect-error icon together with the
                            // message NetSubscriber supplies.
                            mView.getReplayListFailed(R.drawable.ic_common_connect_error, msg);
                        }
                    }
                }));
    }

    @Override
    public void deleteReplay(Map<String, String> params) {
        addSubscribe(API.deleteReplay(params)
                .compose(RxUtil.<BaseResponse<Boolean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Boolean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<Boolean> response) {
                        // Only success is handled, and the Boolean in the response is never read,
                        // so any successful reply counts as a deletion.
                        mView.deleteReplaySuccess();
                    }
                }));
    }
}
