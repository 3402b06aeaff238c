/*
 * Fetches classroom resource package lists and live resource check results asynchronously through
 * Retrofit, each from a primary endpoint with a matching "new domain" fallback. A primary method
 * hands the same callback to its fallback whenever it gets a non-200 code, cannot read the body,
 * or fails in transport, so the caller hears from the primary only on success and otherwise from
 * the fallback. Bodies go through readBody, are parsed with Gson, and a null list is replaced by
 * an empty one. Each step is written to logcat and to the remote log via aliyunLog, and the
 * outcome is recorded as a full-link tag. The common package list also has its zip md5 stored in
 * preferences.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.DifferenceDownLoadRequestBean;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static request methods and shared helpers, with no instance state. Callbacks run
 * wherever Retrofit delivers enqueue results, so callers must not assume a particular thread.
 */
public class CourseWareLoadLogic {
    private static final String TAG="CourseWareLoadLogic";

    //资源包获取回调
    public interface IResourcePackageNetWorkCallBack {
        /**
         * Receives the common package list, which is never null but may be empty. onError is only
         * reached after both the primary and the new-domain request have failed.
         */
        void onSuccess(List<CommonResourceModel> resourcePackageList);

        void onError();
    }

    /**
     * Same contract as the common callback, but for the per-student courseware package list.
     */
    public interface ICourseResourcePackageNetWorkCallBack {
        void onSuccess(List<CourseWareModel> resourcePackageList);

        void onError();
    }

    /**
     * Receives the difference download list parsed from the "result" field of the response body.
     * It is never null.
     */
    public interface IDiffCourseResourcePackageNetWorkCallBack {
        void onSuccess(List<CourseWareDifferenceDownLoadBean> resourcePackageList);

        void onError();
    }


    /**
     * onSuccess gets the raw response together with the parsed model. onError gets (response,
     * null) for a non-success code or an unreadable body, and (null, throwable) for a transport
     * failure. Implementations must handle either argument being null.
     */
    public interface ILiveCheckNetWorkCallBack {
        void onSuccess(Response<ResponseBody> response, ResourceCheckModel bean);

        void onError(Response<ResponseBody> response, Throwable t);
    }

