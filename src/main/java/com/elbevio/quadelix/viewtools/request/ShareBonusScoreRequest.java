/*
 * Reports a share action that adds experience points. enqueue sends the signed-in student's id and
 * area code from ClUserInfo, plus the stored level-up history id, as query parameters to
 * ViewToolsAPI.shareBonusScoreRequest without common headers. The untyped data or the error is
 * relayed to the NetCallback.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * @FileName:com.elbevio.quadelix.viewtools.request.ShareBonusScoreRequest
 * @Description:
 * 分享加经验接口
 */
public class ShareBonusScoreRequest {

    private String levelUpImHistoryId;

    /**
     * The id is sent as given under the same key. Nothing else is held, so each instance is tied
     * to one level-up record.
     */
    public ShareBonusScoreRequest(String levelUpImHistoryId) {
        this.levelUpImHistoryId = levelUpImHistoryId;

    }

    public void enqueue(final NetCallback<Object> netCallback) {
        HttpParams params = new HttpParams()
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("cityCode", ClUserInfo.getInstance().getAreaCode())
                .put("levelUpImHistoryId",levelUpImHistoryId);

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).shareBonusScoreRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> o) {
                        // The data is an untyped Object, so callers needing a specific result must
                        // cast it themselves.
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
