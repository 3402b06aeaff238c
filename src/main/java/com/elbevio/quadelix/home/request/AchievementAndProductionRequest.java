/*
 * Fetches the achievement and production items for the mine center from HomeAPI at
 * ClConfig.NEW_BASE_URL and reports the outcome through a NetCallback. enqueue builds the Flowable
 * and hands it to NetHelper with a NetSubscriber. On success the subscriber unwraps
 * BaseResponse.data; on failure it forwards the exception and message.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.bean.MineCenterAdapterBean;

import io.reactivex.Flowable;

import java.util.List;

public class AchievementAndProductionRequest {

    public void enqueue(final NetCallback<List<MineCenterAdapterBean.MineAchievementProductionBean>> netCallback) {
        Flowable<BaseResponse<List<MineCenterAdapterBean.MineAchievementProductionBean>>> mineCenter = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).AchievementAndProductionRequest();
        NetHelper.getInstance().request(mineCenter, new NetSubscriber<BaseResponse<List<MineCenterAdapterBean.MineAchievementProductionBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MineCenterAdapterBean.MineAchievementProductionBean>> baseResponse) {
                // The list is passed on as-is, with no null or empty check, unlike GetSubjectList.
                netCallback.onSuccess(baseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }
}