    //获取公共资源包
    public static void getCommonResourcePackage(final IResourcePackageNetWorkCallBack callBack) {
        // Primary request for the common package. Success requires exactly code 200, so any other
        // code, including another 2xx such as 204, goes to getNewCommonResourcePackage.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallCommonResourcePackage();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取公共资源包 onResponse  " + response);
                aliyunLog("getCommonResourcePackage", "获取公共资源包 onResponse " + response);
                if (response.code() == 200) {
                    try {
                        // readBody closes the body. The stream cannot be read a second time after
                        // this call.
                        List<CommonResourceModel> list = GsonUtils.parseJsonArrayWithGson(readBody(response.body()), CommonResourceModel.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // The md5 is saved before the callback fires, so code run from onSuccess
                        // already sees the updated preference value.
                        processSaveCommonMd5(list);
                        callBack.onSuccess(list);
                        // A full-link tag is written here only on success. Failure paths leave the
                        // tagging to the fallback, so each request chain records one outcome.
                        CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_public_package_request");
                    } catch (IOException e) {
                        LogUtil.e(TAG, "获取公共资源包 onResponse IOException  ");
                        aliyunLog("getCommonResourcePackage", "获取公共资源包 onResponse IOException ");
                        // An IOException while reading falls through to the fallback with the same
                        // callback instead of reporting an error.
                        getNewCommonResourcePackage(callBack);
                    }
                } else {
                    getNewCommonResourcePackage(callBack);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                LogUtil.e(TAG, "获取公共资源包 onFailure  " + t);
                aliyunLog("getCommonResourcePackage", "获取公共资源包 onFailure " + t);
                // A transport failure on the primary is not reported to the caller. The fallback
                // request decides the final result.
                getNewCommonResourcePackage(callBack);
            }
        });
    }

    //获取新域名公共资源包
    public static void getNewCommonResourcePackage(final IResourcePackageNetWorkCallBack callBack) {
        // Fallback for the common package and the end of the chain: every path here ends in
        // onSuccess or onError.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallNewCommonResourcePackage();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取新域名公共资源包 onResponse  " + response);
                aliyunLog("getNewCommonResourcePackage", "获取新域名公共资源包 onResponse ");
                // isSuccessful accepts any 2xx code, while the tag below uses 1001 only for
                // exactly 200. A 204 therefore calls onSuccess but is tagged with 204.
                if (response.isSuccessful()) {
                    try {
                        List<CommonResourceModel> list = GsonUtils.parseJsonArrayWithGson(readBody(response.body()), CommonResourceModel.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        processSaveCommonMd5(list);
                        callBack.onSuccess(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callBack.onError();
                    }
                } else {
                    callBack.onError();
                }
                // This tag runs after the callback on both branches, so the HTTP code (or 1001 for
                // 200) is always recorded for this response.
                if (response.code() == 200) {
                    CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_public_package_request");
                } else {
                    CourseFullLinkUtils.setLoadFullLinkTag(response.code(), response.message(), "preload_public_package_request");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e(TAG, "获取新域名公共资源包 Throwable  " + t.getMessage());
                aliyunLog("getNewCommonResourcePackage", "获取新域名公共资源包 onErr " + t.getMessage());
                callBack.onError();
                // 1000 marks a transport failure with no HTTP code. The message comes from the
                // throwable and may be null.
                CourseFullLinkUtils.setLoadFullLinkTag(1000, t.getMessage(), "preload_public_package_request");
            }
        });
    }

    //获取私有资源包
    public static void getCourseWareResourcePackage(String stuId, final ICourseResourcePackageNetWorkCallBack callBack) {
        // The second argument is a fixed "2" passed on to the API, and the fallback sends the same
        // value. The stuId is captured by the inner class and reused for the fallback call.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallCourseResourcePackage(stuId, "2");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取课件资源包 onResponse  " + response);
                aliyunLog("getCourseWareResourcePackage", "获取课件资源包 onResponse " + response);
                if (response.code() == 200) {
                    try {
                        // The raw body is kept in its own variable so it can be logged in full
                        // next to the parsed list.
                        String result = readBody(response.body());
                        List<CourseWareModel> list = GsonUtils.parseJsonArrayWithGson(result, CourseWareModel.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        LogUtil.d(TAG, "获取课件资源包 body  " + result);
                        aliyunLog("getCourseWareResourcePackage", "获取课件资源包 body " + result);
                        // The list goes to the caller unchanged. Unlike the common package, no md5
                        // is stored for courseware.
                        callBack.onSuccess(list);
                        CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_package_request");
                    } catch (IOException e) {
                        LogUtil.e(TAG, "获取课件资源包 onResponse IOException  ");
                        aliyunLog("getCourseWareResourcePackage", "获取课件资源包 onResponse IOException ");
                        // Read failures move on to the new-domain request with the same stuId and
                        // callback.
                        getNewCourseWareResourcePackage(stuId, callBack);
                    }
                } else {
                    getNewCourseWareResourcePackage(stuId, callBack);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                LogUtil.e(TAG, "获取课件资源包 onFailure  " + t);
                aliyunLog("getCourseWareResourcePackage", "获取课件资源包 onFailure " + t.getMessage());
                getNewCourseWareResourcePackage(stuId, callBack);
            }
        });
    }

    //获取新域名私有资源包
    public static void getNewCourseWareResourcePackage(String stuId, final ICourseResourcePackageNetWorkCallBack callBack) {
        // Fallback for the per-student courseware list. It has the same 2xx-versus-200 split as
        // the common fallback and ends the chain with onSuccess or onError.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallNewCourseResourcePackage(stuId, "2");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取新域名课件资源包 onResponse  " + response);
                aliyunLog("getNewCourseWareResourcePackage", "获取新域名课件资源包 onResponse " + response);
                if (response.isSuccessful()) {
                    try {
                        String result = readBody(response.body());
                        List<CourseWareModel> list = GsonUtils.parseJsonArrayWithGson(result, CourseWareModel.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        aliyunLog("getNewCourseWareResourcePackage", "获取课件资源包 body " + result);
                        callBack.onSuccess(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callBack.onError();
                    }
                } else {
                    callBack.onError();
                }

                // Records the final outcome: 1001 for 200, otherwise the actual HTTP code, such as
                // 404 or 204.
                if (response.code() == 200) {
                    CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_package_request");
                } else {
                    CourseFullLinkUtils.setLoadFullLinkTag(response.code(), response.message(), "preload_package_request");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e(TAG, "获取新域名课件资源包 Throwable  " + t.getMessage());
                aliyunLog("getNewCourseWareResourcePackage", "获取新域名课件资源包 onErr " + t.getMessage());
                callBack.onError();
                // Shares the "preload_package_request" tag name with the difference download
                // requests, so both feed the same full-link stage.
                CourseFullLinkUtils.setLoadFullLinkTag(1000, t.getMessage(), "preload_package_request");
            }
        });
    }

    //获取新域名直播资源校验
    public static void getNewCourseWareResourceCheck(String stuId, String liveId, final ILiveCheckNetWorkCallBack callBack) {
        // End of the live-check chain, reached from getCourseWareResourceCheck. Unlike the package
        // fallbacks, it passes the response or throwable to onError and writes no full-link tag.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallNewLiveCourseResourceCheck(stuId, liveId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取新域名直播资源校验 onResponse  " + response);
                aliyunLog("getNewCourseWareResourceCheck", "获取新域名直播资源校验 onResponse " + response);
                if (response.isSuccessful()) {
                    try {
                        // Parsing is done by GsonManager rather than GsonUtils. The bean goes to
                        // the caller without a null check.
                        ResourceCheckModel bean = GsonManager.getModel(ResourceCheckModel.class, readBody(response.body()));
                        callBack.onSuccess(response, bean);
                    } catch (IOException | IllegalStateException e) {
                        LogUtil.e(TAG, "获取直播资源检验 onResponse IOException  ");
                        aliyunLog("getNewCourseWareResourceCheck", "获取直播资源检验 onResponse Exception " + Log.getStackTraceString(e));
                        callBack.onError(response, null);
                    }
                } else {
                    callBack.onError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The whole stack trace is flattened into the log line so the cause of the failure
                // can be found from logcat alone.
                LogUtil.e(TAG, "获取新域名直播资源校验 onErr  " + t.getMessage() + "==== " + Arrays.toString(t.getStackTrace()));
                aliyunLog("getNewCourseWareResourceCheck", "获取新域名直播资源校验 onErr " + t.getMessage());
                aliyunLog("getNewCourseWareResourceCheck", "获取新域名直播资源校验error StackTrace " + Arrays.toString(t.getStackTrace()));
                callBack.onError(null, t);
            }
        });
    }

    //获取差量课件资源包
    public static void getDifferentCourseWareResourcePackage(List<DifferenceDownLoadRequestBean> differenceDownLoadRequestBeans, final IDiffCourseResourcePackageNetWorkCallBack callBack) {
        // The request list is sent as given and reused unchanged for the fallback. The response is
        // a JSON object whose "result" field holds the array.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallDiffCourseResourcePackage(differenceDownLoadRequestBeans);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取差量课件资源包 onResponse  " + response);
                aliyunLog("getDifferentCourseWareResourcePackage", "获取差量课件资源包 onResponse " + response);
                if (response.code() == 200) {
                    try {
                        //回调信息
                        String body = readBody(response.body());
                        // Starts as empty so that, when the body is not an object with a string
                        // "result", the parser below still gets a string instead of the call
                        // failing.
                        String result = "";
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // getString throws JSONException if "result" is missing. The catch
                            // below swallows it, so a body such as {"code":0} leaves result empty
                            // and still ends in onSuccess rather than in the fallback.
                            result = jsonObject.getString("result");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Whatever the parser returns for the result string, a null list is
                        // replaced below, so the callback always gets a list.
                        List<CourseWareDifferenceDownLoadBean> list = GsonUtils.parseJsonArrayWithGson(result, CourseWareDifferenceDownLoadBean.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // The callback runs before the result is logged and tagged, so code in
                        // onSuccess runs before the full-link tag is written.
                        callBack.onSuccess(list);
                        LogUtil.d(TAG, "获取差量课件资源包 result  " + result);
                        aliyunLog("getDifferentCourseWareResourcePackage", "获取差量课件资源包 result  " + result);
                        CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_package_request");
                    } catch (IOException e) {
                        LogUtil.e(TAG, "获取差量课件资源包 onResponse IOException  ");
                        aliyunLog("getDifferentCourseWareResourcePackage", "获取差量课件资源包 onResponse IOException ");
                        // Only reading the body can reach this branch. A JSON problem is handled
                        // by the inner catch and never triggers the fallback.
                        getNewDifferentCourseWareResourcePackage(differenceDownLoadRequestBeans, callBack);
                    }
                } else {
                    getNewDifferentCourseWareResourcePackage(differenceDownLoadRequestBeans, callBack);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                LogUtil.e(TAG, "获取差量课件资源包 onFailure  " + t);
                aliyunLog("getDifferentCourseWareResourcePackage", "获取差量课件资源包 onFailure " + t.getMessage());
                getNewDifferentCourseWareResourcePackage(differenceDownLoadRequestBeans, callBack);
            }
        });
    }

    //获取新域名差量课件资源包
    public static void getNewDifferentCourseWareResourcePackage(List<DifferenceDownLoadRequestBean> differenceDownLoadRequestBeans, final IDiffCourseResourcePackageNetWorkCallBack callBack) {
        // Fallback for the difference list. It builds its call through the same API method as the
        // primary and ends the chain with onSuccess or onError.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallDiffCourseResourcePackage(differenceDownLoadRequestBeans);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取新域名差量课件资源包 onResponse  " + response);
                aliyunLog("getNewDifferentCourseWareResourcePackage", "获取新域名差量课件资源包 onResponse " + response);
                if (response.isSuccessful()) {
                    try {
                        //回调信息
                        ResponseBody body = response.body();
                        String result = "";
                        try {
                            // The body is read inside the JSON try. An IOException from readBody
                            // still escapes to the outer catch and becomes onError.
                            JSONObject jsonObject = new JSONObject(readBody(body));
                            result = jsonObject.getString("result");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // As in the primary, a missing "result" leaves the string empty, and a
                        // null list is replaced by an empty one before the callback.
                        List<CourseWareDifferenceDownLoadBean> list = GsonUtils.parseJsonArrayWithGson(result, CourseWareDifferenceDownLoadBean.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        LogUtil.d(TAG, "获取新域名差量课件资源包 result  " + result);
                        callBack.onSuccess(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callBack.onError();
                    }
                } else {
                    callBack.onError();
                }

                // The tag is recorded after the callback, with 1001 only for exactly 200.
                if (response.code() == 200) {
                    CourseFullLinkUtils.setLoadFullLinkTag(1001, response.message(), "preload_package_request");
                } else {
                    CourseFullLinkUtils.setLoadFullLinkTag(response.code(), response.message(), "preload_package_request");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e(TAG, "获取新域名差量课件资源包 Throwable  " + t.getMessage());
                aliyunLog("getNewDifferentCourseWareResourcePackage", "获取新域名差量课件资源包 onErr " + t.getMessage());
                callBack.onError();
                CourseFullLinkUtils.setLoadFullLinkTag(1000, t.getMessage(), "preload_package_request");
            }
        });
    }

    //直播资源校验
    public static void getCourseWareResourceCheck(String stuId, String liveId, final ILiveCheckNetWorkCallBack callBack) {
        // Primary live resource check. Its logs include the raw body before parsing, and a non-200
        // code, a read or parse error, or a transport failure all hand off to
        // getNewCourseWareResourceCheck.
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().getCallLiveCourseResourceCheck(stuId, liveId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LogUtil.d(TAG, "获取直播资源检验 onResponse  " + response);
                aliyunLog("getCourseWareResourceCheck", "获取直播资源检验 onResponse " + response);
                if (response.code() == 200) {
                    try {
                        String sBody = readBody(response.body());
                        aliyunLog("getCourseWareResourceCheck", "获取直播资源检验数据 " + sBody);
                        ResourceCheckModel bean = GsonManager.getModel(ResourceCheckModel.class, sBody);
                        // The caller gets the same Response object whose body has already been
                        // consumed and closed by readBody. It must use the bean, not the body.
                        callBack.onSuccess(response, bean);
                        LogUtil.d(TAG, "获取直播资源检验 body  " + sBody);
                    } catch (IOException | IllegalStateException e) {
                        LogUtil.e(TAG, "获取直播资源检验 onResponse IOException  ");
                        aliyunLog("getCourseWareResourceCheck", "获取直播资源检验 onResponse IOException " + Log.getStackTraceString(e));
                        // A parse failure here retries on the new domain instead of calling
                        // onError. Only the fallback reports errors to the caller.
                        getNewCourseWareResourceCheck(stuId, liveId, callBack);
                    }
                } else {
                    getNewCourseWareResourceCheck(stuId, liveId, callBack);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                LogUtil.e(TAG, "获取直播资源检验 onFailure  " + t + " ==== " + Arrays.toString(t.getStackTrace()));
                aliyunLog("getCourseWareResourceCheck", "获取直播资源检验 onFailure " + t.getMessage());
                getNewCourseWareResourceCheck(stuId, liveId, callBack);
            }
        });
    }

    /**
     * Stores the zip md5 of the first type-2 entry that has one, and writes to the preference only
     * when the value changed. For example, a list [type 1, type 2 with empty md5, type 2 with md5
     * X, type 2 with md5 Y] reports one missing md5, stores X, and never looks at Y.
     */
    private static void processSaveCommonMd5(List<CommonResourceModel> list) {
        //保存common资源包包md5
        if (list != null) {
            for (CommonResourceModel resourceModel: list) {
                // Null entries and entries of any type other than 2 are skipped without being
                // reported.
                if (resourceModel != null && resourceModel.getType() == 2) {
                    if (TextUtils.isEmpty(resourceModel.getZipMd5())) {
                        // 缺md5时上报并继续查找下一个
                        CourseFullLinkUtils.setFullLinkLog(-1, "缺md5", "2", "2",
                                "zip_info_error");
                        continue;
                    } else {
                        String localMd5 = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_online_md5", "");
                        aliyunLog("processSaveCommonMd5", "获取服务online_md5 " + resourceModel.getZipMd5() + " local md5 " + localMd5);
                        LogUtil.d(TAG, "processSaveCommonMd5 common 服务online md5 " + resourceModel.getZipMd5() + " local md5 " + localMd5);
                        if (!TextUtils.equals(localMd5, resourceModel.getZipMd5())) {
                            SpUtil.getInstance(OnlineApplication.APPLICATION).put("common_resource_online_md5", resourceModel.getZipMd5());
                        }
                    }
                    // Leaves the loop after the first type-2 entry that had an md5, whether or not
                    // the stored value was updated.
                    break;
                }
            }
        }

        // Read back after the loop, so the log shows the stored value even when no usable entry
        // was found. In that case it is the earlier value, or "" if nothing was ever saved.
        String localMd5 = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_online_md5", "");
        LogUtil.d(TAG,"processSaveCommonMd5 保存common_resource_online_md5 "+localMd5);
        aliyunLog("processSaveCommonMd5","保存common_resource_online_md5 "+localMd5);
    }

    /**
     * Returns the text up to the first line break, or null if the body has no bytes. The finally
     * block closes the body whether or not reading succeeds. Callers must not pass a null body.
     */
    private static String readBody(ResponseBody body) throws IOException {
        try {
            return body.source().readUtf8Line();
        } finally {
            body.close();
        }
    }

    /**
     * Builds a new log model for each call, with a fixed main module and the given sub-module, and
     * hands it to AliyunLogManager.
     */
    private static void aliyunLog(String subModel, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = "CourseWareLoadLogic";
        logModel.subModule = subModel;
        logModel.content = content;
        AliyunLogManager.log(logModel);
    }
}
