/*
 * Posts a student id and the current area code to honorApp/studentInfoNoHonor and returns the
 * StudentInfoWithHonorBean from the response data to the callback. Unlike the query-string
 * requests beside it, the parameters go out as a request body map. enqueue builds that map through
 * getJsonBody each time it runs.
 */
package com.elbevio.app.hd.basecommon.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.app.hd.basecommon.bean.StudentInfoWithHonorBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 班级荣耀头像
 */
public class ClassmateHonorAvatarSingelRequest {
    /**
     * Sent unchanged as the single stuId entry of the body map.
     */
    private String stuIdsStr;

    public ClassmateHonorAvatarSingelRequest(String stuIdsStr) {
        this.stuIdsStr = stuIdsStr;
    }

    /**
     * Failures reported by NetHelper arrive in onFailed and are passed to onError with both the
     * exception and the message. On success only the data field reaches the callback, not the rest
     * of the BaseResponse.
     */
    public void enqueue(final NetCallback<StudentInfoWithHonorBean> netCallback) {
        NetHelper.getInstance()
                .request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).classmateHonorAvatarSingelRequest(getJsonBody()),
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
        return XESHDConfig.BASE_URL;
    }

    /**
     * cityCode is read from ClUserInfo when enqueue runs, not when the request is constructed.
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> map = new HashMap<>();
        map.put("stuId", stuIdsStr);
        map.put("cityCode",ClUserInfo.getInstance().getAreaCode());
        return map;
    }
}
