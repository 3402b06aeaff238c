/*
 * Sends the profile-completion screen's network requests through LoginApis and hands each result
 * back to CompleteContract.View. Each method builds its headers or parameters and composes the
 * call with RxUtil's scheduler helper. It then subscribes a NetSubscriber whose overrides call
 * view methods, and registers the subscription with RxPresenter's addSubscribe. The API handle is
 * fetched once in the constructor from the LoginNetManager singleton and shared by all four
 * requests, which are independent and need no particular order.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.DistrictAreaBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompletePresenter extends RxPresenter<CompleteContract.View> implements CompleteContract.Presenter {

    /**
     * Obtained once at construction; every request in this class goes through this one handle.
     */
    private final LoginApis mApi;

    public CompletePresenter(CompleteContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    @Override
    public void getUserInfo(String token, String modifyTime) {
        // The token travels as a bearer value in the custom header, so token "abc" gives "Bearer
        // abc"; modifyTime goes as the talModifyTime request parameter.
        Map<String, String> headarsMap = new HashMap<>();
        headarsMap.put("Custom-Authorization", "Bearer " + token);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("talModifyTime", modifyTime);
        addSubscribe(mApi.getUserInfo(headarsMap,requestParams)
                .compose(RxUtil.<BaseResponse<UserBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> response) {
                        mView.userInfo(response);
                    }
                }));
    }

    @Override
    public void getNewCity() {
        // All three outcomes call newCityData: success passes the typed list response, a data
        // failure passes the raw response, and a network failure passes null, so newCityData must
        // accept null. The failure overrides do not call super, which leaves out NetSubscriber's
        // base failure handling for this request.
        addSubscribe(mApi.getNewCity()
                .compose(RxUtil.<BaseResponse<List<CityParentBean>>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CityParentBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CityParentBean>> response) {
                        mView.newCityData(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        mView.newCityData(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        mView.newCityData(null);
                    }
                }));
    }

    @Override
    public void saveHKParentsInfo(HKParentInfoBean hkParentInfoBean) {
        Map<String, String> headarsMap = new HashMap<>();
        // The bearer token is read from the bean itself, and the same bean is then sent as the
        // request body.
        headarsMap.put("Custom-Authorization", "Bearer " + hkParentInfoBean.getToken());
        addSubscribe(mApi.saveHKParentInfo(headarsMap,hkParentInfoBean)
                .compose(RxUtil.<BaseResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Object>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<Object> response) {
                        // In each callback the base handling runs first and the view is told
                        // afterwards; a network failure reports null because there is no server
                        // response to pass.
                        super.onDataSuccess(response);
                        mView.saveHKParentInfoSucceed();
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.saveHKParentInfoFailed(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);
                        mView.saveHKParentInfoFailed(null);
                    }
                }));
    }

    @Override
    public void getDistrictByArea(String areaCode) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("areaCode",areaCode);
        addSubscribe(mApi.getDistrictByArea(requestParams)
                .compose(RxUtil.<BaseResponse<DistrictAreaBean>>rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<DistrictAreaBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<DistrictAreaBean> response) {
                        super.onDataSuccess(response);
                        // Unlike the other methods in this class, each callback here checks mView
                        // before using it, after base handling has run; both failure paths share
                        // getDistrictByAreaFail, with null standing for a network error.
                        if(mView != null){
                            mView.getDistrictByAreaSuccess(response);
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        if(mView != null){
                            mView.getDistrictByAreaFail(baseResponse);
                        }
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);
                        if(mView != null){
                            mView.getDistrictByAreaFail(null);
                        }
                    }
                }));
    }
}
