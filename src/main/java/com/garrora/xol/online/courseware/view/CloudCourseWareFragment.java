/*
 * Abstract fragment that hosts the courseware web view and drives its loading. It relays messages
 * between the activity-scoped CloudCourseWareViewModel, named LiveDataBus channels and the web
 * view. onViewCreated runs the subclass's initView, then initCourseVM, which subscribes to
 * view-model events and starts the first load, then registers a connectivity receiver.
 * onActivityCreated starts the loading view and installs retry handling, and initData subscribes
 * to bus events. courseLoadState records load progress, and slice mode is sent to the web view
 * only once it is DONE. onDestroyView releases the web view and unregisters the receiver.
 */
package com.garrora.xol.online.courseware.view;

import android.content.IntentFilter;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.online.courseware.util.NetworkChangeReceiver;
import com.garrora.xol.online.courseware.view.picview.AbstractResourcePicView;
import com.garrora.xol.online.courseware.viewmodel.CloudCourseWareViewModel;
import com.garrora.xol.online.courseware.webview.api.CourseWareWebView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 课件容器
 */
public abstract class CloudCourseWareFragment<B extends ViewBinding, M extends BaseViewModel> extends BaseFragment<B,M> {
    /**
     * Also used as mainModule for every record sent by aliyunLog.
     */
    private static final String TAG = "SmallClassCourseWareFragment";

    /**
     * The local asset page loaded for every courseware URL emitted by getLiveData; the emitted URL
     * itself is only logged.
     */
    private String pptUrl = "file:///android_asset/dist_course/index.html";

    /**
     * Used without null checks everywhere except setLoadingTimeOut, so initView must create it.
     */
    protected LoadingView loadingView;

    /**
     * Fetched from the activity, so fragments of the same activity share one instance.
     */
    protected CloudCourseWareViewModel smallClassCourseWareViewModel;
    protected CourseWareWebView courseWareWebViewWrapper;

