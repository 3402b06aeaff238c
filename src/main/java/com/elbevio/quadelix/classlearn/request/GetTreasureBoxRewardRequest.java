/*
 * Fetches the status and reward contents of the current treasure box for one business item in a
 * class. The constructor turns a null or empty bizId or type into an empty string and leaves
 * classId as given. enqueue builds a string map with the current student id, three bizId slots,
 * the class id and the type, sends it to the new base URL and forwards the unwrapped data or the
 * error.
 */
package com.elbevio.quadelix.classlearn.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.classlearn.bean.TreasureBoxStatusAndReward;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取当前宝箱的状态及奖励内容
 */
public class GetTreasureBoxRewardRequest {
    private String bizId;
    private String type;
    private String classId;

    public GetTreasureBoxRewardRequest(String bizId, String type, String classId) {
        // Null and empty both become "", so the map never holds null for bizId or type; classId
        // gets no such guard.
        this.bizId = TextUtils.isEmpty(bizId) ? "" : bizId;
        this.type = TextUtils.isEmpty(type) ? "" : type;
        this.classId = classId;
    }

    public void enqueue(NetCallback<TreasureBoxStatusAndReward> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("bizId1", bizId);
        map.put("classId", classId);//班级id
        // Only the first business-id slot carries a value; the second and third are always sent
        // empty.
        map.put("bizId2", "");
        map.put("bizId3", "");
        map.put("type", type);
        NetHelper.getInstance().request(APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).getTreasureBoxReward(map), new NetSubscriber<BaseResponse<TreasureBoxStatusAndReward>>() {
            @Override
            public void onSuccess(BaseResponse<TreasureBoxStatusAndReward> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }
}
