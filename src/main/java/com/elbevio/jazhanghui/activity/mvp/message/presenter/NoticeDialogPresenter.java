/*
 * Presenter for the notice dialog, which sends one card action through the injected API and tells
 * the view when it succeeds. The request is registered with addSubscribe and passed through
 * RxUtil.rxSchedulerHelper. Its result arrives through a NetSubscriber bound to the view.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.business.net.exception.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class NoticeDialogPresenter extends RxPresenter<NoticeDialogContract.View> implements NoticeDialogContract.Presenter {
    private API API;

    @Inject
    public NoticeDialogPresenter(API api) {
        this.API = api;
    }


    @Override
    public void sendAction(Map<String, String> params, String cardId, String currentUserId, CardNotices.Actions action) {
        addSubscribe(API.sendAction(params, cardId, currentUserId, action)
                .compose(RxUtil.<BaseResponse<CardNotices>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CardNotices> baseResponse) {
                        // Only the success path is overridden, so every other outcome falls to
                        // NetSubscriber's own handling and the view gets no callback from this
                        // class.
                        mView.sendActionSuccess();
                    }
                }));
    }

}