    /**
     * Goes to LOADING on retry or refresh, LOADED on sdk_load_state unless already DONE, and DONE
     * when JS reports ready. Slice mode is only forwarded in DONE.
     */
    private CourseLoadState courseLoadState = CourseLoadState.UNKNOWN;
    /**
     * Set by courseware_loading_error; the next retry tap then calls reloadIts instead of a full
     * re-init, and clears the flag.
     */
    private boolean isItsLoadError = false;
    /**
     * Given to the view model once in initCourseVM; a later setCurrentAction changes only this
     * field.
     */
    private String currentAction = "file";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh trace id is set before tagging load_start so the tag lands on this load's trace.
        CourseFullLinkUtils.setTraceId(TraceIdHelper.generateTraceId());
        CourseFullLinkUtils.setLoadFullLinkTagByTraceId("1", "2", "load_start");
        loadingView.loadStart();
        aliyunLog(TAG, "onActivityCreated");
        loadingView.setListener(() -> {
            // State goes to LOADING on every retry tap, whichever branch runs.
            courseLoadState = CourseLoadState.LOADING;
            if (isItsLoadError) {
                // This branch does not restart the loading view or call setLoadingTimeOut.
                courseWareWebViewWrapper.reloadIts();
                isItsLoadError = false;
            } else {
                aliyunLog(TAG, "点击课件重新加载");
                loadingView.loadStart();
                setLoadingTimeOut();
                smallClassCourseWareViewModel.initCurrentCourseWare();
            }
            CourseFullLinkUtils.setLoadFullLinkTag("1", "2", "user_tap_retry");
        });
        // Alpha 0x00 makes the background fully transparent whatever the RGB part.
        binding.getRoot().setBackgroundColor(0x00ff0000);
    }

    @Override
    protected B getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, "onViewCreated");
        // Views come first because the observers and the first load in initCourseVM use
        // courseWareWebViewWrapper; super runs last.
        initView();
        initCourseVM();
        initNetWorkStatus();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Left empty; the view model is obtained in initCourseVM instead.
     */
    @Override
    protected void initViewModel() {
    }

    private void initNetWorkStatus () {
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION is sticky, so registering usually delivers the current state at
        // once; the observer in initData skips its first value, so no reload follows. It is
        // unregistered in onDestroyView.
        getActivity().registerReceiver(networkChangeReceiver, intentFilter);
    }

    protected abstract void initView();

    protected AbstractResourcePicView mResourcePicView;
    protected abstract void initResourcePicView();

    /**
     * Stores the rect in the view model, which is where resizeCW reads it.
     */
    protected void setRef(RectF ev) {
        smallClassCourseWareViewModel.setCourseRectF(ev);
    }

    public RectF getRect() {
        // Null until initCourseVM has run.
        if (smallClassCourseWareViewModel == null) {
            return null;
        }
        return smallClassCourseWareViewModel.getmRectF();
    }

    /**
     * Sends the courseware area in dp, truncated: 1080 px wide at density 3.0 sends width 360.
     * Nothing is sent without a view model or rect. requireNonNull throws if the fragment has no
     * context.
     */
    protected void resizeCW() {
        if (smallClassCourseWareViewModel == null || smallClassCourseWareViewModel.getmRectF() == null) return;

        JSONObject message = new JSONObject();
        try {
            message.put("width", (int) (smallClassCourseWareViewModel.getmRectF().width() / DensityUtil.getDeviceDensity(Objects.requireNonNull(getContext()))));
            message.put("height", (int) (smallClassCourseWareViewModel.getmRectF().height() / DensityUtil.getDeviceDensity(getContext())));
            courseWareWebViewWrapper.resizeCW(message);
        } catch (JSONException e) {
            aliyunLog("resizeCW", "error " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Lets the network observer skip its first emission, whatever the value.
     */
    private boolean firstNetChange = true;

    /**
     * 重新加载当前课件
     */
    private void refreshCourse() {
        // Unlike the retry tap, this also reloads the author students. Network recovery and
        // navigation_refresh_void call it.
        aliyunLog(TAG, "刷新课件");
        loadingView.loadStart();
        setLoadingTimeOut();
        courseLoadState = CourseLoadState.LOADING;
        smallClassCourseWareViewModel.initCurrentCourseWare();
        smallClassCourseWareViewModel.getCourseAuthorStudents();
    }

    @Override
    protected void initData() {
        // After the first emission, only true reloads; false does nothing. firstNetChange is
        // cleared for every value.
        LiveDataBus.get().with(NetworkChangeReceiver.NETWORK_CHANGED).observe(this, value -> {
            boolean state = (boolean) value;
            if (state) {
                if (!firstNetChange) {
                    refreshCourse();
                }
            }
            firstNetChange = false;
        });

        // Any value, including null, triggers a full refresh.
        LiveDataBus.get().with("navigation_refresh_void").observe(this, value -> refreshCourse());

        LiveDataBus.get().with("courseware_init_param", String.class).observe(this, (courseParams) -> {
            LogUtil.d(TAG + "---courseware_init_param  " + courseParams);
            courseWareWebViewWrapper.setHandleInitParam(courseParams);
        });

        LiveDataBus.get().with("courseware_loading_done", String.class).observe(this, message -> {
            LogUtil.d(TAG + "---JS回调ready,课件加载完成  " + message);
            aliyunLog(TAG, "JS回调ready,课件加载完成 " + message);
            // DONE is set before the slice state is sent, so the current value is applied instead
            // of dropped; a slice change that came while loading is replayed here.
            courseLoadState = CourseLoadState.DONE;
            loadingView.loadSuccess();
            resizeCW();
            sendSliceModeToCourseSdk(smallClassCourseWareViewModel.sliceState.getValue());
        });

        LiveDataBus.get().with("courseware_loading_error", String.class).observe(this, message -> {
            LogUtil.d(TAG + "---courseware_loading error  " + message);
            aliyunLog(TAG, "课件JS回调错误 " + message);
            // courseLoadState is left as is; only the flag for the next retry changes.
            loadingView.loadErr();
            CourseFullLinkUtils.setLoadFullLinkTag("1", "2", "show_error_view");
            isItsLoadError = true;
        });

        LiveDataBus.get().with("courseware_change_info", String.class).observe(this, (id) -> {
            LogUtil.d(TAG + "---courseware_change_info  " + id);
            aliyunLog(TAG, "课件变更消息");
            // Reloads only when the id equals the current live id; without live info the message
            // is ignored.
            if ((!(AppGlobal.getInstance().getmLiveInfo() == null)) && TextUtils.equals(id, AppGlobal.getInstance().getmLiveInfo().liveId)) {
                loadingView.loadStart();
                setLoadingTimeOut();
                courseLoadState = CourseLoadState.LOADING;
                smallClassCourseWareViewModel.initCurrentCourseWare();
            }
        });

        LiveDataBus.get().with("courseware_state", String.class).observe(this, message -> {
            LogUtil.d(TAG + "---getCourseWareState  " + message);
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // The message is used only for the empty check; "ppt" state is always requested.
            smallClassCourseWareViewModel.getCourseWareState("ppt");
        });


        LiveDataBus.get().with("courseware_sdk_finish", String.class).observe(this, message -> {
            aliyunLog(TAG, "加载课件白板加载完毕 " + message);
            // The SDK finishing hides the loading view and posts "ready" at once.
            setLoadingTimeOut();
        });

        LiveDataBus.get().with("sdk_load_state", String.class).observe(this, (message) -> {
            // LOADED never replaces DONE, so a late SDK message cannot block slice mode again.
            if (courseLoadState != CourseLoadState.DONE) {
                courseLoadState = CourseLoadState.LOADED;
            }
        });

        LiveDataBus.get().with("ppt_changed", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (smallClassCourseWareViewModel != null) {
                    LogUtil.e("BSLog", "课件切换，重新初始化...");
                    // Re-initializes with zeros and false regardless of the payload s.
                    smallClassCourseWareViewModel.realInit(String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(false), null, null,false);
                }
            }
        });

    }

    private void initCourseVM() {
        aliyunLog("initCourseVM", "activity is " + getActivity());
        // Throws if the fragment is not attached to an activity.
        smallClassCourseWareViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(CloudCourseWareViewModel.class);
        smallClassCourseWareViewModel.setCurrentAction(this.currentAction);

        smallClassCourseWareViewModel.courseWarePositionEvent.observe(this, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                // Null rects are dropped; with the view gone, the change is logged and skipped.
                if (rectF == null) return;
                if (binding == null || getContext() == null) {
                    TeachingTypeLog.logE(TAG, "onChanged: 收到课件区窗口大小变化，但是view是null");
                    return;
                }
                setRef(rectF);
                resizeCW();
            }
        });


        // Bound to the view lifecycle, while most other observers here use the fragment itself.
        smallClassCourseWareViewModel.courseReconnectEvent.observe(getViewLifecycleOwner(), s -> {
            LogUtil.d(TAG + " reconnect " + s);
            courseWareWebViewWrapper.reconnect();
        });

        smallClassCourseWareViewModel.courseInfoEvent.observe(this, message -> {
            courseWareWebViewWrapper.sendMsg(message);
        });


        LiveDataBus.get().with("ppt_file_loaded", String.class).observe(this, (info) -> {
            LogUtil.d("CourseChannel 给JS的消息02", "PPT_FILE_LOADED " + info);
            try {
                JSONObject jsonObject = new JSONObject(info);
                // The whole parsed object goes to the web view; a whiteboard picture is requested
                // only when pageId is non-empty. Bad JSON is only printed.
                courseWareWebViewWrapper.sendMsg(jsonObject);
                String pageId = jsonObject.optString("pageId");
                if (!TextUtils.isEmpty(pageId)) {
                    smallClassCourseWareViewModel.getWhiteBoardPic(pageId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        LiveDataBus.get().with("courseware_page_scroll", Float.class).observe(this, (value) -> {
            LogUtil.i_class(" CourseChannel 给JS的消息 Float:  " + String.valueOf(value));
            TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
            // Only a "trc" file type uses the trc scroll message; any missing step in the chain
            // falls back to the normal one.
            if (teachingFrame != null && teachingFrame.getExt() != null && teachingFrame.getExt().getPpt() != null && "trc".equals(teachingFrame.getExt().getPpt().getFileType())) {
                courseWareWebViewWrapper.sendTrcPageScrollMsg(value);
            } else {
                courseWareWebViewWrapper.sendPageScrollMsg(value);
            }
        });

        smallClassCourseWareViewModel.getLiveData().observe(this, (url) -> {
            // Always loads the local page; url only decides the log tag in setCourseFullLog.
            courseWareWebViewWrapper.loading(pptUrl);
            LogUtil.d(TAG + " 加载本地课件白板 url " + url);
            aliyunLog(TAG, "加载本地课件白板 url " + url);
            setCourseFullLog(url);
        });

        smallClassCourseWareViewModel.getStateLoadEvent().observe(this, sb -> {
            courseWareWebViewWrapper.setHandleStateParam(sb);
        });

        smallClassCourseWareViewModel.sliceState.observe(this, (aBoolean) -> {
            // Dropped unless courseLoadState is DONE; the loading-done observer resends the
            // current value.
            CloudCourseWareFragment.this.sendSliceModeToCourseSdk(aBoolean);
        });

        smallClassCourseWareViewModel.loadPage.observe(this, (pageId) -> {
            if(courseWareWebViewWrapper != null){
                courseWareWebViewWrapper.loadPage(pageId);
            }
        });

        // Starts the first load once the load and state observers above are attached.
        smallClassCourseWareViewModel.initCurrentCourseWare();

        smallClassCourseWareViewModel.getShowPicLiveData().observe(this, info -> {
            // The picture view is created lazily via initResourcePicView, which must assign
            // mResourcePicView or the next line throws.
            if(mResourcePicView == null) {
                initResourcePicView();
            }
            mResourcePicView.showPic(info);
        });

        smallClassCourseWareViewModel.getRemovePicId().observe(this, id -> {
            if(mResourcePicView == null) {
                initResourcePicView();
            }
            mResourcePicView.removePic(id);
        });

        smallClassCourseWareViewModel.getMovePicInfo().observe(this, info -> {
            if(mResourcePicView == null) {
                initResourcePicView();
            }
            mResourcePicView.movePic(info);
        });
        // Tied to the view lifecycle, like the reconnect observer above. Events are ignored until a
        // picture view exists. "scrollOffset" must be present even when "scrollOffset_right"
        // overrides it. Offsets are dp converted to px. "longitudinal" scrolls vertically and any
        // other direction horizontally. Missing keys throw and are swallowed.
        LiveDataBus.get().with("scrollable_file_scroll_event", String.class).observe(getViewLifecycleOwner(), data -> {
            if (mResourcePicView == null) return;
            try {

                JSONObject json = new JSONObject(data);
                String scrollDirection = json.getJSONObject("data").getString("scrollDirection");
                int scrollOffset = json.getJSONObject("data").getInt("scrollOffset");
                if(json.getJSONObject("data").has("scrollOffset_right")) {
                    // scrollOffset_right wins when present; optInt gives 0 if it is not a number.
                    // Example: longitudinal with offset 100 scrolls to y of about 300 px at
                    // density 3.
                    scrollOffset = json.optJSONObject("data").optInt("scrollOffset_right");
                }
                if("longitudinal".equals(scrollDirection)) {
                    mResourcePicView.scrollTo(0, DensityUtil.dip2px(getContext(), scrollOffset));
                } else {
                    mResourcePicView.scrollTo(DensityUtil.dip2px(getContext(), scrollOffset), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Created in initNetWorkStatus and unregistered in onDestroyView.
     */
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    public void onDestroyView() {
        if (courseWareWebViewWrapper != null) {
            // Released before it is destroyed.
            courseWareWebViewWrapper.release();
            courseWareWebViewWrapper.destroy();
        }
        if(getActivity() != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // this depends on initNetWorkStatus having run.
            getActivity().unregisterReceiver(networkChangeReceiver);
        }
        super.onDestroyView();
    }

    /**
     * Acts at once with no delay: it hides the loading view as a success and posts "ready" on
     * courseware_loading_finish. Without a loading view it only logs.
     */
    private void setLoadingTimeOut() {
        LogUtil.d(TAG + "---courseware_loading time out");
        if(loadingView == null ) {
            aliyunLog("setLoadingTimeOut", "课件加载超时 loadingView is null return");
            return;
        }
        aliyunLog("setLoadingTimeOut", "课件加载超时");
        loadingView.loadSuccess();
        LiveDataBus.get().with("courseware_loading_finish").setValue("ready");
    }


    private void sendSliceModeToCourseSdk(Boolean sliceState) {
        LogUtil.d(TAG + "---发送课件是否静默 " + sliceState+ " 课件加载状态 " + courseLoadState);
        aliyunLog(TAG, "发送课件是否静默 " + sliceState+ " 课件加载状态 " + courseLoadState);
        // 课件sdk加载完毕后再走此流程
        if (courseLoadState == CourseLoadState.DONE) {
            if (courseWareWebViewWrapper == null) return;
            if(sliceState == null) return;
            if (sliceState) {
                courseWareWebViewWrapper.setSliceState();
            } else {
                courseWareWebViewWrapper.cancelRestState();
            }
        }
    }


    private void setCourseFullLog(String url) {
        LogUtil.d(TAG, "setCourseFullLog url " + url);
        // An empty URL is tagged as online and any other URL as offline.
        if (TextUtils.isEmpty(url)) {
            CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "cw_load_start_online");
        } else {
            CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "cw_load_start_offine");
        }
    }


    public String getCurrentAction() {
        // A null action reads as "file", matching the default.
        return currentAction == null ? "file" : currentAction;
    }

    public void setCurrentAction(String currentAction) {
        this.currentAction = currentAction;
    }

    /**
     * Writes a local debug line, then sends the same text with TAG as main module and subModule as
     * given.
     */
    private void aliyunLog(String subModule, String content) {
        LogUtil.d(subModule + " -- " + content);
        //阿里云日志
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
