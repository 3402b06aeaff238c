/*
 * Carries out the web screen's requests against the injected API and routes each outcome to the
 * view. Every method follows one pattern: take the API observable, apply RxUtil.rxSchedulerHelper,
 * subscribe with a NetSubscriber built around the view, and register the result with addSubscribe
 * from RxPresenter. In each failure override, the NetSubscriber's own handling runs first through
 * super, and the screen-specific callback runs after it. The view is assigned once in the
 * constructor.
 */
package com.elbevio.jazhanghui.activity.mvp.web.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppWebviewPresenter extends RxPresenter<AppWebviewContract.View> implements AppWebviewContract.Presenter {

    /**
     * Network interface supplied through injection; every request method here reads it.
     */
    private API api;

    /**
     * Stores the view straight into the inherited mView field, so callbacks can reach the view as
     * soon as a request is issued.
     */
    @Inject
    public AppWebviewPresenter(API api, AppWebviewContract.View view) {
        mView = view;
        this.api = api;
    }

    @Override
    public void upLoadCollection(Map<String, String> header, Map<String, String> map) {
        // Sends the caller's header and body maps unchanged. On success only the data part of the
        // response reaches the view, while a server-side failure and a network failure both end in
        // the same onUpLoadCollectionFaild call.
        addSubscribe(api.upLoadCollection(header, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UpLoadCollectionBean.DataEntity>>(this.mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UpLoadCollectionBean.DataEntity> response) {
                        mView.onUpLoadCollectionSuccess(response.getData());
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.onUpLoadCollectionFaild();
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        mView.onUpLoadCollectionFaild();
                    }
                }));
    }

    @Override
    public void comment(Map<String, String> header, Map<String, String> params) {
        // Unlike the collection upload, the view receives the whole response wrapper on success,
        // so it can read more than the data payload.
        addSubscribe(api.comment(header, params).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CommentBean.DataEntity>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CommentBean.DataEntity> response) {
                        mView.onCommentSuccess(response);
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.onCommentError();
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        mView.onCommentError();
                    }
                }));
    }

    @Override
    public void deleteCollections(Map<String, String> params) {
        // The header map is built here rather than taken from the caller, and it always marks the
        // body as JSON.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        addSubscribe(api.deleteCollections(header, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(this.mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse baseResponse) {
                        mView.deleteCollectionsSuccess();
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        mView.onDeleteCollectionFaild();
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        mView.onDeleteCollectionFaild();
                    }
                }));
    }

    @Override
    public void changeStudent(String targetUid) {
        // The loading dialog is shown before the request starts, so it is already up while the
        // call is in flight.
        mView.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("targetUid", targetUid);
        addSubscribe(api.changeStudent(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UnBindeBean>>(this.mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<UnBindeBean> baseResponse) {
                        // Success and server failure both hand the response to changeCardInfo,
                        // leaving the view to tell them apart, and both log the same tracking
                        // event keyed by the requested uid.
                        super.onDataSuccess(baseResponse);
                        mView.changeCardInfo(baseResponse);
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("stu_id", targetUid);
                        // On success the tracked toast text is the fixed string saying the switch
                        // succeeded; on server failure it is the server's message, and on network
                        // failure it is the network error text.
                        hashMap.put("toast_value", "切换成功");
                        TrackUtil.track("14-013-007$0.0.2", hashMap);

                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.changeCardInfo(baseResponse);
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("stu_id", targetUid);
                        hashMap.put("toast_value", baseResponse.getMsg());
                        TrackUtil.track("14-013-007$0.0.2", hashMap);

                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        // A network failure only logs the tracking event; the view gets no
                        // changeCardInfo call in this case.
                        super.onNetFailed(code, msg);
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("stu_id", targetUid);
                        hashMap.put("toast_value", msg);
                        TrackUtil.track("14-013-007$0.0.2", hashMap);

                    }
                }));
    }

    @Override
    public void requestNPS(NPSRequestBean params) {
        // Passes 4 instead of 1 as the NetSubscriber's second argument; failures get only the
        // default NetSubscriber handling and no view callback.
        addSubscribe(api.requestNPS(params).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<NPSResponseBean>>>(this.mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<NPSResponseBean>> response) {
                        // The view is called only when it is non-null and the response carries
                        // data, so a success with an empty body is dropped silently.
                        if (mView != null && response.getData() != null) {
                            mView.requestNPSSuccess(response);
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                    }
                }));
    }

}
