/*
 * Contract between the main screen's presenter, which requests the main data and the popup record,
 * and the view that receives the results; success and failure come back as separate callbacks, and
 * the popup record reports only failure.
 */
package com.garrora.xes.plugin.zhikang.view.main.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.main.model.ZKMainResponseBean;

public interface ZKMainContact {
    interface Presenter extends BasePresenter<View> {
        void getMainData();

        void getHomePopRecord(String popId);
    }

    interface View extends BaseView {
        void getMainDataSuccess(ZKMainResponseBean bean);
        void getMainDataFailure(int errorCode, String msg);
        void getHomePopRecordFailure(int errorCode, String msg);
    }
}
