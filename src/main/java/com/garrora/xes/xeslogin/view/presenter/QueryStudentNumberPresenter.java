/*
 * Presenter for the student-number lookup screen. It issues three network requests through the
 * login api: a user-card lookup, an SMS code request and a city-list fetch. Each request is
 * switched onto schedulers by RxUtil.rxSchedulerHelper and registered with addSubscribe from the
 * RxPresenter base. Its result is then forwarded to the bound view.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.UserCardBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

public class QueryStudentNumberPresenter extends RxPresenter<QueryStudentNumberContract.View>
        implements QueryStudentNumberContract.Presenter {

    /**
     * Obtained once in the constructor from the LoginNetManager singleton and shared by all three
     * requests.
     */
    private final LoginApis mApi;

    public QueryStudentNumberPresenter(QueryStudentNumberContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    @Override
    public void queryStudentNum(UserCardBean userCardBean) {
        addSubscribe(mApi.getUserCard(userCardBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<UserCardBean>>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<UserCardBean>> bean) {
                        // Success and failure both go to getUserCard, so the view must inspect the
                        // response to tell them apart.
                        mView.getUserCard(bean);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        mView.getUserCard(response);
                    }
                }));
    }

    @Override
    public void getCellphoneCode(CellphoneBean cellphoneBean) {
        // Only success is forwarded to code; failures are left to NetSubscriber's own handling.
        addSubscribe(mApi.getCellphoneCode(cellphoneBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse bean) {
                        mView.code(bean);
                    }
                }));
    }

    @Override
    public void getCityList() {
        addSubscribe(mApi.getCityList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CityBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CityBean>> data) {
                        mView.cityData(data);
                    }
                }));
    }
}
