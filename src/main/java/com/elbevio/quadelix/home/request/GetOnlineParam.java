/*
 * Requests the OnlineParam for a class video from HomeAPI at NEW_BASE_URL. The constructor stores
 * the class and chapter identifiers, turning null or empty strings into "". enqueue packs them,
 * with the student's uid and the video type, into a map of named fields and passes the unwrapped
 * result, or the failure, to the NetCallback.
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
import com.elbevio.quadelix.home.coursestudy.model.OnlineParam;

import java.util.HashMap;
import java.util.Map;

public class GetOnlineParam {

    private String classType;
    /**
     * Holds the value of the classAreaCode argument and is sent under the key "classAreaCode".
     */
    private String classCityCode;
    private String classId;
    private String curriculumNo;
    private String classCourseId;
    private String chapterId;
    private int videoType;

    public GetOnlineParam(String classType, String classAreaCode, String classId, String curriculumNo, String classCourseId,String chapterId,
                          int videoType) {
        // TextUtils.isEmpty is true for both null and "", so a null classType, for example, is
        // stored and sent as "".
        this.classType = TextUtils.isEmpty(classType) ? "" : classType;
        this.classCityCode = TextUtils.isEmpty(classAreaCode) ? "" : classAreaCode;
        this.classId = TextUtils.isEmpty(classId) ? "" : classId;
        this.curriculumNo = TextUtils.isEmpty(curriculumNo) ? "" : curriculumNo;
        this.classCourseId = TextUtils.isEmpty(classCourseId) ? "" : classCourseId;
        this.chapterId = TextUtils.isEmpty(chapterId) ? "" : chapterId;
        this.videoType = videoType;
    }

    public void enqueue(final NetCallback<OnlineParam> netCallback) {
        // The keys are the request field names. The uid is added here without the null-to-"" step
        // the constructor applies to its arguments.
        Map<String,Object> map = new HashMap<>();
        map.put("classType",classType);//	课程大类型
        map.put("classAreaCode",classCityCode);//	课程城市编码
        map.put("classId",classId);//	课程ID
        map.put("curriculumNo",curriculumNo);//	教学班号
        map.put("studentUid",ClUserInfo.getInstance().getUid());//	学生uid
        map.put("classCourseId",classCourseId);//	课程知识卡ID
        map.put("chapterId",chapterId);//	章节id
        // videoType is boxed to Integer in the map and is not range-checked.
        map.put("videoType",videoType);//	视频类型
        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).getOnlineParam(map),
                new NetSubscriber<BaseResponse<OnlineParam>>() {
                    @Override
                    public void onSuccess(BaseResponse<OnlineParam> onlineParamResponse) {
                        netCallback.onSuccess(onlineParamResponse.data);
                    }

                    @Override
                    public void onFailed(ClHttpException e, String errorMsg) {
                        netCallback.onError(e, errorMsg);
                    }
                });

    }
}
