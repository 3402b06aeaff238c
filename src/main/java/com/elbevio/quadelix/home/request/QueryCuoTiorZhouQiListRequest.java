/*
 * Fetches a page of task packages filtered by type, completion state and an optional show time.
 * The values are collected by getParams and sent to getPackageListOfCuoTiOrZhouqi. The resulting
 * CourseResultBean or the failure is forwarded to the caller's callback.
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
import com.elbevio.quadelix.home.alltask.model.CourseResultBean;
import com.elbevio.quadelix.home.api.HomeAPI;

import java.util.HashMap;
import java.util.Map;

public class QueryCuoTiorZhouQiListRequest {

    /**
     * Page index, sent as its decimal string.
     */
    private int page;
    private String showTime;
    private String type;
    private String finsh;

    public QueryCuoTiorZhouQiListRequest(int page, String showTime, String type, String finsh) {
        this.page = page;
        this.showTime = showTime;
        this.type = type;
        this.finsh = finsh;
    }

    public void enqueue(final NetCallback<CourseResultBean> netCallback) {
        // This request goes to the task base URL, not the new base URL that most other requests
        // here use.
        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.TASK_BASE_URL)
                .getPackageListOfCuoTiOrZhouqi(getParams()), new NetSubscriber<BaseResponse<CourseResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<CourseResultBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }

    /**
     * The map is built again on each enqueue. The student id is read from the user singleton at
     * that time.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("page", page + "");
        // showTime is the only optional key. If it is null or empty, the key is left out entirely.
        // finsh and type are always put, even when null.
        if (!TextUtils.isEmpty(showTime)) {
            map.put("showTime", showTime);
        }
        map.put("finsh", finsh);
        map.put("type", type);
        return map;
    }

}
