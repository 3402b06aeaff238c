/*
 * Asks game/getLastVersion for the newest version of a game. The game is identified by the module
 * and library ids of a LevelQuestionsBean plus an environment flag. The GameGetLastVersionBean
 * data or the error is relayed to the NetCallback.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.bean.GameGetLastVersionBean;

public class GameGetLastVersionRequest {

    private LevelQuestionsBean bean;

    /**
     * A null bean is replaced by a fresh LevelQuestionsBean, so enqueue can always call its
     * getters. The ids then sent are whatever a new bean returns.
     */
    public GameGetLastVersionRequest(LevelQuestionsBean bean) {
        if (bean != null){
            this.bean = bean;
        }else{
            this.bean = new LevelQuestionsBean();
        }
    }

    public void enqueue(final NetCallback<GameGetLastVersionBean> netCallback) {
        // The environment flag is "2" only when ClConfig.currentMode is 3 and "1" otherwise; for
        // example, currentMode 1 sends "1". GetLastDistributionRequest applies the same mapping
        // through named constants.
        HttpParams params = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("moduleId", bean.getModuleId())
                .put("environment", ClConfig.currentMode == 3 ? "2" : "1")
                .put("libraryId", bean.getLibraryId());

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).oldGamegetLastVersionRequest
                        (params.getStringParams()),
                new NetSubscriber<BaseResponse<GameGetLastVersionBean>>() {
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

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
