/*
 * Contract for a navigation screen's presenter, which loads user info, an experiment assignment by
 * trace and tab name, and a popup by id, and also posts a popup record. The view has success or
 * failure callbacks for these requests, but none for user info.
 */
package com.garrora.xes.plugin.zhikang.view.navigation.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKABTestBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

public interface ZKNavigationContact {
    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void getABTestInfo(String traceName, String tabName);

        void getHomePop(String id);

        void getHomePopRecord(String id);
    }

    interface View extends BaseView {
        void getABTestSuccess(ZKABTestBean bean);

        void getABTestFailure(int code, String msg);

        void getHomePopSuccess(ZKHomePopBean data);

        void getHomePopFailure(int code, String msg);

        void getHomePopRecordFailure(int code, String msg);
    }
}
