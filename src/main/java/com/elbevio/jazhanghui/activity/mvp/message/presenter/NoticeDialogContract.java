/*
 * A narrow view-presenter pair for a dialog that only sends a card action and is told when it
 * succeeds, mirroring the sendAction part of NoticeContract.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.Map;

/**
 * Describe: 通知接口
 */
public interface NoticeDialogContract {

    interface View extends BaseView {
        void sendActionSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendAction(Map<String, String> params, String cardId, String currentUserId, CardNotices.Actions action);
    }
}
