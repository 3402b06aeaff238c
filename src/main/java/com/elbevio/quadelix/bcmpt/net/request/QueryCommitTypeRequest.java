/*
 * Fetches the list of work submission types from the BASE_URL service. queryCommitTypeRequest is
 * called with no arguments, so this class builds no HttpParams, attaches no common headers and
 * adds no user data. The list, or the error and its message, goes straight to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.CommitTypeBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.List;

/**
 * Desc: 获取作品提交类型
 */
public class QueryCommitTypeRequest {

   public void enqueue(final NetCallback<List<CommitTypeBean>> netCallback) {


        // The API method takes no parameter map, so nothing from ClUserInfo or HttpCommonHeader is
        // involved in this call.
        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryCommitTypeRequest(), new NetSubscriber<BaseResponse<List<CommitTypeBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CommitTypeBean>> response) {
                // The list from data is passed through without any null or empty check.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * This is the only thing a subclass can change about the request.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
