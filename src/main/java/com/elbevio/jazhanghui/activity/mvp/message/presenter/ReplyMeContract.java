/*
 * View-presenter pair for the replies-to-me list. getReplayList answers through
 * getReplayListSuccess or getReplayListFailed, and deleteReplay answers through
 * deleteReplaySuccess.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;

import java.util.List;
import java.util.Map;

public interface ReplyMeContract {

    interface View extends BaseView {
        void getReplayListSuccess(List<ReplayMineBean.DataEntity> list);

        /**
         * In ReplyMePresenter, errorCode carries a drawable resource id for an error icon, not a
         * server code.
         */
        void getReplayListFailed(int errorCode, String msg);

        void deleteReplaySuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getReplayList(Map<String, String> params);

        void deleteReplay(Map<String, String> params);
    }
}
