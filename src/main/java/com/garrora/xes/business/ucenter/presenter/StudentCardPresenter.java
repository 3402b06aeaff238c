/*
 * Runs the student card screen's network requests through the CenterApis client and reports the
 * results to the view. Each method builds a small parameter map, applies RxUtil.rxSchedulerHelper,
 * and registers the subscription with addSubscribe. The switch and unbind requests also log a
 * TrackAgent event on success, on data failure and on network failure, with one fixed event id per
 * action. Several subscribers pass failed responses, or an empty response, to the same view
 * callback used for success, so the view must inspect what it receives.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.model.StudentUnreadMsgBean;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentCardPresenter extends RxPresenter<StudentCardContract.View> implements StudentCardContract.Presenter {
    /**
     * Initialised from the CenterNetManager singleton as the instance is built, before the
     * constructor body runs.
     */
    private CenterApis API = CenterNetManager.getInstance().getApi();

    public StudentCardPresenter(StudentCardContract.View mView) {
        super(mView);
    }

    @Override
    public void changeStudent(String targetUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("targetUid", targetUid);
        addSubscribe(API.changeStudent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UnBindeBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UnBindeBean> response) {
                        // The base success handling runs before the view update and the tracking
                        // event.
                        super.onDataSuccess(response);
                        mView.changeCardInfo(response);
                        // This map shadows the outer request map and holds only tracking fields:
                        // the switched-to student id, a fixed success text, an isNew flag of 0 and
                        // the channel.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("stu_id", targetUid);
                        map.put("toast_value", "切换成功");
                        map.put("isNew", 0);
                        map.put("business_channel", "xesappandroid");
                        TrackAgent.getInstance().track("14-013-007", map);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        // The failed response goes to the same callback as a success, so
                        // changeCardInfo must check it.
                        mView.changeCardInfo(response);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("stu_id", targetUid);
                        // The server's message is tracked as the toast value. isNew is not set,
                        // unlike on success.
                        map.put("toast_value", response.getMsg());
                        map.put("business_channel", "xesappandroid");
                        TrackAgent.getInstance().track("14-013-007", map);
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        super.onNetFailed(code, message);
                        // A network failure is only tracked, with the failure message; the view
                        // gets no changeCardInfo call.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("stu_id", targetUid);
                        map.put("toast_value", message);
                        map.put("business_channel", "xesappandroid");
                        TrackAgent.getInstance().track("14-013-007", map);
                    }
                }));
    }

    @Override
    public void unbindStudent(String uid, String unbind_type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("targetUid", uid);
        map.put("unBindType", unbind_type);
        addSubscribe(API.unbindStudent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UnBindeBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UnBindeBean> response) {
                        super.onDataSuccess(response);
                        mView.unbindInfo(response);
                        // Tracking for unbind carries only the toast value, with no student id or
                        // channel.
                        HashMap<String, Object> map = new HashMap<>();

                        map.put("toast_value", "已解除关联");
                        TrackAgent.getInstance().track("14-013-004", map);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        // A failed unbind response is only tracked. unbindInfo is called on
                        // success alone.
                        super.onDataFailed(response);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("toast_value", response.getMsg());
                        TrackAgent.getInstance().track("14-013-004", map);
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        super.onNetFailed(code, message);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("toast_value", message);
                        TrackAgent.getInstance().track("14-013-004", map);
                    }
                }));

    }

    @Override
    public void getStudentItem() {
        Map<String, String> field = new HashMap<>();
        // The stored app version and the client type are the only request fields.
        field.put("v", PreferenceUtil.getStr("app_version"));
        field.put("client_type", AppUtils.getAppClientType());
        addSubscribe(API.getStudentItem(field)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<UserBean>>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<UserBean>> response) {
                        super.onDataSuccess(response);
                        mView.studentItemInfo(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        // Failed responses use the same callback as successes.
                        mView.studentItemInfo(response);
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        super.onNetFailed(code, message);
                        // A network failure produces a new, empty BaseResponse, so studentItemInfo
                        // is called on every outcome and must handle a response with no data.
                        BaseResponse<List<UserBean>> response = new BaseResponse<>();
                        mView.studentItemInfo(response);
                    }
                }));

    }

    @Override
    public void getUnreadMsg(HashMap<String, String> requestBody) {
        // The caller's map is passed as both arguments of getUnreadMsg.
        addSubscribe(API.getUnreadMsg(requestBody, requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<StudentUnreadMsgBean>>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<StudentUnreadMsgBean>> response) {
                        mView.unreadMsgInfo(response);
                    }

                    // This skips the base onDataFailed handling and hands the failed response
                    // straight to the view.
                    @Override
                    public void onDataFailed(BaseResponse response) {
                        mView.unreadMsgInfo(response);
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        super.onNetFailed(code, message);
                        // On a network failure the view receives null instead of a response, so
                        // unreadMsgInfo must accept null.
                        mView.unreadMsgInfo(null);
                    }
                }));

    }

    @Override
    public void getStudentInfo(String targetUid) {
        Map<String, String> map = new HashMap<>();
        map.put("targetUid", targetUid);
        addSubscribe(API.getStudentInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> response) {
                        super.onDataSuccess(response);
                        mView.studentInfo(response);
                    }

                    // Only success and data failure are overridden, so a network failure never
                    // reaches studentInfo.
                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.studentInfo(response);
                    }
                }));
    }

    @Override
    public void getUserInfo(String token) {
        HashMap<String, String> map = new HashMap<>();
        // The token is prefixed with "Bearer " under the Custom-Authorization key, and the same
        // map is passed for both parameters.
        map.put("Custom-Authorization", "Bearer " + token);
        addSubscribe(API.getUserInfo(map, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> response) {
                        // The view is called only when both the data and the view are non-null.
                        // Any failure gets only NetSubscriber's default handling.
                        if (response.getData() != null && mView != null) {
                            mView.userInfo(response.getData());
                        }
                    }
                }));
    }

}
