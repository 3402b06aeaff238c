/*
 * Pairs a view and a presenter for the version check: the presenter's getAppVersionInfo takes a
 * last version and a user id, and the view receives the whole response in OnGetAppVersionInfoSucc.
 */
package com.elbevio.quadelix.viewtools.update.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.viewtools.update.model.AppVersionModel;

public interface UpdateContract {
    interface View extends BaseView {
        void OnGetAppVersionInfoSucc(BaseResponse<AppVersionModel> appVersionModelBaseResponse);
    }

    interface Presenter extends BasePresenter<UpdateContract.View> {
        void getAppVersionInfo(String last_version, String user_id);
    }
}
