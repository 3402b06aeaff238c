/*
 * Loads data for a service-center list screen through the CenterApis client: the filter options, a
 * paged list and a result from an open check. Each method sends one request through
 * RxUtil.rxSchedulerHelper, registers it with addSubscribe, and reports back only through mView
 * callbacks. getServiceCenterList first writes into the caller's request bean. It then returns
 * that same bean to the view with the result, so the view knows which mode, area and page the data
 * belongs to.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.FilterResult;
import com.garrora.xes.business.ucenter.model.ListRequestBean;
import com.garrora.xes.business.ucenter.model.ScheduleAuditionBean;
import com.garrora.xes.business.ucenter.model.SereverCenterListBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;

public class ServiceCenterPresenter extends RxPresenter<ServiceCenterContract.View>
        implements ServiceCenterContract.Presenter {

    /**
     * Taken from the CenterNetManager singleton in the constructor and shared by all three request
     * methods.
     */
    private CenterApis api;

    public ServiceCenterPresenter(ServiceCenterContract.View view) {
        super(view);
        api = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void getServiceCenterFilter(String areaId) {
        addSubscribe(api.getServiceCenterFilter()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<FilterResult>>(mView) {

                    @Override
                    public void onDataSuccess(BaseResponse<FilterResult> response) {
                        mView.getServiceCenterFilterSuccess(response.getData());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The base failure handling runs first. The view then gets a callback
                        // without the code or message.
                        super.onFailed(code, msg);
                        mView.ongetFliterError();
                    }
                }));
    }

    @Override
    public void getServiceCenterList(ListRequestBean listRequestBean) {

        if (listRequestBean != null) {
            // A null or empty latitude or longitude is set to "" in the caller's bean, so the
            // request never carries null for either coordinate.
            if (TextUtils.isEmpty(listRequestBean.getLat())) {
                listRequestBean.setLat("");
            }
            if (TextUtils.isEmpty(listRequestBean.getLng())) {
                listRequestBean.setLng("");
            }
        }

        addSubscribe(api.getServiceCenterList(listRequestBean.getMode(), listRequestBean.getAreaId(), listRequestBean.getLat(), listRequestBean.getLng(), listRequestBean.getPage())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<SereverCenterListBean>>(mView, 2) {

                    @Override
                    public void onDataSuccess(BaseResponse<SereverCenterListBean> response) {
                        // The same request bean goes back with the data, letting the view match
                        // the result to its mode, area and page.
                        mView.getServiceCenterListSuccess(listRequestBean, response.getData());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // The page number of the failed request is passed along with the code and
                        // message.
                        mView.ongetListError(code, msg, listRequestBean.getPage());
                    }
                }));
    }

    @Override
    public void isSubscribeClassOpen() {
        // A one-entry map whose only key is mapped to null, which HashMap permits.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("iconType", null);
        addSubscribe(api.isOpen(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ScheduleAuditionBean>>(mView, 3) {
                    @Override
                    public void onDataSuccess(BaseResponse<ScheduleAuditionBean> response) {
                        // The base success handling runs before the view is touched.
                        super.onDataSuccess(response);
                        // A null view or a null response means nothing is reported.
                        if (mView == null) return;
                        if (response != null) {
                            mView.isSubscribeClassOpenSucceed(response.getData());
                        }
                    }
                }));
    }

}
