/*
 * Contract for a screen whose presenter posts a popup record by id; the view is called back only
 * when that request fails.
 */
package com.garrora.xes.plugin.zhikang.view.mine.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface ZKMineContact {
    interface Presenter extends BasePresenter<View> {
        void getHomePopRecord(String id);
    }

    interface View extends BaseView {

        void getHomePopRecordFailure(int code, String msg);
    }
}
