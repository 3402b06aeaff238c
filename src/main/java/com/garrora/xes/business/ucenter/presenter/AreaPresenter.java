/*
 * Fetches areas and target schools and submits target-school changes through CenterApis, passing
 * each response straight to the view. Success and data failure call the same view method, so
 * callers tell outcomes apart from the response content. None of the overridden handlers call
 * super.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.SchoolBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaPresenter extends RxPresenter<AreaContract.View> implements AreaContract.Prenster {

    private CenterApis API;

    public AreaPresenter(AreaContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void queryArea(String userId) {
        // userId is not sent; the area request takes no parameters.
        addSubscribe(API.queryArea().compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<List<AreaBean>>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<List<AreaBean>> value) {
                mView.areaInfo(value);
            }

            @Override
            public void onDataFailed(BaseResponse nullData) {
                mView.areaInfo(nullData);
            }
        }));
    }

    /**
     * 获取目标学校列表
     *
     * @param userId
     * @param type
     * @param areaId
     */
    @Override
    public void getTargetSchoolList(String userId, String type, String areaId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("area_id", areaId);
        // Sends type and area_id as given; userId is not included.
        addSubscribe(API.getTargetSchoolList(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<List<SchoolBean>>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<List<SchoolBean>> value) {
                mView.targetSchoolInfo(value);
            }

            @Override
            public void onDataFailed(BaseResponse nullData) {
                mView.targetSchoolInfo(nullData);
            }
        }));
    }

    @Override
    public void changeTargetSchool(CurrentSchoolBean bean) {
        addSubscribe(API.changeTargetSchool(bean).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse value) {
                mView.changeTargetSchoolInfo(value);
            }

            @Override
            public void onDataFailed(BaseResponse nullData) {
                // On data failure the view receives a newly built empty BaseResponse instead of
                // the server's response, so the server's message does not reach it.
                BaseResponse b = new BaseResponse();
                mView.changeTargetSchoolInfo(b);
            }
        }));
    }
}
