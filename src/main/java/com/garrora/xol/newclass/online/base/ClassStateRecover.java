/*
 * Recovers classroom state over the tutor Pomelo channel and hands it to registered listeners on
 * the main thread. init subscribes to TutorPomeloManager, so each pushed message, or a channel
 * already started at init, runs recoverClassState(false). That call sends one recover request for
 * the current lecturer, tutor, student and live. It copies the current student's title and win
 * count into AppGlobal, then posts the parsed state to state listeners and the first itsInfo entry
 * to its listeners. The same call fetches lecturer notes page data for the graffiti page listener.
 * The static overload serves one-off requests with their own callback, and onRelease detaches from
 * Pomelo and drops pending work and listeners.
 */
package com.garrora.xol.newclass.online.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.GraffitiData;
import com.garrora.xol.newclass.online.model.GroupAssembleModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课堂状态修复
 * 课堂内各种功能状态的管理都要放到该类中
 */
public class ClassStateRecover {

    /** 教师 Pomelo管理类回调 */
    private ITeacherPomeloManagerCallback pomeloManagerCallback;
    /** 核心类状态回调 */
    private List<IClassRoomStateListener> mCallBacks = new ArrayList<>();
    /** its 回调 */
    private List<IClassRoomItsListener> mItsCallbacks = new ArrayList<>();

    /**
     * Main-looper handler that runs every listener dispatch and the delayed retry, so onRelease
     * can cancel all of them with one removeCallbacksAndMessages(null).
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * In-flight guard for the instance recovery: set before sending and cleared on either response
     * path, so a burst of Pomelo messages produces one request rather than one per message.
     */
    private boolean isRequesting = false;

    /**
     * Kept as a field so the same Runnable instance is posted for retries and is removed by
     * onRelease; it always retries with false, whatever flag the failed call carried.
     */
    private Runnable requestTask = () -> recoverClassState(false);

    /**
     * Single slot rather than a list: each setter call replaces the previous listener, and the
     * notes request null-checks it before notifying.
     */
    private INoteGraffitiPageListener iNoteGraffitiPageListener;

    /**
     * Used only by Holder, so the singleton keeps the empty ArrayList created at the field
     * declaration.
     */
    private ClassStateRecover() {

    }

    /**
     * Adopts the caller's list object itself, so later add, remove and clear calls here, including
     * the clear in onRelease, change that caller's list too.
     */
    public ClassStateRecover(List<IClassRoomStateListener> callBacks) {
        mCallBacks = callBacks;
    }


    /**
     * Holder is initialised on first access, so the singleton is created lazily on the first call;
     * instances made with the public constructor are separate objects with their own state.
     */
    public static ClassStateRecover getInstance() {
        return Holder.INSTANCE;
    }

    static class Holder {
        public static final ClassStateRecover INSTANCE = new ClassStateRecover();
    }


