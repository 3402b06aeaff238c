/*
 * Asks the server for app version info and hands any successful response to the view. The request
 * goes through NetHelper on a ViewToolsAPI client bound to ClConfig.XES_APP_BASE_URL, passing the
 * version, the user id and a fixed "5".
 */
package com.elbevio.quadelix.viewtools.update.presenter;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.request.ViewToolsAPI;
import com.elbevio.quadelix.viewtools.update.model.AppVersionModel;

public class UpdatePresenter extends RxPresenter<UpdateContract.View> implements UpdateContract.Presenter {
    public UpdatePresenter(UpdateContract.View mView) {
        super(mView);
    }

    @Override
    public void getAppVersionInfo(String v, String user_id) {
        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, ClConfig.XES_APP_BASE_URL).getAppVersion(v, user_id, "5"),
                new NetSubscriber<BaseResponse<AppVersionModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersionModel> appVersionModelBaseResponse) {
                        // Passes on the whole response, status fields included, without checking
                        // them.
                        mView.OnGetAppVersionInfoSucc(appVersionModelBaseResponse);
                    }

                    // Failures are ignored: the view gets no callback, so it cannot wait on one.
                    @Override
                    public void onFailed(ClHttpException clHttpException, String s) {

                    }
                });
    }
}
