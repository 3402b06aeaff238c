/*
 * Pairs the notice screen's view with the presenter that feeds it, and each Presenter request
 * reports back through a matching View callback. Card loading answers through getCardDataSuccess
 * or getCardDataFail, card actions through sendActionSuccess, evaluation info through
 * onGetEvaluationSucc and the update check through version.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;

import java.util.Map;

/**
 * Describe: 通知接口
 */
public interface NoticeContract {

    interface View extends BaseView {

        /**
         * isRefresh is the flag given to getCardData, handed back unchanged on success.
         */
        void getCardDataSuccess(Cards cards, boolean isRefresh);

        void getCardDataFail(String msg, int errorCode);

        void sendActionSuccess();

        void onGetEvaluationSucc(EvauationInfo info);

        /**
         * NoticePresenter passes null here when the network call fails, and a new empty response
         * when the server reports failure.
         */
        void version(BaseResponse<AppVersionModel> appVersionModelBaseResponse);
    }

    interface Presenter extends BasePresenter<View> {

        void getCardData(Map<String, String> params, String date, int page, String msgId, boolean isRefresh);

        void sendAction(Map<String, String> params, String cardId, String currentUserId, CardNotices.Actions action);

        void getEvaluationInfo();

        void checkVersion(String packageName, String appVersion);
    }
}
