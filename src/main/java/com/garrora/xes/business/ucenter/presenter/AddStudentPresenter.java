/*
 * Sends add-student, save-parent-info and user-info requests through the shared CenterApis client
 * and forwards the results to the view. Each request is wrapped with RxUtil.rxSchedulerHelper and
 * registered with addSubscribe, which ties it to RxPresenter's subscription handling. After
 * success, both add-student paths post an AddStudentOtto on the default EventBus. They also record
 * a tracking event for success, data failure and network failure, all under one event id.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.model.AddStudentBean;
import com.garrora.xes.business.ucenter.model.NewStudentInfoBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.AddStudentOtto;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddStudentPresenter extends RxPresenter<AddStudentContract.View> implements AddStudentContract.Presenter {
    /**
     * Fetched once in the constructor from the CenterNetManager singleton and reused by every
     * request.
     */
    private CenterApis API;

    public AddStudentPresenter(AddStudentContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void addStudent(AddStudentBean bean) {
        // The view gets addStudentInfo on success and on data failure, but not on network failure,
        // where only the base handling and tracking run.
        addSubscribe(API.addStudent(bean).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<NewStudentInfoBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<NewStudentInfoBean> value) {
                super.onDataSuccess(value);
                mView.addStudentInfo(value);
                // The event carries no data. It is posted after the view is updated and before
                // tracking.
                EventBus.getDefault().post(new AddStudentOtto());
                // isNew is set only on this success path. The three outcomes of both add methods
                // share one event id and differ only in toast_value and add_type.
                Map<String, Object> map = new HashMap<>();
                map.put("toast_value", "添加成功");
                map.put("add_type", "添加新学员");
                map.put("isNew", 1);
                map.put("business_channel", "xesappandroid");
                TrackAgent.getInstance().track("14-014-003", map);
            }

            @Override
            public void onDataFailed(BaseResponse nullData) {
                super.onDataFailed(nullData);
                // The failed response reaches the view through the same callback as success, so
                // the view tells them apart by the response status.
                mView.addStudentInfo(nullData);
                Map<String, Object> map = new HashMap<>();
                // toast_value takes the server message on data failure and the error text in
                // onNetFailed.
                map.put("toast_value", nullData.getMsg());
                map.put("add_type", "添加新学员");
                map.put("business_channel", "xesappandroid");
                TrackAgent.getInstance().track("14-014-003", map);
            }

            @Override
            public void onNetFailed(int code, String errorMsg) {
                super.onNetFailed(code, errorMsg);
                Map<String, Object> map = new HashMap<>();
                map.put("toast_value", errorMsg);
                map.put("add_type", "添加新学员");
                map.put("business_channel", "xesappandroid");
                TrackAgent.getInstance().track("14-014-003", map);
            }
        }));
    }

    @Override
    public void addHaveStudent(AddStudentBean bean) {
        // Follows the same flow as addStudent for an existing student, except that the view is
        // called only on success and the tracking map has neither isNew nor business_channel.
        addSubscribe(API.addHaveStudent(bean).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<UserBean> value) {
                super.onDataSuccess(value);
                mView.addHaveStudentInfo(value);
                EventBus.getDefault().post(new AddStudentOtto());
                Map<String, Object> map = new HashMap<>();
                map.put("toast_value", "添加成功");
                map.put("add_type", "添加已有学员");
                TrackAgent.getInstance().track("14-014-003", map);
            }

            @Override
            public void onNetFailed(int code, String errorMsg) {
                super.onNetFailed(code, errorMsg);
                Map<String, Object> map = new HashMap<>();
                map.put("toast_value", errorMsg);
                map.put("add_type", "添加已有学员");
                TrackAgent.getInstance().track("14-014-003", map);
            }

            @Override
            public void onDataFailed(BaseResponse nullData) {
                super.onDataFailed(nullData);
                Map<String, Object> map = new HashMap<>();
                map.put("toast_value", nullData.getMsg());
                map.put("add_type", "添加已有学员");
                TrackAgent.getInstance().track("14-014-003", map);
            }
        }));
    }

    @Override
    public void saveHKParentInfo(HKParentInfoBean bean) {
        // Every failure path ends in saveHKParentInfoFailed: with the server response on data
        // failure, or with null from onFailed.
        addSubscribe(API.saveHKParentInfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Object>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<Object> value) {
                        super.onDataSuccess(value);
                        mView.saveHKParentInfoSucceed();
                    }

                    @Override
                    public void onDataFailed(BaseResponse nullData) {
                        super.onDataFailed(nullData);
                        mView.saveHKParentInfoFailed(nullData);
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        super.onFailed(code, error);
                        mView.saveHKParentInfoFailed(null);
                    }
                }));
    }

    @Override
    public void getUserInfo(String token) {
        // The token goes in the Custom-Authorization header with a "Bearer " prefix, so token abc
        // is sent as "Bearer abc".
        Map<String, String> headers = new HashMap<>();
        headers.put("Custom-Authorization", "Bearer " + token);
        Map<String, String> params = new HashMap<>();
        // talModifyTime is sent as an empty string value.
        params.put("talModifyTime", "");
        addSubscribe(API.getUserInfo(headers, params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<UserBean> value) {
                // This override does not call super. The view is notified only when the payload is
                // present and the view reference is non-null; otherwise the response is dropped
                // without a callback.
                if (value.getData() != null && mView != null) {
                    mView.userInfo(value.getData());
                }
            }
        }));
    }
}
