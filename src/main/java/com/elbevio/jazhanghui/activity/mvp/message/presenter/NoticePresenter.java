/*
 * Drives the home notice screen: it loads pages of notice cards, sends user actions on a card,
 * fetches evaluation info and checks for an app update. Each of these is an Rx request registered
 * with addSubscribe and answered through NoticeContract.View callbacks. Card, action and
 * evaluation calls go through the injected API, while the version check uses the NoDnsNetManager
 * singleton's API. Every request passes through RxUtil.rxSchedulerHelper before it is subscribed
 * with a NetSubscriber bound to the view, and the overridden hooks of that subscriber decide what
 * the view is told.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.common.net.NoDnsNetManager;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 首页通知
 */
public class NoticePresenter extends RxPresenter<NoticeContract.View> implements NoticeContract.Presenter {
    /**
     * Set through the constructor and used by every request except checkVersion.
     */
    API API;

    @Inject
    public NoticePresenter(API api) {
        this.API = api;
    }

    @Override
    public void getCardData(Map<String, String> params, String date, int page, String msgId, boolean isRefsh) {
        // The page size is fixed at ten. isRefsh is not sent to the server; it is only echoed back
        // to the view on success.
        addSubscribe(API.getCardData(params, date, page, 10, msgId)
                .compose(RxUtil.<BaseResponse<Cards>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Cards>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<Cards> cardsBaseResponse) {
                        // Both success and failure check mView first, so no view method is called
                        // while mView is null.
                        if (mView != null)
                            mView.getCardDataSuccess(cardsBaseResponse.getData(), isRefsh);

                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (mView != null)
                            mView.getCardDataFail(msg, errorCode);
                    }
                }));
    }

    @Override
    public void sendAction(Map<String, String> params, String cardId, String currentUserId, CardNotices.Actions action) {
        addSubscribe(API.sendAction(params, cardId, currentUserId, action)
                .compose(RxUtil.<BaseResponse<CardNotices>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CardNotices> baseResponse) {
                        mView.sendActionSuccess();
                    }
                }));
    }

    @Override
    public void getEvaluationInfo() {
        // The loading dialog is shown before the request starts, and only the success path is
        // overridden below.
        mView.showLoadingDialog("loading");
        addSubscribe(API.getEvaluationInfo()
                .compose(RxUtil.<BaseResponse<EvauationInfo>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<EvauationInfo>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<EvauationInfo> baseResponse) {
                        mView.onGetEvaluationSucc(baseResponse.getData());
                    }
                }));

    }

    @Override
    public void checkVersion(String packageName, String appVersion) {
        String token = TokenUtil.getToken();
        // With no token the method returns at once, so no request is made and the view gets no
        // version callback at all.
        if(TextUtils.isEmpty(token)){
            return;
        }
        int bit;
        // Tells the server the process word size: 64 when SystemUtil.is64Bit reports true,
        // otherwise 32.
        bit = SystemUtil.is64Bit() ? 64 : 32;
        // A capacity of 2 fits the two entries put below.
        Map<String, Object> param = new HashMap<>(2);
        param.put("version", appVersion);
        param.put("bit", bit);
        addSubscribe(NoDnsNetManager.getInstance().getApi()
                .getAppVersion(param)
                .compose(RxUtil.<BaseResponse<AppVersionModel>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AppVersionModel>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<AppVersionModel> response) {
                        mView.version(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // The base handling runs first. The view then gets a new empty response
                        // rather than null, which lets it tell a server refusal from a network
                        // failure.
                        super.onDataFailed(response);
                        BaseResponse<AppVersionModel> re = new BaseResponse<>();
                        mView.version(re);
                    }

                    @Override
                    public void onNetFailed(int mExceptionType, String msg) {
                        super.onNetFailed(mExceptionType, msg);
                        // A null response marks a network failure.
                        mView.version(null);
                    }
                }));
    }
}
