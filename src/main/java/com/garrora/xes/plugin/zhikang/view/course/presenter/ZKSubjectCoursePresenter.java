/*
 * Sends the subject course screen's three requests: a paged course list, an order submission and a
 * lead intention. Each one packs its parameters into a map, converts it with
 * paramsToJsonRequestBody, and hands the API call to NET.request with an anonymous ZKNetSubscriber
 * that holds mView. Course list and order replies reach the ZKSubjectCourseContact view as a
 * success when data is present, and otherwise as a failure with the server's errcode and msg. The
 * intention reply only writes a log line on success.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import android.util.Log;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCluIntentionBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKOrderResponseBean;

import java.util.HashMap;
import java.util.Map;

public class ZKSubjectCoursePresenter extends ZKBasePresenter<ZKSubjectCourseContact.View> implements ZKSubjectCourseContact.Presenter {

    public ZKSubjectCoursePresenter(ZKSubjectCourseContact.View view) {
        super(view);
    }

    @Override
    public void getCourseList(String pageType, final String gradeId, final String subjectId, final String schoolId, int page, int pageSize, Map<String, String> resultList) {
        // The caller's map is written into directly, so these six keys overwrite any entries with
        // the same names and stay in the map after the call. Passing null throws a
        // NullPointerException.
        resultList.put("pageType", pageType);
        resultList.put("gradeId", gradeId);
        resultList.put("subjectId", subjectId);
        resultList.put("schoolId", schoolId);
        // The page number is sent unchanged under the key offset, so page 3 with pageSize 20 goes
        // out as offset "3" and pageSize "20".
        resultList.put("offset", String.valueOf(page));
        resultList.put("pageSize", String.valueOf(pageSize));
        NET.request(API.getCourseList(paramsToJsonRequestBody(resultList)), new ZKNetSubscriber<ZKBaseResponse<ZKCourseListResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKCourseListResponseBean> zkBaseResponse) {
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.getCourseListSuccess(zkBaseResponse.getData());
                    } else {
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getCourseListFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void order(HashMap<String, String> hashMap) {
        // The map is forwarded as given, with no keys added, so the caller must supply every order
        // field.
        NET.request(API.orderSubmit(paramsToJsonRequestBody(hashMap)), new ZKNetSubscriber<ZKBaseResponse<ZKOrderResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKOrderResponseBean> zkBaseResponse) {
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.orderSuccess(zkBaseResponse.getData());
                    } else {
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.orderFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void getCluIntention(String sourceType, String bizId, String sourceUrl, String activityName, String studentName) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Concatenating with an empty string turns a null sourceType into the text "null", while
        // the other arguments are stored as given, nulls included.
        hashMap.put("sourceType", sourceType + "");
        hashMap.put("bizId", bizId);
        hashMap.put("sourceUrl", sourceUrl);
        hashMap.put("activityName", activityName);
        hashMap.put("studentName", studentName);
        NET.request(API.getCluIntention(paramsToJsonRequestBody(hashMap)), new ZKNetSubscriber<ZKBaseResponse<ZKCluIntentionBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKCluIntentionBean> zkCluIntentionBeanBaseResponse) {
                Log.i("11111111", "onSuccess: ");
            }

            // Failures of the intention request are neither logged nor passed to the view.
            @Override
            protected void onFailure(int code, String msg) {

            }
        });
    }
}
