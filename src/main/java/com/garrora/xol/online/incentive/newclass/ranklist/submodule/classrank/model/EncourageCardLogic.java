/*
 * Sends the ranking requests of the class-incentive feature and turns each response into a model
 * handed to a callback. getClassRank goes through AnyNetWorkManager.request with a String
 * subscriber. getNewClassRank and getAchievementRank enqueue a Retrofit call, read the first line
 * of the raw body as JSON and parse it with GsonManager. Each outcome is reported through the
 * callback's onSuccess or onError, and each step is also passed to aliyunLog. The achievement
 * request takes its tutor, live and student ids from AppGlobal when it is built.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model;

import android.util.Log;

import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EncourageCardLogic {
    private static final String TAG = "EncourageCardLogic";
    /**
     * 获取课堂班级排名
     */
    @Deprecated
    public static void getClassRank(final IClassRankNetWorkCallBack iClassRankNetWorkCallBack) {
        // The subscriber already delivers the body as a String, and parsing happens here in
        // onResponse. A null model becomes onError. Any exception thrown in the try block,
        // including one from onSuccess, is logged and turned into onError.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getClassRank(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(final String result) {
                LogUtil.d(TAG, "getClassRank onResponse  " + result);
                aliyunLog("getClassRank ", "课堂班级排名 " + result);
                try {
                    ClassRankModel classRankModel = GsonManager.getModel(ClassRankModel.class, result);
                    if (classRankModel != null) {
                        // The callback may be null in this method, and each branch checks it
                        // before use.
                        if (iClassRankNetWorkCallBack != null) {
                            iClassRankNetWorkCallBack.onSuccess(classRankModel);
                        }
                    } else {
                        if (iClassRankNetWorkCallBack != null) {
                            iClassRankNetWorkCallBack.onError();
                        }
                    }
                } catch (Exception e) {
                    aliyunLog("getClassRank ", "课堂班级排名 error " + Log.getStackTraceString(e));
                    if (iClassRankNetWorkCallBack != null) {
                        iClassRankNetWorkCallBack.onError();
                    }
                }

            }

            // When the request itself fails, this path logs and reports onError.
            @Override
            public void onErr(Throwable e) {
                LogUtil.d(TAG, "getClassRank onErr  " + Log.getStackTraceString(e));
                aliyunLog("getClassRank ", "课堂班级排名 onErr " + Log.getStackTraceString(e));
                if (iClassRankNetWorkCallBack != null) {
                    iClassRankNetWorkCallBack.onError();
                }
            }


        });
    }
    /**
     * 用新的接口，获取课堂班级排名
     */
    @Deprecated
    public static void getNewClassRank(final IClassRankNetWorkCallBack iClassRankNetWorkCallBack) {
        // Unlike getClassRank, this uses the raw ResponseBody and calls the callback without a
        // null check, so a caller must pass one.
        AnyNetWorkManager.getInstance().getApi().getNewClassRank().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d(TAG, "课堂班级排名 onResponse  " + response);
                aliyunLog("getClassRank", "获取课堂班级排名 onResponse " + response);
                // isSuccessful means an HTTP status from 200 to 299. Any other status goes
                // straight to onError without reading or logging the body.
                if (response.isSuccessful()) {//请求成功

                    try {
                        // readUtf8Line reads only up to the first line break, so the JSON must
                        // arrive on a single line. At the end of the stream it yields null, which
                        // is then passed to getModel.
                        String json = response.body().source().readUtf8Line();
                        LogUtil.d(TAG, "获取课堂班级排名   " + json);
                        aliyunLog("getClassRank", "获取课堂班级排名 body " + json);
                        // The parsed model is passed on as it is, with no null check, whereas
                        // getClassRank turns a null model into onError.
                        ClassRankModel object = GsonManager.getModel(ClassRankModel.class, json);
                        iClassRankNetWorkCallBack.onSuccess(object);

                    } catch (IOException | IllegalStateException e) {
                        LogUtil.e(TAG, "获取课堂班级排名 onResponse IOException  ");
                        aliyunLog("getClassRank", "课堂班级排名 onResponse Exception " + Log.getStackTraceString(e));
                        iClassRankNetWorkCallBack.onError();
                    } finally {
                        // Closing in finally releases the body on both the success path and the
                        // exception path.
                        response.body().close();
                    }
                } else {//请求出错
                    iClassRankNetWorkCallBack.onError();
                }

            }

            // Called when no HTTP response arrived at all, for example on a network error. Only
            // the throwable's message is logged.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e(TAG, "课堂班级排名 onErr  " + t.getMessage());
                aliyunLog("getClassRank", "课堂班级排名 onErr " + t.getMessage());
                iClassRankNetWorkCallBack.onError();
            }
        });
    }

    /**
     * Requests the achievement ranking for the current tutor, live session and student. It follows
     * the same read, parse and callback steps as getNewClassRank.
     */
    public static void getAchievementRank(final IAchievementRankNetWorkCallBack iAchievementRankNetWorkCallBack) {
        LogUtil.e("mazone", "tutorId=" + AppGlobal.getInstance().getmTeacherInfo().tutorId + "    liveId=" + AppGlobal.getInstance().getmLiveInfo().liveId + "   stuId=" + AppGlobal.getInstance().getUserInfo().stuId);
        // The ids are read from AppGlobal when the call is built, so the teacher, live and user
        // info must already be set. stuId is turned into a String for the request.
        AnyNetWorkManager.getInstance().getApi().getAchievementRank(AppGlobal.getInstance().getmTeacherInfo().tutorId, AppGlobal.getInstance().getmLiveInfo().liveId, String.valueOf(AppGlobal.getInstance().getUserInfo().stuId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d(TAG, "成就排行榜 onResponse  " + response);
                aliyunLog("getAchievementRank", "获取成就排行榜 onResponse " + response);
                if (response.isSuccessful()) {//请求成功

                    try {
                        String json = response.body().source().readUtf8Line();
                        LogUtil.d("mazone--", "获取成就排行榜   " + json);
                        aliyunLog("getAchievementRank", "获取成就排行榜 body " + json);
                        AchievementRankModel object = GsonManager.getModel(AchievementRankModel.class, json);
                        iAchievementRankNetWorkCallBack.onSuccess(object);

                    } catch (IOException | IllegalStateException e) {
                        LogUtil.e(TAG, "获取成就排行榜 onResponse IOException  ");
                        aliyunLog("getAchievementRank", "成就排行榜 onResponse Exception " + Log.getStackTraceString(e));
                        iAchievementRankNetWorkCallBack.onError();
                    } finally {
                        response.body().close();
                    }
                } else {//请求出错
                    iAchievementRankNetWorkCallBack.onError();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e(TAG, "获取成就排行榜 onErr  " + t.getMessage());
                aliyunLog("getAchievementRank", "获取成就排行榜 onErr " + t.getMessage());
                iAchievementRankNetWorkCallBack.onError();
            }
        });
    }


    /**
     * 课堂激励打点
     */
    private static void aliyunLog(String subModule, String content) {
        // Fills an AliyunLogModel with the class tag as main module and the caller's sub-module
        // and content. The model is a local variable and goes out of scope when the method
        // returns.
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = subModule;
        model.content = content;
        // 只构建日志模型，不上报
    }

    /**
     * Receives the outcome of getClassRank and getNewClassRank. onSuccess gets the parsed
     * ClassRankModel.
     */
    @Deprecated
    public interface IClassRankNetWorkCallBack {
        void onSuccess(ClassRankModel model);

        void onError();
    }

    /**
     * Receives the outcome of getAchievementRank. onSuccess gets whatever getModel returned for
     * the body line.
     */
    public interface IAchievementRankNetWorkCallBack {
        void onSuccess(AchievementRankModel model);

        void onError();
    }
}
