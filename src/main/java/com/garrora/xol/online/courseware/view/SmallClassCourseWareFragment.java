/*
 * Base fragment that hosts a courseware web view and drives its load cycle: it shows a loading
 * view, posts a 65-second timeout, and ends it when the page reports ready or an error. Event-bus
 * observers registered in initData and view-model observers registered in initCourseVM pass events
 * into the web view, such as page turns, scrolling, resizes, authorization pushes and slice mode.
 * They also update the shared courseLoadState and isAuthorized fields. Subclasses must assign
 * courseWareWebViewWrapper and loadingView in initView, because onViewCreated runs initView before
 * initCourseVM uses the web view. A status model gathers load details and is handed to a report
 * callback on request.
 */
package com.garrora.xol.online.courseware.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xes.app.web.server.LocalServerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareInfoReportCallBack;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareTrackLogic;
import com.garrora.xol.newclass.newclassroom.courseware.model.CoursewareStatusModel;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareService;
import com.garrora.xol.newclass.newclassroom.peiqi.IItsEventCallBack;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.online.courseware.webview.api.CourseWareWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SmallClassCourseWareFragment<T extends ViewBinding, V extends BaseViewModel>
        extends BaseFragment<T, V> {
    /**
     * Also used as the main module name on every remote log entry built by aliyunLog.
     */
    private final static String TAG = "SmallClassCourseWareFragment";

    /**
     * Delay in milliseconds for the load timeout, so 65 seconds pass before the loading view is
     * dismissed without a ready signal.
     */
    private final int MAX_TIME_OUT = 65000;
    /**
     * Delay in milliseconds (6 seconds) between a heartbeat reset and the heartbeat runnable
     * firing.
     */
    private static final long TIME = 6000;
    private static final String TRY_AND_PLAY = "接着玩/重新玩";

    /**
     * Subclasses must set this in initView; onActivityCreated and most observers call it without a
     * null check.
     */
    protected LoadingView loadingView;

    //是否被授权
    private boolean isAuthorized;

    /**
     * Set by each courseLogReportEvent; returnCourseLog reports only while it is non-null.
     */
    private CourseWareInfoReportCallBack courseLogCallback;

    //课件相关
    protected CourseWareWebView courseWareWebViewWrapper;
    /**
     * One handler carries both the load timeout and the heartbeat runnable, so onDestroyView
     * clears both with a single call.
     */
    private Handler handler;
    private Runnable courseRunnable;
    private IItsEventCallBack iItsEventCallBack;
    /**
     * The bundled asset page that the web view loads on every load event, whatever URL the view
     * model emits.
     */
    private String url = "file:///android_asset/course_new/index.html";

    /**
     * Load-timeout task; it is created lazily and set back to null by removeTimerTask so the next
     * timeout builds a fresh one.
     */
    private Runnable runnable;
    /**
     * Set when the page reports a load error; the retry listener then calls reloadIts instead of
     * reinitialising the courseware, and clears the flag.
     */
    private boolean isItsLoadError = false;
    /**
     * Collects load type, SDK state and ITS info for the status report; it is cleared at the start
     * of each new load.
     */
    private CoursewareStatusModel coursewareStatusModel = new CoursewareStatusModel();
    /**
     * Slice mode is only forwarded while this is DONE. A later "sdk_load_state" event sets LOADED
     * unless the state is already DONE. onDestroyView resets it to UNKNOWN.
     */
    private CourseLoadState courseLoadState = CourseLoadState.UNKNOWN;
    private boolean isslice = false;

    /**
     * Stores the courseware area rectangle in the shared view model, where resizeCW reads it.
     */
    protected void setRef(RectF value) {
        smallClassCourseWareViewModel.setCourseRectF(value);
    }

    /**
     * The callback receives loadPageSuccess events; when none is set those events are dropped.
     */
    public void setItsEventCallBack(IItsEventCallBack callBack) {
        this.iItsEventCallBack = callBack;
    }

    protected SmallClassCourseWareViewModel smallClassCourseWareViewModel;

    /**
     * Sends the courseware area size to the page, with each pixel side divided by the screen
     * density and truncated to int. For example, 1080 px at density 3.0 gives 360. The method does
     * nothing until the view model holds a rectangle, and throws if the fragment has no context.
     */
    protected void resizeCW() {
        if (smallClassCourseWareViewModel != null && smallClassCourseWareViewModel.getmRectF() != null) {
            // A JSONException here is only logged, so the page keeps its previous size.
            JSONObject json = new JSONObject();
            try {
                //DpToPx
                json.put("width", (int) ((smallClassCourseWareViewModel.getmRectF().width() / DensityUtil.getDeviceDensity(Objects.requireNonNull(getContext())))));
                json.put("height", (int) ((smallClassCourseWareViewModel.getmRectF().height() / DensityUtil.getDeviceDensity(getContext()))));
                courseWareWebViewWrapper.resizeCW(json);
            } catch (JSONException e) {
                aliyunLog("resizeCW", "error " + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the event-bus observers with the fragment as lifecycle owner, so they live as long
     * as the fragment rather than its view. Each reload path follows the same order: show the
     * loading view, restart the timeout, mark LOADING, then ask the view model to load the current
     * courseware.
     */
    @Override
    protected void initData() {

        // A manual refresh also reloads the authorized students, because authorization may have
        // changed while the courseware was stale.
        LiveDataBus.get().with("navigation_refresh_void").observe(this, object -> {
            LogUtil.d("SmallClassCourseWareFragment---refresh");
            aliyunLog("SmallClassCourseWareFragment", "刷新课件");
            loadingView.loadStart();
            setLoadingTimeOut();
            courseLoadState = CourseLoadState.LOADING;
            smallClassCourseWareViewModel.initCurrentCourseWare();
            smallClassCourseWareViewModel.getCourseAuthorStudents(); // 刷新重连也需要重新获取授权人
        });

        LiveDataBus.get().with("courseware_init_param", String.class)
                .observe(this, object -> {
                    LogUtil.d("SmallClassCourseWareFragment---courseware_init_param  " + object);
                    courseWareWebViewWrapper.setHandleInitParam(object);
                });

        // An empty file name is ignored, so the web view keeps the last non-empty name.
        LiveDataBus.get().with("courseware_file_name", String.class)
                .observe(this, object -> {
                    LogUtil.d("SmallClassCourseWareFragment---courseware_file_name  " + object);
                    if (TextUtils.isEmpty(object)) {
                        //课件名不能为空
                        return;
                    }
                    courseWareWebViewWrapper.setCourseWareFileName(object);
                });

        // The page's ready signal ends the load: it marks DONE, cancels the timeout, hides the
        // loading view and applies the current size.
        LiveDataBus.get().with("courseware_loading_done", String.class)
                .observe(this, object -> {
                    LogUtil.d("SmallClassCourseWareFragment---JS回调ready,课件加载完成  " + object);
                    aliyunLog("SmallClassCourseWareFragment", "JS回调ready,课件加载完成 " + object);
                    courseLoadState = CourseLoadState.DONE;
                    //课件加载完成，取消超时
                    removeTimerTask();
                    loadingView.loadSuccess();
                    resizeCW();
                    // Slice changes that arrived while loading were dropped by
                    // sendSliceModeToCourseSdk, so the current value is applied here once the
                    // state is DONE.
                    sendSliceModeToCourseSdk(smallClassCourseWareViewModel.sliceState.getValue());
                });

        // Error payloads are JSON with a code field; if parsing fails, code stays empty and the
        // error view is shown.
        LiveDataBus.get().with("courseware_loading_error", String.class)
                .observe(this, object -> {
                    LogUtil.d("SmallClassCourseWareFragment---courseware_loading error  " + object);
                    aliyunLog("SmallClassCourseWareFragment", "课件JS回调错误 " + object);
                    String code = "";
                    try {
                        JSONObject json = new JSONObject(object);
                        code = json.optString("code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A request error on a local courseware falls back to the online copy without
                    // showing the error view, and the timeout keeps running for the new attempt.
                    if ("E_JSON_REQUEST_ERROR".equals(code) && smallClassCourseWareViewModel.isLocalCourse) {
                        //跨域失败E_JSON_REQUEST_ERROR走加载线上
                        smallClassCourseWareViewModel.loadOnLineCourse();
                        aliyunLog("SmallClassCourseWareFragment", "跨域失败E_JSON_REQUEST_ERROR走加载线上" + object);
                    } else {
                        // Every other error shows the error view and sets isItsLoadError, so the
                        // next retry tap reloads only the ITS part.
                        loadingView.loadErr();
                        CourseFullLinkUtils.setLoadFullLinkTag("1", "2", "show_error_view");
                        isItsLoadError = true;
                    }
                });
        //课件改变
        LiveDataBus.get().with("courseware_change_info", String.class).observe(this, object -> {
            // Only a change for the current live session reloads the courseware; when live info is
            // null the event is ignored.
            LogUtil.d("SmallClassCourseWareFragment---courseware_change_info  " + object);
            aliyunLog("SmallClassCourseWareFragment", "课件变更消息");
            if (AppGlobal.getInstance().getmLiveInfo() != null && TextUtils.equals(object, AppGlobal.getInstance().getmLiveInfo().liveId)) {
                loadingView.loadStart();
                setLoadingTimeOut();
                courseLoadState = CourseLoadState.LOADING;
                smallClassCourseWareViewModel.initCurrentCourseWare();
            }
        });

        LiveDataBus.get().with("courseware_state", String.class).observe(this, object -> {
            LogUtil.d("SmallClassCourseWareFragment---getCourseWareState  " + object);
            if (TextUtils.isEmpty(object)) {
                return;
            }
            // The payload only has to be non-empty; the view model fetches the state itself.
            smallClassCourseWareViewModel.getCourseWareState();
        });

        LiveDataBus.get().with("courseware_reset_heart", String.class).observe(this, object -> {
            // Each message restarts the 6-second heartbeat delay.
            LogUtil.d("SmallClassCourseWareFragment---重新设置心跳 " + object);
            setHeartbeat();
        });
        //接收课件加载进度
        LiveDataBus.get().with("courseware_sticky_progress_int", Integer.class).observe(this, object -> {
            // Progress values are passed straight to the loading view.
            loadingView.setProgress(object);
        });

        //课件SDK加载完毕
        LiveDataBus.get().with("courseware_sdk_finish", String.class).observe(this, object -> {
            LogUtil.d("SmallClassCourseWareFragment---加载课件白板加载完毕 " + object);
            aliyunLog("SmallClassCourseWareFragment", "加载课件白板加载完毕 " + object);
            // The white board finishing restarts the 65-second timeout, giving the courseware its
            // own full window after the SDK loads.
            setLoadingTimeOut();
        });

        LiveDataBus.get().with("sdk_load_state", String.class).observe(this, object -> {
            coursewareStatusModel.setSdkLoadState(object);
            // DONE is never downgraded, so an SDK state report after the ready signal cannot block
            // slice mode.
            if (courseLoadState != CourseLoadState.DONE) {
                courseLoadState = CourseLoadState.LOADED;
            }
        });

        LiveDataBus.get().with("get_its_status_info", JSONObject.class).observe(this, object -> {
            if (object != null) {
                // A null ITS payload is recorded as a marker string, so the report still goes out
                // with a non-empty field.
                coursewareStatusModel.setItsInfo(object.toString());
            } else {
                coursewareStatusModel.setItsInfo("ITS_INFO == NULL");
            }
            returnCourseLog();
        });

        LiveDataBus.get().with("courseware_load_page_success", JSONObject.class).observe(this, object -> {
            if (iItsEventCallBack != null) {
                iItsEventCallBack.loadPageSuccess(object);
            }
        });
        // Handles the local student's choice on an interactive game prompt; a null payload is only
        // logged.
        LiveDataBus.get().with("authorizePlay_Cancel", JSONObject.class).observe(this, object -> {
            if (object == null) {
                aliyunLog("SmallClassCourseWareFragment", "接着玩/重新玩LiveDataBus authorizePlay_Cancel ERROR");
            } else {
                String authorizeId = object.optString("authorizeId");
                String type = object.optString("type");
                String gameId = object.optString("game_id");
                String gameUUid = object.optString("game_uuid");
                // Restart or keep-playing sends an ack to the server and calls
                // setTouchView(false). This matches the value that processCourseStudents passes
                // for an authorized student.
                if ("restart".equals(type) || "keepPlaying".equals(type)) {
                    reportAuthorizedAck(authorizeId);
                    courseWareWebViewWrapper.setTouchView(false);
                    CourseWareTrackLogic.uploadGameStatus("click_6tERDqJe", gameId, gameUUid);
                } else {
                    // Any other type, including an empty one, calls setTouchView(true), the same
                    // value used for a student who is not authorized.
                    courseWareWebViewWrapper.setTouchView(true);
                    CourseWareTrackLogic.uploadGameStatus("click_80bRFTAE", gameId, gameUUid);
                }
            }
        });
    }

    /**
     * 上报游戏授权结果
     *
     * @param authorizeId
     */
    private void reportAuthorizedAck(String authorizeId) {
        // The ack names the authorization id as abilityId and always uses the interactionGame
        // ability type.
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("abilityId", authorizeId);
        paramObject.addProperty("abilityType", "interactionGame");
        // The response and the error are both only logged; neither changes the touch state set by
        // the caller.
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().sendReceiveAck(
                        paramObject), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        aliyunLog("SmallClassCourseWareFragment", "接着玩/重新玩reportAuthorizedAck onResponse=" + result);
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        aliyunLog("SmallClassCourseWareFragment", "接着玩/重新玩reportAuthorizedAck onErr=" + throwable);
                    }
                });
    }

    /**
     * Cancels a pending timeout and drops the task, so a late timeout cannot hide the loading view
     * or publish ready after a real ready or a fresh start.
     */
    private void removeTimerTask() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    /**
     * 课件加载超时时间
     */
    private void setLoadingTimeOut() {
        // The task dismisses the loading view and publishes ready on courseware_loading_finish, so
        // listeners carry on even when the page never answered.
        if (runnable == null) {
            runnable = () -> {
                LogUtil.d("SmallClassCourseWareFragment---courseware_loading time out");
                if (loadingView == null) {
                    aliyunLog("setLoadingTimeOut", "课件加载超时 loadingView is null return");
                    return;
                }
                aliyunLog("setLoadingTimeOut", "课件加载超时");
                loadingView.loadSuccess();
                LiveDataBus.get().with("courseware_loading_finish").setValue("ready");
            };
        }
        // The handler is bound to the main looper because the timeout touches views.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removing before posting makes repeated calls restart the 65-second window instead of
        // queueing several timeouts.
        handler.removeCallbacks(runnable);
        LogUtil.d("SmallClassCourseWareFragment---设置超时");
        aliyunLog("setLoadingTimeOut", "设置超时");
        handler.postDelayed(runnable, MAX_TIME_OUT);
    }

    /**
     * Intentionally empty; the courseware view model is obtained in initCourseVM, once the view
     * exists.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Starts a new trace id for each creation, so every full-link tag after it belongs to this
     * load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CourseFullLinkUtils.setTraceId(TraceIdHelper.generateTraceId());
        CourseFullLinkUtils.setLoadFullLinkTagByTraceId("1", "2", "load_start");
        loadingView.loadStart();
        LogUtil.d(TAG, "onActivityCreated");
        aliyunLog("SmallClassCourseWareFragment", "onActivityCreated");
        // Retry tap: after an ITS error only the ITS part reloads, without restarting the timeout;
        // otherwise the full load cycle starts again.
        loadingView.setListener(() -> {
            courseLoadState = CourseLoadState.LOADING;
            if (isItsLoadError) {
                courseWareWebViewWrapper.reloadIts();
                isItsLoadError = false;
            } else {
                aliyunLog("SmallClassCourseWareFragment", "点击课件重新加载");
                loadingView.loadStart();
                setLoadingTimeOut();
                smallClassCourseWareViewModel.initCurrentCourseWare();
            }
            CourseFullLinkUtils.setLoadFullLinkTag("1", "2", "user_tap_retry"); //点击重新加载
        });
        binding.getRoot().setBackgroundColor(0xff0000);
    }

    /**
     * An empty URL counts as an online load and any other value as offline, which matches the load
     * type recorded in the load observer.
     */
    private void setCourseFullLog(String url) {
        LogUtil.d(TAG, "setCourseFullLog url " + url);
        if (TextUtils.isEmpty(url)) {
            CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "cw_load_start_online"); //课件加载@online
        } else {
            CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "cw_load_start_offine"); //课件加载@offine
        }
    }

    /**
     * Runs from onViewCreated after initView, so courseWareWebViewWrapper must already be set.
     * Every observer here uses the view lifecycle owner and is removed when the view is destroyed.
     */
    private void initCourseVM() {
        LogUtil.d(TAG, "initCourseVM activity is " + getActivity());
        aliyunLog("initCourseVM", "activity is " + getActivity());
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance and its events.
        smallClassCourseWareViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(SmallClassCourseWareViewModel.class);

        // A new courseware area rectangle is stored and pushed to the page. Null rectangles are
        // ignored, and a missing binding or context is logged and skipped.
        smallClassCourseWareViewModel.courseWarePositionEvent.observe(getViewLifecycleOwner(), new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                if (rectF == null) {
                    return;
                }

                if (binding == null || getContext() == null) {
                    //异常日志
                    TeachingTypeLog.logE(TAG, "onChanged: 收到课件区窗口大小变化，但是view是null");
                    return;
                }

                setRef(rectF);
                resizeCW();
            }
        });

        smallClassCourseWareViewModel.operationCourseWareStudentEvent.observe(getViewLifecycleOwner(), map -> {
            // The students entry is cast without checks and may be null or empty, which
            // processCourseStudents treats as no authorizations.
            List<Map<String, Object>> students = (List<Map<String, Object>>) map.get("students");
            LogUtil.d(TAG, "授权学生 " + students);
            aliyunLog("SmallClassCourseWareFragment", "授权学生 students " + students);
            processCourseStudents(students);
        });

        //全员授权推送
        smallClassCourseWareViewModel.operationAllAuthorizedStudentEvent.observe(getViewLifecycleOwner(), message -> {
            LogUtil.d_class("SmallClassCourseWareFragment全员授权接着玩/重新玩" + message);
            aliyunLog("SmallClassCourseWareFragment", "全员授权 接着玩/重新玩" + message);
            // Only interactionGame pushes with both fields present are handled; restart and
            // keep-playing both forward the full message as an authorization, and any other status
            // is ignored.
            try {
                JSONObject jsonObject = new JSONObject(message);
                String authorizeType = jsonObject.optString("authorizeType"); //授权类型
                String authorizeStatus = jsonObject.optString("authorizeStatus"); //授权状态
                if (TextUtils.isEmpty(authorizeType) || TextUtils.isEmpty(authorizeStatus)) {
                    return;
                }
                if (!"interactionGame".equals(authorizeType)) {
                    //只处理交互游戏
                    return;
                }
                if ("restart".equals(authorizeStatus)) {
                    courseWareWebViewWrapper.getAuthorizePlay(message);
                    aliyunLog("SmallClassCourseWareFragment", "授课端 交互游戏 restart ");
                } else if ("keepPlaying".equals(authorizeStatus)) {
                    courseWareWebViewWrapper.getAuthorizePlay(message);
                    aliyunLog("SmallClassCourseWareFragment", "授课端 交互游戏 keepPlaying ");
                } else if ("cancel".equals(authorizeStatus)) {
                    courseWareWebViewWrapper.getCancelAuthorize(message);
                    aliyunLog("SmallClassCourseWareFragment", "授课端 交互游戏 cancel ");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                aliyunLog("SmallClassCourseWareFragment", "接着玩/重新玩JSONException" + message);
            }
        });

        // On reconnect the web view is told to reconnect; the courseware itself is not reloaded.
        smallClassCourseWareViewModel.courseReconnectEvent.observe(getViewLifecycleOwner(), object -> {
            LogUtil.d("SmallClassCourseWareFragment reconnect " + object);
            courseWareWebViewWrapper.reconnect();
        });

        smallClassCourseWareViewModel.courseInfoEvent.observe(getViewLifecycleOwner(), object -> {
            courseWareWebViewWrapper.sendMsg(object);
        });
        // The web view gets the view model only after the observers above are registered.
        courseWareWebViewWrapper.setSmallClassCourseWareViewModel(smallClassCourseWareViewModel);
        //授权中心监听 Pomelo事件
        smallClassCourseWareViewModel.pomeloReconnectEvent.observe(getViewLifecycleOwner(), object -> {
            // After a reconnect the list of authorized students is fetched again, so touch rights
            // match the server.
            smallClassCourseWareViewModel.getCourseAuthorStudents(); // 重连也需要重新获取授权人
        });

        // The lambda's url decides only logging and the recorded load type; the web view always
        // loads the field's asset page.
        smallClassCourseWareViewModel.getLiveData().observe(getViewLifecycleOwner(), url -> {
            courseWareWebViewWrapper.loading(this.url);
            if (TextUtils.isEmpty(url) && LogUtil.isOpenLog()) {
                Toasty.showToast(getActivity(), "在线加载");
            }
            LogUtil.d("SmallClassCourseWareFragment 加载本地课件白板 url " + url);
            aliyunLog("SmallClassCourseWareFragment", "加载本地课件白板 url " + url);
            setCourseFullLog(url);
            // Status from the previous load is cleared before the new load type is recorded.
            coursewareStatusModel.clearData();
            if (TextUtils.isEmpty(url)) {
                coursewareStatusModel.setLoadType("online");
            } else {
                coursewareStatusModel.setLoadType("offline");
            }
        });

        // Recovery lists arrive as beans rather than raw maps and go through
        // processRecoveryCourseStudents.
        smallClassCourseWareViewModel.courseAuthorStudentsEvent.observe(getViewLifecycleOwner(), courseWareStudentBeans -> {
            LogUtil.d(TAG, "课件授权恢复 " + courseWareStudentBeans);
            aliyunLog("SmallClassCourseWareFragment", "课件授权恢复 courseWareStudentBeans " + courseWareStudentBeans);
            processRecoveryCourseStudents(courseWareStudentBeans);
        });

        // Both error events show the error view; only the load error also adds the full-link tag.
        smallClassCourseWareViewModel.getErrorEvent().observe(getViewLifecycleOwner(), object -> {
            aliyunLog("SmallClassCourseWareFragment", "课件校验error");
            loadingView.loadErr();
        });

        smallClassCourseWareViewModel.getErrorLoadEvent().observe(getViewLifecycleOwner(), object -> {
            aliyunLog("SmallClassCourseWareFragment", "课件校验error");
            loadingView.loadErr();
            CourseFullLinkUtils.setLoadFullLinkTag("1", "2", "show_error_view"); //系统错误视图
        });

        smallClassCourseWareViewModel.getStateLoadEvent().observe(getViewLifecycleOwner(), object -> {
            courseWareWebViewWrapper.setHandleStateParam(object);
        });

        // Asks the page for ITS info and waits for get_its_status_info to report. If no ITS info
        // has arrived after 3 seconds, the report is sent without it.
        smallClassCourseWareViewModel.courseLogReportEvent.observe(getViewLifecycleOwner(), callBack -> {
            this.courseLogCallback = callBack;
            courseWareWebViewWrapper.getItsInfo();
            new Handler().postDelayed(() -> {
                // ITS信息未返回时直接回报
                if (TextUtils.isEmpty(coursewareStatusModel.getItsInfo())) {
                    returnCourseLog();
                }
            }, 3000);
        });
        //音视频是否静默
        smallClassCourseWareViewModel.sliceState.observe(getViewLifecycleOwner(), this::sendSliceModeToCourseSdk);

        // Page loads and preloads are skipped while the web view is null.
        smallClassCourseWareViewModel.loadPage.observe(getViewLifecycleOwner(), (pageNo) -> {
            if (courseWareWebViewWrapper != null) {
                courseWareWebViewWrapper.loadPage(pageNo);
            }
        });

        smallClassCourseWareViewModel.preLoadPage.observe(getViewLifecycleOwner(), (pageNo) -> {
            if (courseWareWebViewWrapper != null) {
                courseWareWebViewWrapper.preLoadPage(pageNo);
            }
        });

        // These requests run after every observer is registered, so their results reach the
        // observers above.
        smallClassCourseWareViewModel.initCourseWareLoading();
        smallClassCourseWareViewModel.initCurrentCourseWare();
        smallClassCourseWareViewModel.getCourseAuthorStudents();

        //滚屏事件
        LiveDataBus.get().with("courseware_page_scroll", Float.class).observe(getViewLifecycleOwner(), object -> {
            LogUtil.i_class(" 给JS的消息==- Float:  " + object);
            // Courseware whose PPT file type is trc gets the trc scroll message; everything else,
            // including a missing frame, gets the plain one.
            TeachingFrame frame = AppGlobal.getInstance().getmTeachingFrame();
            if (null != frame && null != frame.getExt() &&
                    null != frame.getExt().getPpt() && "trc".equals(frame.getExt().getPpt().getFileType())) {
                courseWareWebViewWrapper.sendTrcPageScrollMsg(object);
            } else {
                courseWareWebViewWrapper.sendPageScrollMsg(object);
            }
        });
    }

    /**
     * 发送变更的音视频是否静默给课件
     *
     * @param sliceState 是否静默
     */

    private void sendSliceModeToCourseSdk(Boolean sliceState) {
        // Forwards slice mode only once the page is ready. A value that arrives earlier is dropped
        // here and resent from the ready observer.
        LogUtil.d("SmallClassCourseWareFragment---发送课件是否静默 " + sliceState + " 课件加载状态 " + courseLoadState);
        aliyunLog("SmallClassCourseWareFragment", "发送课件是否静默 " + sliceState + " 课件加载状态 " + courseLoadState);
        if (courseLoadState == CourseLoadState.DONE) {

        } else {
            return;
        }

        if (courseWareWebViewWrapper == null) {
            return;
        }

        // A null value means no slice state is known yet, so the page is left unchanged.
        if (sliceState == null) {
            return;
        }

        // True sets the slice state on the page and false cancels it.
        if (sliceState) {
            courseWareWebViewWrapper.setSliceState();
        } else {
            courseWareWebViewWrapper.cancelRestState();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        LogUtil.d(TAG, "onCreateView");
        return super.onCreateView(inflater, container, savedInstance);
    }

    /**
     * initView and initCourseVM run before the superclass, so the web view exists before the view
     * model starts sending events to it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onViewCreated");
        initView();
        initCourseVM();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must assign courseWareWebViewWrapper and loadingView, because initCourseVM and
     * onActivityCreated use them without null checks.
     */
    protected abstract void initView();


    /**
     * Records the authorization change for tracking and has the courseware service show the
     * matching toast.
     */
    private void showCourseWareToast(boolean isAuthorized) {
        CourseWareTrackLogic.authorizedCourseWares(isAuthorized);
        ICourseWareService service = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
        service.setToastModel(isAuthorized);
    }

    /**
     * 根据授权名单，判断是否可触摸课件
     *
     * @param courseWareStudentBeans 授权名单
     */
    private void processCourseStudents(List<Map<String, Object>> courseWareStudentBeans) {
        // An empty or null list revokes any authorization the local student held, then clears the
        // service's list.
        if (courseWareStudentBeans == null || courseWareStudentBeans.size() == 0) {
            if (isAuthorized) {
                showCourseWareToast(false);
                courseWareWebViewWrapper.setTouchView(true);
                isAuthorized = false;
            }
            ICourseWareService service = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
            service.setOperationCourseWareStudent(null);
        } else {
            // Each raw map becomes a bean, and the full list is handed to the service after the
            // loop.
            List<OperationCourseWareStudentBean> list = new ArrayList<>();
            boolean isMe = false;
            for (int i = 0; i < courseWareStudentBeans.size(); i++) {
                Map<String, Object> item = courseWareStudentBeans.get(i);
                OperationCourseWareStudentBean bean = new OperationCourseWareStudentBean();
                bean.status = (String) item.get("status");
                // Numbers in these maps arrive as Double, for example 1.2345678E7, which longValue
                // turns into 12345678 for the comparison with the logged-in student id.
                Double stuId = (Double) item.get("stuId");
                bean.stuId = stuId.longValue();
                list.add(bean);
                // For the local student, touch is set to the inverse of authorized, and a toast is
                // shown only when the authorization changes. If the student appears twice, the
                // last entry wins.
                if (stuId.longValue() == AppGlobal.getInstance().getUserInfo().stuId) {
                    courseWareWebViewWrapper.setTouchView(!"authorized".equals(bean.status));
                    boolean auth = "authorized".equals(bean.status);
                    if (isAuthorized != auth) {
                        showCourseWareToast("authorized".equals(bean.status));
                    }
                    isAuthorized = "authorized".equals(bean.status);
                    isMe = true;
                }
                LogUtil.d(TAG, "处理授权学生 " + stuId.longValue() + " isAuthorized " + isAuthorized);
            }
            // A student who was authorized but is missing from a non-empty list loses
            // authorization and touch is restored.
            if (isAuthorized && !isMe) {
                showCourseWareToast(false);
                courseWareWebViewWrapper.setTouchView(true);
                isAuthorized = false;
            }
            // The full list, including other students, is published so the courseware service can
            // display it.
            ICourseWareService service = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
            service.setOperationCourseWareStudent(list);
        }
    }

    /**
     * 处理课件授权恢复
     *
     * @param courseWareStudentBeans 授权人员列表
     */
    private void processRecoveryCourseStudents(List<OperationCourseWareStudentBean> courseWareStudentBeans) {
        // The recovery list follows the same rules as processCourseStudents; when empty it passes
        // the list itself, which may be null, to the service.
        if (courseWareStudentBeans == null || courseWareStudentBeans.size() == 0) {
            if (isAuthorized) {
                showCourseWareToast(false);
                isAuthorized = false;
                courseWareWebViewWrapper.setTouchView(true);
            }
            ICourseWareService service = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
            service.setOperationCourseWareStudent(courseWareStudentBeans);
        } else {
            boolean isMe = false;
            for (int i = 0; i < courseWareStudentBeans.size(); i++) {
                OperationCourseWareStudentBean bean = courseWareStudentBeans.get(i);
                // The bean already holds a long stuId, so no Double conversion is needed here.
                if (bean.stuId == AppGlobal.getInstance().getUserInfo().stuId) {
                    courseWareWebViewWrapper.setTouchView(!"authorized".equals(bean.status));
                    boolean auth = "authorized".equals(bean.status);
                    if (isAuthorized != auth) {
                        showCourseWareToast("authorized".equals(bean.status));
                    }
                    isAuthorized = "authorized".equals(bean.status);
                    isMe = true;
                }
            }
            // The local student missing from a non-empty recovery list also loses authorization.
            if (isAuthorized && !isMe) {
                showCourseWareToast(false);
                isAuthorized = false;
                courseWareWebViewWrapper.setTouchView(true);

            }
            ICourseWareService service = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
            service.setOperationCourseWareStudent(courseWareStudentBeans);
        }
    }


    /**
     * Cancels any pending heartbeat, then posts it again 6 seconds later, so repeated resets keep
     * only one pending heartbeat. The heartbeat runnable only writes log lines.
     */
    private void setHeartbeat() {
        if (handler != null) {
            if (courseRunnable != null) {
                LogUtil.d("SmallClassCourseWareFragment---removeCallbacks 课件心跳");
                handler.removeCallbacks(courseRunnable);
            }
        }

        // When no handler exists yet, this one binds to the calling thread's looper, and the load
        // timeout then shares it.
        if (handler == null) {
            handler = new Handler();
        }

        // The runnable is built once and reused until onDestroyView sets it to null.
        if (courseRunnable == null) {
            courseRunnable = () -> {
                LogUtil.d("SmallClassCourseWareFragment---重新加载课件白板  ");
                aliyunLog("SmallClassCourseWareFragment", "重新加载课件白板");
            };
        }
        LogUtil.d(TAG, "setHeartbeat");
        // Delay is TIME, 6000 milliseconds.
        handler.postDelayed(courseRunnable, TIME);
    }

    /**
     * Tears down the web view, cancels every pending task on the shared handler and resets the
     * load state. A recreated view therefore starts from UNKNOWN and ignores slice mode until
     * ready again.
     */
    @Override
    public void onDestroyView() {
        LogUtil.d(TAG, "onDestroyView");
        aliyunLog("SmallClassCourseWareFragment", "onDestroyView");
        if (courseWareWebViewWrapper != null) {
            // release runs before destroy on the web view.
            courseWareWebViewWrapper.release();
            courseWareWebViewWrapper.destroy();
        }

        if (handler != null) {
            // A null token removes every pending callback and message on the handler, both the
            // timeout and the heartbeat.
            handler.removeCallbacksAndMessages(null);
            if (courseRunnable != null) {
                handler.removeCallbacks(courseRunnable);
                courseRunnable = null;
            }
        }
        // Resetting to UNKNOWN stops slice mode from being sent to a new page before it reports
        // ready.
        courseLoadState = CourseLoadState.UNKNOWN;
        super.onDestroyView();
    }

    /**
     * Wraps a remote log entry; the main module is always TAG and the caller chooses the sub
     * module.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * Fills the remaining status fields and passes the model to the stored callback; with no
     * callback nothing happens.
     */
    private void returnCourseLog() {
        if (courseLogCallback != null) {
            if (smallClassCourseWareViewModel != null) {
                // Uses placeholder text when the view model is null, so the report always carries
                // these fields.
                coursewareStatusModel.setCuorsewareID(smallClassCourseWareViewModel.getResourceCheckModelId());
                coursewareStatusModel.setLiveCheckResult(GsonUtils.mapToJson(smallClassCourseWareViewModel.liveCheckResultMap));
            } else {
                coursewareStatusModel.setCuorsewareID("smallClassCourseWareViewModel is empty");
                coursewareStatusModel.setLiveCheckResult("smallClassCourseWareViewModel is empty");
            }
            // Records whether the local server is enabled as run or close.
            if (LocalServerManager.Companion.getSInstance().isEnable()) {
                coursewareStatusModel.setServerState("run");
            } else {
                coursewareStatusModel.setServerState("close");
            }

            // The same status model instance is handed over on each report.
            courseLogCallback.onBack(coursewareStatusModel);
        }
    }
}
