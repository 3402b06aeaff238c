package com.garrora.xes.app.message.mvvm.presenter;

import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.Map;

/**
 * The notices of one card group (MessageDetailActivity): paged card lists, the actions of a card,
 * the unread mark and the entrance evaluation a card can open.
 */
public interface MessageDetailContract {

    interface View extends BaseView {

        void getMessageDetailListSuccess(BaseResponse<Cards> cardsBaseResponse);

        void getMessageDetailListFail(String errorMsg);

        void sendActionSuccess();

        void onGetEvaluationSucc(EvauationInfo data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMessageDetailList(String groupCard);

        void refreshMsgDetailList(String groupCard);

        void addPageNum();

        void clearUnReadCount(String groupCard, String traceId);

        void sendAction(Map<String, String> headers, String talId, String cardId, CardNotices.Actions actions);

        void getEvaluationInfo();
    }
}
