/*
 * Wraps the learning mark HTTP calls: fetching the mark list for live and playback, reporting a
 * new mark for each, and deleting one by id. Each method enqueues an asynchronous Retrofit call on
 * the API from AnyNetWorkManager, reads the first line of the response body as JSON, and hands the
 * outcome to a LearningMarkCallBack. Results arrive only through onSuccess with a parsed value or
 * onError with a message, never as a return value. The class holds no state. Playback fetches also
 * write diagnostic entries through the Aliyun logger.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.mark;

import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.utility.GsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:学习标记的网络请求逻辑类,包含直播和点播的标记查询、上报和删除,
 * onSuccess是网络请求成功,onError是网络请求失败返回失败提示语.
 */
public class LearningMarkNetLogic {

    /**
     * Fetches marks of type 4 in one page and delivers the data object parsed into MarkListBean.
     * Every failure path reports onError with an empty message, so callers cannot tell failures
     * apart by their text.
     */
    public static void getMarkList(LearningMarkCallBack<MarkListBean> learningMarkCallBack){

        Map<String, Object> params = new HashMap<>();
        params.put("markType", 4);
        params.put("pageNum", 0);
        // Page 0 with a size of 10000 asks for up to 10000 marks in a single request, and no
        // further pages are requested.
        params.put("pageSize", 10000);

        AnyNetWorkManager.getInstance().getApi().queryMarkList(params).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        // Only the first line of the body is read, so the JSON is expected to
                        // arrive on one line.
                        String result = response.body().source().readUtf8Line();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws JSONException when data is absent, which lands in
                            // the catch below and reports onError.
                            String dataString = jsonObject.getString("data");

                            // The data object is handed on as raw JSON text and mapped by Gson
                            // into MarkListBean.
                            MarkListBean markListBean = GsonUtils.parseJsonWithGson(dataString,MarkListBean.class);

                            learningMarkCallBack.onSuccess(markListBean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            learningMarkCallBack.onError("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        learningMarkCallBack.onError("");
                    } finally {
                        // Closing in finally releases the body whether parsing succeeded or threw
                        // one of the caught exceptions.
                        response.body().close();
                    }
                } else {
                    // A non-2xx HTTP status also ends in onError without reading any body.
                    learningMarkCallBack.onError("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures arrive here rather than in onResponse, and they get the same
                // empty message.
                learningMarkCallBack.onError("");
            }
        });
    }

    /**
     * Fetches playback marks, which the server groups by video segment, and flattens them into one
     * MarkListBean timeline. beforeTime and midTime are the lengths of the earlier segments. They
     * are added to the mark times of later segments so that all marks share one time base.
     */
    public static void getPlayBackMarkList(LearningMarkCallBack<MarkListBean> learningMarkCallBack,
                                           long beforeTime,long midTime) {

        Map<String, Object> params = new HashMap<>();
        params.put("markType", 4);
        params.put("pageNum", 0);
        params.put("pageSize", 10000);

        AnyNetWorkManager.getInstance().getApi().queryBackMarkList(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        String result = response.body().source().readUtf8Line();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String dataString = jsonObject.getString("data");


                            // The two segment lengths and the raw data are logged both to Aliyun
                            // and to logcat.
                            log("标记列表beforeTime时间:" + beforeTime,
                                    "标记列表midTime时间:" + midTime);

                            log("标记列表:", "result: " + dataString);
                            Log.i("标记列表beforeTime时间","onResponse: " + beforeTime + midTime);
                            Log.i("标记列表", "result: "+dataString);
                            // The playback response has a different shape, NewMarkListBean, and is
                            // converted into MarkListBean so both fetch methods deliver the same
                            // type.
                            NewMarkListBean newMarkListBean = GsonUtils.parseJsonWithGson(dataString, NewMarkListBean.class);

                            //构造老版本markListBean
                            MarkListBean markListBean = new MarkListBean();
                            // Paging totals are copied across unchanged, and only the mark list is
                            // rebuilt.
                            markListBean.setPageSize(newMarkListBean.getPageSize());
                            markListBean.setTotalCount(newMarkListBean.getTotalCount());
                            markListBean.setTotalPage(newMarkListBean.getTotalPage());


                            List<NewMarkListBean.studentLearningMarkByVideoIdList> markByVideoIdList
                                    = newMarkListBean.getStudentLearningMarkByVideoIdList();

                            List<MarkListBean.StudentLearningMarkDTOSBean> studentLearningMarkDTOSList = new ArrayList<>();
                            // Each entry holds the marks for one segment together with that
                            // segment's classStatus.
                            for (NewMarkListBean.studentLearningMarkByVideoIdList markByVideoId : markByVideoIdList) {
                                String classStatus = markByVideoId.getClassStatus();
                                List<MarkListBean.StudentLearningMarkDTOSBean> studentLearningMarkDTOS = markByVideoId.getStudentLearningMarkDTOSList();
                                // Entries whose status is not classBefore, classMid or classAfter
                                // fall into the empty branch, and their marks are left out of the
                                // result.
                                if (!Objects.equals(classStatus, "classBefore") && !Objects.equals(classStatus, "classMid") && !Objects.equals(classStatus, "classAfter")) {
                                } else {
                                    // 课中、课后的标记时间需加上前面视频段的时长
                                    int videoStartMarkTime = 0;
                                    // Offsets follow segment order: classBefore adds 0, classMid
                                    // adds beforeTime, and classAfter adds beforeTime plus
                                    // midTime. With beforeTime 600 and midTime 1200, a classMid
                                    // mark at 30 becomes 630 and a classAfter mark at 30 becomes
                                    // 1830.
                                    if (Objects.equals(classStatus, "classMid")) {
                                        videoStartMarkTime += beforeTime;
                                    } else if (Objects.equals(classStatus, "classAfter")) {
                                        videoStartMarkTime += beforeTime + midTime;
                                    }
                                    for (MarkListBean.StudentLearningMarkDTOSBean markByVideo : studentLearningMarkDTOS) {
                                        // The parsed bean is changed in place before it is added,
                                        // so the caller only ever sees the shifted times.
                                        markByVideo.setMarkTime(markByVideo.getMarkTime() + videoStartMarkTime);
                                        studentLearningMarkDTOSList.add(markByVideo);
                                    }
                                }
                            }

                            // Marks keep the order in which segments and their marks arrived,
                            // since nothing here sorts them.
                            markListBean.setStudentLearningMarkDTOS(studentLearningMarkDTOSList);

                            learningMarkCallBack.onSuccess(markListBean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            learningMarkCallBack.onError("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        learningMarkCallBack.onError("");
                    } finally {
                        response.body().close();
                    }
                } else {
                    learningMarkCallBack.onError("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                learningMarkCallBack.onError("");
            }
        });
    }
    //log记录
    private static void log(String subModule, String content) {
        // Fills in learningMarkNetLogic as the main module, so calls in this class only name the
        // sub module.
        log("learningMarkNetLogic", subModule, content);
    }

    /**
     * Builds an Aliyun log entry from the three parts and sends it. It is public, so other classes
     * can log under their own main module.
     */
    public static void log(String mainModule, String subModule, String content) {

        AliyunLogManager.logger()
                .addMainModule(mainModule)
                .addSubModule(subModule)
                .addContent(content)
                .log();
    }

    /**
     * Success carries the parsed result, and errors carry a message that may be empty, as in the
     * fetch and delete methods.
     */
    public interface LearningMarkCallBack<T> {
        void onSuccess(T t);

        void onError(String t);
    }

    /**
     * Posts a new live mark with params built by the caller. Success depends on the code field
     * inside the JSON, not only on the HTTP status. Code 200 passes "1" to onSuccess, any other
     * code passes the server's message to onError, and transport or parse failures pass a fixed
     * user-facing error text.
     */
    public static void reportLearningMark(LearningMarkCallBack<String> learningMarkCallBack, Map<String, Object> params) {
        AnyNetWorkManager.getInstance().getApi().reportLearningMark(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        String result = response.body().source().readUtf8Line();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // message is read before code is checked, so a body without message is
                            // treated as a parse error even when code is 200.
                            String message = jsonObject.getString("message");
                            if (code == 200) {
                                learningMarkCallBack.onSuccess("1");
                            } else {
                                learningMarkCallBack.onError(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            learningMarkCallBack.onError("系统异常,标记失败");
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                        learningMarkCallBack.onError("系统异常,标记失败");
                    } finally {
                        response.body().close();
                    }
                } else {
                    learningMarkCallBack.onError("系统异常,标记失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                learningMarkCallBack.onError("系统异常,标记失败");
            }

        });
    }

    /**
     * Follows the same flow and messages as reportLearningMark, but sends to the playback mark
     * endpoint.
     */
    public static void reportPlayBackLearningMark(LearningMarkCallBack<String> learningMarkCallBack, Map<String, Object> params) {

        AnyNetWorkManager.getInstance().getApi().reportBackLearningMark(
                params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        String result = response.body().source().readUtf8Line();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 200) {
                                learningMarkCallBack.onSuccess("1");
                            } else {
                                learningMarkCallBack.onError(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            learningMarkCallBack.onError("系统异常,标记失败");
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                        learningMarkCallBack.onError("系统异常,标记失败");
                    } finally {
                        response.body().close();
                    }
                } else {
                    learningMarkCallBack.onError("系统异常,标记失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                learningMarkCallBack.onError("系统异常,标记失败");
            }

        });
    }

    /**
     * Deletes one mark by id. Success requires the data field to equal the text SUCCESS, and then
     * the callback receives 1. Every failure reports onError with an empty message.
     */
    public static void deleteMarkItem(LearningMarkCallBack<Integer> learningMarkCallBack, String markId) {
        AnyNetWorkManager.getInstance().getApi().deleteMark(markId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().source().readUtf8Line();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("data");
                            // The comparison is case-sensitive, so a value such as success counts
                            // as a failure.
                            if (code.equals("SUCCESS")) {
                                learningMarkCallBack.onSuccess(1);
                            } else {
                                learningMarkCallBack.onError("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            learningMarkCallBack.onError("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        learningMarkCallBack.onError("");
                    } finally {
                        response.body().close();
                    }
                } else {
                    learningMarkCallBack.onError("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                learningMarkCallBack.onError("");
            }
        });
    }
}
