/*
 * Sends a user name-and-grade change through the center API and passes the resulting BaseResponse
 * to the view's single callback. The callback fires whether the server accepts or rejects the
 * change, so the view must check the response to tell the two apart. Network failures are not
 * overridden; they get only NetSubscriber's handling, and the view receives no callback.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

public class UserNamePresenter extends RxPresenter<UserNameContract.View> implements UserNameContract.Prenster {

    private CenterApis API;

    public UserNamePresenter(UserNameContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void changeUserNameAndGrade(ChangeUserInfoBean map) {
        addSubscribe(
                API.changeUserNameAndGrade(map).compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                            @Override
                            public void onDataSuccess(BaseResponse baseResponse) {
                                mView.changeNameAndGradInfo(baseResponse);
                            }

                            @Override
                            public void onDataFailed(BaseResponse netData) {
                                super.onDataFailed(netData);
                                // After the base failure handling runs, the failed response is
                                // passed to the same callback used for success.
                                mView.changeNameAndGradInfo(netData);
                            }

                        })
        );
    }

}
