/*
 * Requests the treasure box status and reward for a course study item. The constructor normalizes
 * the ids. Enqueue builds a string map from the current student id and the stored fields, sends it
 * to getTreasureBoxReward on the new base URL, and routes the payload or the error to the caller's
 * callback.
 */
package com.elbevio.quadelix.home.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.coursestudy.model.TreasureBoxStatusAndReward;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程学习 获取宝箱奖励
 */
public class GetTreasureBoxRewardRequest {

    private String bizId;

    private String type;

    private String classId;

    public GetTreasureBoxRewardRequest(String bizId, String type, String classId) {
        // TextUtils.isEmpty treats null and "" alike, so a null bizId or type is stored as "".
        // classId is stored exactly as passed.
        this.bizId = TextUtils.isEmpty(bizId) ? "" : bizId;
        this.type = TextUtils.isEmpty(type) ? "" : type;
        this.classId = classId;
    }

    public void enqueue(final NetCallback<TreasureBoxStatusAndReward> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        // The single bizId goes under the key "bizId1". The keys "bizId2" and "bizId3" are always
        // present with empty string values.
        map.put("bizId1", bizId);
        map.put("classId", classId);
        map.put("bizId2", "");
        map.put("bizId3", "");
        map.put("type", type);

        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).getTreasureBoxReward(map), new NetSubscriber<BaseResponse<TreasureBoxStatusAndReward>>() {
            @Override
            public void onSuccess(BaseResponse<TreasureBoxStatusAndReward> response) {
                // The caller receives only the unwrapped payload, not the BaseResponse around it.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }


}
