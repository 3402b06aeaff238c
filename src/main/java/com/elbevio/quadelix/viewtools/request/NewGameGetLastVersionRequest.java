/*
 * Asks newtask/task/game/getZipVersion on ClConfig.NEW_BASE_URL for the current package version of
 * a game module, sending only the module id with the common headers. The GameGetLastVersionBean
 * data or the error is relayed to the NetCallback. Compared with GameGetLastVersionRequest, it
 * needs no LevelQuestionsBean, library id or environment flag.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.bean.GameGetLastVersionBean;

public class NewGameGetLastVersionRequest {

    private String moduleId;

    public NewGameGetLastVersionRequest(String moduleId) {
        this.moduleId = moduleId;
    }

    public void enqueue(final NetCallback<GameGetLastVersionBean> netCallback) {
        HttpParams params = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("moduleId", moduleId);

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).newGameGetLastVersionRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<GameGetLastVersionBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GameGetLastVersionBean> o) {
                        netCallback.onSuccess(o.data);
                    }

                    @Override
                    public void onFailed(ClHttpException e, String msg) {
                        netCallback.onError(e, msg);
                    }
                });
    }

    /**
     * This request uses NEW_BASE_URL, while GameGetLastVersionRequest, which decodes into the same
     * bean, uses BASE_URL.
     */
    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }
}
