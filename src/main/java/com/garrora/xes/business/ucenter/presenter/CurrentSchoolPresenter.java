/*
 * Sends a target-school change through CenterApis and reports the outcome to
 * changeTargetSchoolInfo.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class CurrentSchoolPresenter extends RxPresenter<CurrentSchoolContract.View> implements CurrentSchoolContract.Prenster {

    /**
     * Obtained from the CenterNetManager singleton when the presenter is built.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    public CurrentSchoolPresenter(CurrentSchoolContract.View view) {
        super(view);
    }

    /**
     * Only the data-success and data-failure cases are overridden here, and a success passes the
     * server response straight to the view.
     */
    @Override
    public void changeTargetSchool(CurrentSchoolBean changeTargetSchool) {
        addSubscribe(API.changeTargetSchool(changeTargetSchool)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse response) {
                        mView.changeTargetSchoolInfo(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // On a data failure the view gets a fresh empty BaseResponse instead of
                        // the server's failure response, so no server message reaches it.
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        mView.changeTargetSchoolInfo(baseResponse);
                    }
                }));
    }
}
