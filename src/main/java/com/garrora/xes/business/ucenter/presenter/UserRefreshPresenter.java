/*
 * Fetches the current user's profile with the token sent as a bearer value in a request header and
 * the timestamp sent as a query parameter, then hands the UserBean to the view. Only the success
 * path is overridden. Failures fall to NetSubscriber's own handling, and a response with no data
 * produces no view callback at all.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class UserRefreshPresenter extends RxPresenter<UserRefreshContract.View> implements UserRefreshContract.Presenter {


    private CenterApis API;

    public UserRefreshPresenter(UserRefreshContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void getUserInfo(String token, String timestamp) {
        Map<String, String> mapHead = new HashMap<String, String>();
        // The header value is "Bearer " plus the raw token; a token of abc becomes "Bearer abc".
        // The header name is Custom-Authorization rather than the standard Authorization.
        mapHead.put("Custom-Authorization", "Bearer " + token);
        Map<String, String> map = new HashMap<>();
        // The timestamp is forwarded as given, under the key talModifyTime.
        map.put("talModifyTime", timestamp);
        addSubscribe(API.getUserInfo(mapHead, map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        // When the data is null, the view is not told, so it cannot distinguish
                        // this case from a request still in flight.
                        if (userBeanBaseResponse.getData() != null) {
                            mView.userInfo(userBeanBaseResponse.getData());
                        }
                    }
                }));
    }
}