    /**
     * The callback object is built only while the field is null, so one anonymous observer is
     * reused after the first call; onRelease nulls it, so a later init builds a new one.
     */
    public void init() {
        if (pomeloManagerCallback == null) {

            // 创建Pomelo消息管理类
            pomeloManagerCallback = new ITeacherPomeloManagerCallback() {
                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

                }

                @Override

                public void getPomeloMessage(JSONObject data) {
                    // The pushed payload is ignored: any message only acts as a trigger for a full
                    // state request.
                    aliLog("ClassStateRecover", "try_pomelo_recover");
                    recoverClassState(false);
                }

            };
        }
        // 添加pomelo消息到回调
        TutorPomeloManager.getInstance().addObserver(pomeloManagerCallback);
        // 检测Pomelo 如果当前已经连接, 手动补走一遍"连接成功" 逻辑
        boolean started = TutorPomeloManager.getInstance().isStarted();
        if (started) {
            recoverClassState(false);
        }
    }

    /**
     * Order matters: the observer is detached first so no new message starts a request, then
     * queued dispatches and a pending retry are dropped. A response still in flight finds empty
     * lists and a null page listener.
     */
    public void onRelease() {
        if (pomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(pomeloManagerCallback);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        pomeloManagerCallback = null;
        iNoteGraffitiPageListener = null;
        mCallBacks.clear();
        mItsCallbacks.clear();
    }

    /**
     * 添加核心类状态回调
     */
    public void setClassStateListener(IClassRoomStateListener callBack) {
        // No duplicate check: a listener added twice is notified twice per recovery.
        mCallBacks.add(callBack);
    }

    public void setClassItsInfoListener(IClassRoomItsListener callBack) {
        mItsCallbacks.add(callBack);
    }

    public void removeItsInfoListener(IClassRoomItsListener itsListener) {
        // ArrayList.remove drops only the first matching entry, so a listener added twice needs
        // two removals.
        mItsCallbacks.remove(itsListener);
    }

    /**
     * 移除核心类状态回调
     */
    public void removeListener(IClassRoomStateListener callBack) {
        mCallBacks.remove(callBack);
    }

    /**
     * 清除回调
     */
    public void clearListener() {
        mCallBacks.clear();
    }

    /**
     * toGlobalLecturer only passes through to state listeners. While the channel is not started
     * this logs and returns without queuing a retry; a later Pomelo message or init call has to
     * start recovery.
     */
    public void recoverClassState(boolean toGlobalLecturer) {
        if (!TutorPomeloManager.getInstance().isStarted()) {
            aliLog("recoverClassState_wait", "recoverDelay:->stuId:" + AppGlobal.getInstance().getUserInfo().stuId);
            return;
        }

        Log.d("flag", "isRequesting:" + isRequesting);
        if (isRequesting) return;
        isRequesting = true;

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonObject.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        jsonObject.addProperty("liveId",AppGlobal.getInstance().getmLiveInfo().liveId);
        // The instance path always asks for target "*", while the static overload sends the
        // caller's target.
        jsonObject.addProperty("target", "*");

        aliLog("recoverClassState", jsonObject.toString());

        TutorPomeloManager.getInstance().postGroupInfoRecover(jsonObject, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                // Cleared before any parsing, so null bodies, bad JSON and early returns cannot
                // leave the guard stuck and block later recoveries.
                isRequesting = false;
                try {
                    if (message == null) {
                        aliLog("haveResponseMessage", "message==null");
                        return;
                    }
                    JSONObject data = message.getBodyJson();
                    if (data == null) {
                        aliLog("haveResponseMessage", "bodyJson==null");
                        return;
                    }
                    aliLog("haveResponseMessage", data.toString());
                    SeatLog.infoMain(TAG, "获取到 pomelo 恢复消息 -> " + data.toString());
                    // 获取响应中的状态码
                    int code = data.getInt("code");
                    if (code == 200) {
                        JSONObject messageJson = data.getJSONObject("result");
                        ClassStateMessage stateMessage = null;
                        // A Gson failure only logs, so stateMessage stays null and processing goes
                        // on. its listeners still get itsInfo, and state listeners are then called
                        // with null.
                        try {
                            LogUtil.i_class(" message_恢复消息： " + messageJson.toString());
                            stateMessage = GsonUtils.parseJsonWithGson(messageJson.toString(), ClassStateMessage.class);
                        } catch (Exception e) {
                            LogUtil.e(TAG, " ClassStateMessage error: " + Log.getStackTraceString(e));
                        }
                        //添加 its 检测恢复
                        try {
                            // Kept in its own try so a missing itsInfo array only logs and does
                            // not stop the state dispatch below.
                            JSONArray itsInfoJsonArray = messageJson.getJSONArray("itsInfo");
                            if (itsInfoJsonArray.length() > 0) {
                                mHandler.post(() -> {
                                    for (IClassRoomItsListener callBack : mItsCallbacks) {
                                        String itsInfo = null;
                                        try {
                                            // Only element 0 is delivered, re-read for each
                                            // listener: for itsInfo ["a","b"] every its listener
                                            // receives "a" and "b" is never passed on.
                                            itsInfo = itsInfoJsonArray.getString(0);
                                            callBack.onReceiveNewState(itsInfo);
                                        } catch (JSONException e) {
                                            LogUtil.e(TAG, "恢复课堂状态 IClassRoomItsListenere " + Log.getStackTraceString(e));
                                        }
                                    }
                                });
                            }

                        } catch (Exception e) {
                            LogUtil.e(TAG, "恢复课堂状态 itsInfo e " + Log.getStackTraceString(e));
                        }

                        // Runs before the main-thread post, so state listeners that read AppGlobal
                        // already see the refreshed title and win count.
                        if (stateMessage != null) {
                            writeAppGlobal(stateMessage);
                        }
                        // Effectively final copy that the lambda can capture, because stateMessage
                        // is reassigned inside the parse try.
                        ClassStateMessage finalStateMessage = stateMessage;
                        mHandler.post(() -> {
                            LogUtil.d(TAG, "IClassRoomStateListener 信息回调");
                            // Iterates the live ArrayList with for-each, so a listener that adds
                            // or removes listeners from inside onReceiveNewState makes the loop
                            // throw ConcurrentModificationException.
                            for (IClassRoomStateListener callBack : mCallBacks) {
                                callBack.onReceiveNewState(finalStateMessage, toGlobalLecturer);
                            }
                        });
                    }
                } catch (JSONException e) {
                    SeatLog.infoMain(TAG, "获取到恢复消息解析失败 -> " + Log.getStackTraceString(e));
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                aliLog("connectError", "recoverError");
                isRequesting = false;
                // Retries after 1000 ms on the main handler, and keeps retrying while connection
                // errors continue; the retry passes the isStarted and isRequesting checks again.
                mHandler.postDelayed(requestTask, 1000);
            }
        });

        // Sent on every call that passed the guards and independent of the Pomelo reply, so page
        // notification can happen even when state recovery fails.
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().getGraffitiPageData("lecturer", "notes"),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String data) {
                        LogUtil.i(TAG, "getGraffitiPageData data:" + data);
                        GraffitiData graffitiData = new Gson().fromJson(data, GraffitiData.class);

                        // A null parse result or an empty data list ends the handler without
                        // notifying.
                        if (graffitiData == null || ListUtils.isEmpty(graffitiData.getData())) {
                            return;
                        }
                        //通知标准图文板页面状态
                        String notePageId = AppGlobal.getInstance().getmLiveInfo().liveId + "_lecturer_notes_" + graffitiData.getCurrPage();
                        for (GraffitiData.DataDTO datum : graffitiData.getData()) {
                            // Each matching entry notifies once, so duplicated entries for the
                            // current page notify the listener more than once.
                            if (notePageId.equals(datum.getPageId())) {
                                if (iNoteGraffitiPageListener != null) {
                                    iNoteGraffitiPageListener.onPageDataNewState(notePageId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                    }
                }
        );
    }

    /**
     * Passing null stops page notifications; onRelease does the same.
     */
    public void setNoteGraffitiPageListener(INoteGraffitiPageListener iNoteGraffitiPageListener) {
        this.iNoteGraffitiPageListener = iNoteGraffitiPageListener;
    }

    /**
     * 获取该核心类下面的各个业务状态
     * 该方法立即返回  数据结果在回调处理
     */
    public static void recoverClassState(String target, IClassRoomCallback mCallBack) {
        // Unlike the instance method, this checks neither isStarted nor isRequesting, so
        // concurrent calls each send a request, and results go straight to the callback on the
        // Pomelo callback thread rather than through the main handler.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonObject.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        jsonObject.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        jsonObject.addProperty("target", target);


        TutorPomeloManager.getInstance().postGroupInfoRecover(jsonObject, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                try {
                    if (message == null) {
                        aliLog("haveResponseMessage", "message==null");
                        mCallBack.onError();
                        return;
                    }
                    JSONObject data = message.getBodyJson();
                    if (data == null) {
                        aliLog("haveResponseMessage", "bodyJson==null");
                        mCallBack.onError();

                        return;
                    }
                    aliLog("haveResponseMessage", data.toString());
                    SeatLog.infoMain("ClassStateRecover", "获取到恢复消息 -> " + data.toString());
                    // 获取响应中的状态码
                    int code = data.getInt("code");
                    if (code == 200) {
                        JSONObject messageJson = data.getJSONObject("result");
                        ClassStateMessage stateMessage = null;
                        try {
                            stateMessage = GsonUtils.parseJsonWithGson(messageJson.toString(), ClassStateMessage.class);
                        } catch (Exception e) {
                            aliLog("haveResponseMessage exception ", Log.getStackTraceString(e));
                            e.printStackTrace();
                        }
                        // Here a parse failure becomes onError instead of a null state; on success
                        // toGlobalLecturer is always false.
                        if (stateMessage == null) {
                            mCallBack.onError();
                            return;
                        }
                        mCallBack.onReceiveNewState(stateMessage, false);
                    } else {
                        // Non-200 codes report onError, so every failure path of this overload
                        // ends in exactly one onError call.
                        mCallBack.onError();
                    }
                } catch (JSONException e) {
                    aliLog("haveResponseMessage 解析 exception ", Log.getStackTraceString(e));
                    mCallBack.onError();
                    e.printStackTrace();
                    SeatLog.infoMain("ClassStateRecover", "获取到恢复消息解析失败 -> " + Log.getStackTraceString(e));
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // No retry on this path; the caller decides whether to ask again.
                mCallBack.onError();
                aliLog("connectError", "recoverError " + error);
            }
        });
    }

    /**
     * Static so that the static overload can log as well; it sends to the Aliyun log with the
     * method as submodule and mirrors to the debug log with method and data joined with no
     * separator.
     */
    private static void aliLog(String method, String data) {
        String TAG = "ClassStateRecover";
        AliyunLogManager.logger().addMainModule(TAG).addSubModule(method).addContent(data).log();
        LogUtil.d(TAG, method + data);
    }


    /**
     * Updates AppGlobal only for the entry whose stuId matches the current user, stopping at the
     * first match; if no entry matches, the stored values stay as they were.
     */
    private void writeAppGlobal(ClassStateMessage stateMessage) {
        String title;
        String titlePinyin;
        List<ClassStateMessage.StudentInfo> infoRecover = stateMessage.getGroupInfo().getInfoRecover();
        for (ClassStateMessage.StudentInfo studentInfo : infoRecover) {
            if (studentInfo.getStuId() == AppGlobal.getInstance().getUserInfo().stuId) {
                // Resets to an empty string rather than keeping the old value, so a missing
                // totalWinTitle clears a title left from an earlier recovery.
                title = "";
                if (!TextUtils.isEmpty(studentInfo.getStatistics().getTotalWinTitle())) {
                    title = studentInfo.getStatistics().getTotalWinTitle();
                }
                AppGlobal.getInstance().getUserInfo().tireOutTitle = title;

                titlePinyin = "";
                if (!TextUtils.isEmpty(studentInfo.getStatistics().getTotalWinPinYin())) {
                    titlePinyin = studentInfo.getStatistics().getTotalWinPinYin();
                }

                AppGlobal.getInstance().getUserInfo().tireOutTitlePinYin = titlePinyin;
                // winNum is copied as is, with no empty check like the two titles.
                AppGlobal.getInstance().getUserInfo().winNum = studentInfo.getStatistics().getWinNum();
                break;
            }
        }
    }

    /**
     * Holds the latest parsed feature status for observers; it is written with setValue, which
     * LiveData accepts only on the main thread.
     */
    public final MutableLiveData<GroupAssembleModel> groupAssembleLiveData = new MutableLiveData<>();
    private String TAG = "ClassStateRecover";


    /**
     * Each call replaces the LiveData value only when a body arrives and parses into a model; an
     * empty body, a null model or a request error leaves the previous value in place.
     */
    public void checkFeatureStatus() {
        final String liveId = AppGlobal.getInstance().getmLiveInfo().liveId;
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().featureStatus(liveId), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String data) {
                        LogUtil.e("mazoneeeeee" + data);
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        GroupAssembleModel response = GsonManager.getModel(GroupAssembleModel.class, data);
                        if (response == null) {
                            return;
                        }
                        groupAssembleLiveData.setValue(response);
                    }


                    @Override
                    public void onErr(Throwable e) {

                    }
                }
        );
    }

}
