/*
 * Fetches a classmate's avatar and honor info. enqueue posts a map as the request body through
 * ViewToolsAPI.classmateHonorAvatarSingelRequest and passes the StudentInfoWithHonorBean data, or
 * the failure, to the NetCallback. Unlike the query-based requests in this package, it attaches no
 * common headers and sends its parameters in the body.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.bean.StudentInfoWithHonorBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @FileName:com.elbevio.quadelix.viewtools.request.ClassmateHonorAvatarSingelRequest
 * @Description:
 * 查询同学名单中的头像
 */
public class ClassmateHonorAvatarSingelRequest {

    private String stuIdsStr;

    public ClassmateHonorAvatarSingelRequest(String stuIdsStr) {
        this.stuIdsStr = stuIdsStr;
    }

    public void enqueue(final NetCallback<StudentInfoWithHonorBean> netCallback) {
        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl())
                        .classmateHonorAvatarSingelRequest(getJsonBody()),
                new NetSubscriber<BaseResponse<StudentInfoWithHonorBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<StudentInfoWithHonorBean> o) {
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

    /**
     * A new HashMap is built on each call. stuIdsStr goes in unchanged under "stuId", so whatever
     * list format the caller used is sent as one string. The area code is read from ClUserInfo at
     * send time, under "cityCode".
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> params = new HashMap<>();
        params.put("stuId", stuIdsStr);
        params.put("cityCode", ClUserInfo.getInstance().getAreaCode());
        return params;
    }

}
