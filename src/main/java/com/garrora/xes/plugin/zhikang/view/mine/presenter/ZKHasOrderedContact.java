/*
 * Defines the contract between a screen that lists booked items and its presenter. The presenter
 * fetches pages of the list and cancels one entry by id, and the view gets a success or a failure
 * callback for each request.
 */
package com.garrora.xes.plugin.zhikang.view.mine.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKCancelOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;

public interface ZKHasOrderedContact {
    interface Presenter extends BasePresenter<View> {
        void getOrderedList(int pageIndex, int pageSize);

        void cancelOrder(String bizId);
    }

    interface View extends BaseView {
        void getOrderedListSuccess(ZKOrderedListResponseBean bean);

        void getOrderedListFailure(int code, String msg);

        void cancelSuccess(ZKCancelOrderResponseBean bean);

        /**
         * Unlike the list failure callback, this one receives only a message, with no error code.
         */
        void cancelFailure(String tips);
    }
}
