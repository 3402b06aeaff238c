package com.garrora.xes.app.message.mvvm.presenter;

import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.event.RefreshUnreadMessage;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a card group's notices page by page: getMessageDetailList asks for the current page, the
 * view moves to the next one (addPageNum) when the reply has a cursor, and refreshMsgDetailList
 * starts again from the first page.
 */
public class MessageDetailPresenter extends RxPresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {

    private final API api = MessageNetManager.Companion.getInstance().getApi_2();
    private int pageNum = 1;

    @Override
    public void getMessageDetailList(String groupCard) {
        Map<String, String> params = new HashMap<>();
        params.put("stuId", PreferenceUtil.getStr("student_id"));
        params.put("cardGroup", groupCard);
        params.put("pageNum", String.valueOf(pageNum));
        addSubscribe(api.getCardList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Cards>>(mView, 0) {
                    @Override
                    public void onDataSuccess(BaseResponse<Cards> response) {
                        if (mView != null) {
                            mView.getMessageDetailListSuccess(response);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        super.onFailed(errorCode, msg);
                        if (mView != null) {
                            mView.getMessageDetailListFail(msg);
                        }
                    }
                }));
    }

    @Override
    public void refreshMsgDetailList(String groupCard) {
        pageNum = 1;
        getMessageDetailList(groupCard);
    }

    @Override
    public void addPageNum() {
        pageNum++;
    }

    @Override
    public void clearUnReadCount(String groupCard, String traceId) {
        Map<String, String> params = new HashMap<>();
        params.put("card_group_accid", groupCard);
        params.put("userid", PreferenceUtil.getStr("student_id"));
        addSubscribe(api.clearUnReadCount(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<String>>(mView, 0) {
                    @Override
                    public void onDataSuccess(BaseResponse<String> response) {
                        EventBus.getDefault().post(new RefreshUnreadMessage());
                    }
                }));
    }

    @Override
    public void sendAction(Map<String, String> headers, String talId, String cardId, CardNotices.Actions actions) {
        addSubscribe(api.sendAction(headers, talId, cardId, actions)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CardNotices> response) {
                        if (mView != null) {
                            mView.sendActionSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getEvaluationInfo() {
        addSubscribe(api.getEvaluationInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<EvauationInfo>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<EvauationInfo> response) {
                        if (mView != null) {
                            mView.onGetEvaluationSucc(response.getData());
                        }
                    }
                }));
    }
}
