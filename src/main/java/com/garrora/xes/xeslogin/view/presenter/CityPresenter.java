/*
 * Loads city lists from the login API and passes successful responses to the view. Each call
 * composes RxUtil.rxSchedulerHelper(), subscribes a NetSubscriber bound to mView and registers it
 * with addSubscribe.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

public class CityPresenter extends RxPresenter<CityContract.View> implements CityContract.Presenter {
    private final LoginApis mApi;

    public CityPresenter(CityContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    /**
     * Only onDataSuccess is overridden, so on any failure cityData is never called and
     * NetSubscriber's defaults apply.
     */
    @Override
    public void getCityList() {

        addSubscribe(mApi.getCityList()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new NetSubscriber<BaseResponse<List<CityBean>>>(mView, 1) {
                @Override
                public void onDataSuccess(BaseResponse<List<CityBean>> baseResponse) {
                    mView.cityData(baseResponse);
                }
            }));

    }

    /**
     * Works like getCityList but uses a different NetSubscriber argument and delivers to
     * newCityData; failures likewise never reach the view.
     */
    @Override
    public void getNewCity() {
        addSubscribe(mApi.getNewCity()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(
                new NetSubscriber<BaseResponse<List<CityParentBean>>>(mView, 2) {
                    @Override
                    public void onDataSuccess(
                        BaseResponse<List<CityParentBean>> baseResponse) {
                        mView.newCityData(baseResponse);
                    }
                }));

    }
}
