/*
 * Runs the grade and city selection screen's requests through LoginApis and forwards each outcome
 * to GradeContract.View. Each method builds its parameters and composes the observable with
 * RxUtil's scheduler helper. It then subscribes a NetSubscriber whose overrides decide which view
 * method sees success, a data failure or a network failure. Subscriptions are handed to
 * RxPresenter's addSubscribe, and the API handle comes once from the LoginNetManager singleton in
 * the constructor.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.GradeBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradePresenter extends RxPresenter<GradeContract.View> implements GradeContract.Prenster {

    private final LoginApis mApi;

    public GradePresenter(GradeContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    @Override
    public void getGradeList(String areaCode) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("areaCode",areaCode);
        addSubscribe(mApi.getGradeList(requestParams)
                .compose(RxUtil.<BaseResponse<List<GradeBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<GradeBean>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<GradeBean>> response) {
                        mView.gradeData(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.gradeData(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);
                        mView.gradeData(null);
                    }
                }));
    }

    @Override
    public void changeUserNameAndGrade(ChangeUserInfoBean changeUserInfoBean) {
        // There is no onNetFailed override here, so a network failure gets only the base handling
        // and changeNameAndGradInfo is not called; success and data failure both pass the
        // response.
        addSubscribe(mApi.changeUserNameAndGrade(changeUserInfoBean)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse response) {
                        mView.changeNameAndGradInfo(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.changeNameAndGradInfo(baseResponse);
                    }
                }));
    }

    @Override
    public void getGuest(GuestBean guestBean) {
        // The guest bean is sent to sycGuest and the returned response, successful or not, goes to
        // getGuestInfo; network failures are left to the base subscriber.
        addSubscribe(mApi.sycGuest(guestBean)
                .compose(RxUtil.<BaseResponse<GuestBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<GuestBean> response) {
                        mView.getGuestInfo(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.getGuestInfo(baseResponse);
                    }
                }));
    }

    @Override
    public void getCityList() {
        // The failure overrides skip super, so cityData alone handles errors: it gets the raw
        // response on a data failure and null on a network failure.
        addSubscribe(mApi.getCityList()
                .compose(RxUtil.<BaseResponse<List<CityBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CityBean>>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CityBean>> response) {
                        mView.cityData(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        mView.cityData(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        mView.cityData(null);
                    }
                }));
    }

    @Override
    public void getUserInfo(String token, String modifyTime) {
        // Uses the same bearer header and talModifyTime parameter as the completion screen's
        // user-info request.
        Map<String, String> headarsMap = new HashMap<>();
        headarsMap.put("Custom-Authorization", "Bearer " + token);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("talModifyTime", modifyTime);
        addSubscribe(mApi.getUserInfo(headarsMap,requestParams)
                .compose(RxUtil.<BaseResponse<UserBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> response) {
                        // Only non-null data reaches the view; a missing data field or any failure
                        // results in no userInfo call.
                        if(response.getData() != null){
                            mView.userInfo(response.getData());
                        }
                    }
                }));
    }
}
