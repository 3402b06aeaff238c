/*
 * Loads the user's collection list and deletes collection entries through the injected API, then
 * reports back to the view. Each request is wrapped by the scheduler helper, handled by a
 * NetSubscriber and registered through addSubscribe. Loading is skipped when no student id is
 * stored.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineCollectionPresenter extends RxPresenter<MineCollectionContract.View> implements MineCollectionContract.Presenter {
    private API API;

    @Inject
    public MineCollectionPresenter(API API) {
        this.API = API;
    }

    @Override
    public void getCollectionList(Map<String, String> param) {
        // With no stored student_id, no request is made and the view receives null instead of a
        // list, so getCollectionSuccess must accept null.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            mView.getCollectionSuccess(null);
            return;
        }
        addSubscribe(API.getCollectionList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CollectionBean.DataEntity>>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<List<CollectionBean.DataEntity>> response) {
                        // Passes the response data to the view unchanged.
                        mView.getCollectionSuccess(response.getData());
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        // Only delegates to the base handler, so a failed load produces no
                        // getCollectionSuccess call.
                        super.onDataFailed(baseResponse);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                    }
                }));
    }

    @Override
    public void deleteCollections(Map<String, String> params) {
        // Marks the delete request body as JSON. A new header map is built for each call.
        Map<String,String> heads = new HashMap<>();
        heads.put("Content-Type","application/json") ;
        addSubscribe(API.deleteCollections(heads ,params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<Boolean>>(mView, 1) {

                    @Override
                    public void onDataSuccess(BaseResponse<Boolean> response) {
                        // The view is null-checked in each delete callback before use.
                        if(mView != null){
                            mView.deleteCollectionsSuccess();
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        // Runs the base failure handling first, then signals deletion failure. A
                        // network failure below takes the same two steps, so both kinds of failure
                        // look the same to the view.
                        super.onDataFailed(baseResponse);
                        if(mView != null){
                            mView.deleteCollectionsFail();
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if(mView != null){
                            mView.deleteCollectionsFail();
                        }
                    }
                }));
    }
}
