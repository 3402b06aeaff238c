/*
 * Fetches the courseware resource description with an asynchronous Retrofit call and reports the
 * outcome through IPeiQiSourceCallBack. On HTTP 200, the first line of the body is parsed into a
 * PeiQiSourceModel and passed to onSuccess. Other status codes, read errors and transport failures
 * go to onError. Each path also writes a local log, and the response and failure paths record a
 * full-link entry; the response path additionally sends a remote log through aliyunLog.
 */
package com.garrora.xol.peiqi.api.network;

import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.XyzPlayFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 获取配齐课件
 */
public class PeiQiSourceLogic {

    /**
     * onError gets a null response for transport failures and a null throwable for non-200 status
     * codes, so implementations must handle both nulls.
     */
    public interface IPeiQiSourceCallBack{
        void onSuccess(Response<ResponseBody> response, PeiQiSourceModel bean);
        void onError(Response<ResponseBody> response, Throwable t);
    }

    private static final String TAG = "PeiQiSourceLogic";
    public static void getPeiQiCourseWareResource(IPeiQiSourceCallBack callBack) {

        // enqueue returns at once; callBack is invoked later from Retrofit's onResponse or
        // onFailure.
        AnyNetWorkManager.getInstance().getApi().getPeiQICourseResource().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取配齐课件 onResponse  " + response);
                aliyunLog("getPeiQiCourseWareResource", "获取配齐课件 onResponse " + response);
                // Only exactly 200 counts as success; any other code, including another 2xx such
                // as 204, takes the error branch with a null throwable.
                int errCode = response.code();
                if (errCode == 200) {
                    try {
                        // Only the first line of the body is read, so the JSON is expected on a
                        // single line.
                        String line = response.body().source().readUtf8Line();
                        aliyunLog("getPeiQiCourseWareResource", "获取配齐课件 " + line);
                        LogUtil.d(TAG, "获取配齐课件 body  " + line);
                        PeiQiSourceModel fileObj = GsonManager.getModel(PeiQiSourceModel.class, line);
                        callBack.onSuccess( response, fileObj);
                        XyzPlayFullLinkUtils.setFullLinkLog(errCode, "", line, "3", "1", "all_resource_request");
                    } catch (IOException | IllegalStateException e) {
                        LogUtil.e(TAG, "获取配齐课件 onResponse IOException  " + Log.getStackTraceString(e));
                        aliyunLog("getPeiQiCourseWareResource", "获取配齐课件 onResponse IOException " + Log.getStackTraceString(e));
                        callBack.onError(response, e);
                    }
                }else {
                    callBack.onError(response, null);
                    XyzPlayFullLinkUtils.setFullLinkLog(errCode, response.message(), "", "3", "1", "all_resource_request");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                callBack.onError(null, t);
                LogUtil.e(TAG, "获取配齐课件 onFailure  " + t + " ==== "+ Arrays.toString(t.getStackTrace()));
                // A transport failure has no HTTP status, so the full-link entry uses the fixed
                // code 1000 with the stack trace as its message.
                XyzPlayFullLinkUtils.setFullLinkLog(1000, Arrays.toString(t.getStackTrace()), "", "3", "1", "all_resource_request");
            }
        });
    }

    /**
     * Every entry uses this class's name as the main module and the caller's label as the
     * sub-module.
     */
    private static void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "PeiQiSourceLogic";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
