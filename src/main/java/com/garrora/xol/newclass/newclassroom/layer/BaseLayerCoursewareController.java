/*
 * Base controller for a classroom courseware layer: once its view is created it builds the frame
 * manager from the subclass's frame map, wires up RTC screen sharing, and subscribes to shared
 * view models. Courseware position, course events, channel messages, whiteboard authorisation and
 * teaching-type changes are then forwarded to the layer view model, both courseware view models
 * and the helper holders. Subclasses supply the layer view model, views, players and holders
 * through the abstract hooks. Teaching type is set in two steps: the teacher's request is kept in
 * a before-deal live data and is only published as the live teaching type after checking for
 * active RTC screen sharing, which forces NONE. The xyz loading overlay and its config manager are
 * created when the layer VM emits load_xyz, and released on unload_xyz or when the view is
 * destroyed.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseware.CourseWareTransportManager;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.ISynScreenHolder;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.SynScreenHolder;
import com.garrora.xol.newclass.business.smallclassroom.vm.SmallClassViewModel;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareInfoReportCallBack;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.IRtcScreenSharingHolder;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareAction;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareLog;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenSharing;
import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareService;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.ITeachingFrame;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.graffiti.IGraffitiProvider;
import com.garrora.xol.newclass.newclassroom.graffiti.holder.SysGraffitiHolder;
import com.garrora.xol.newclass.newclassroom.groupassemble.AbGroupAssembleHolder;
import com.garrora.xol.newclass.newclassroom.layer.xyzconfig.XyzConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.utility.CaptureReporterKt;
import com.garrora.xol.newclass.utility.CaptureUploadListener;
import com.garrora.xol.online.courseware.viewmodel.CloudCourseWareViewModel;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课件组件基类
 */
@Deprecated
public abstract class BaseLayerCoursewareController<O, V extends ViewBinding, E extends BaseLayerCourseVM> extends ViewController<O, V> {

    /**
     * Log tag for local logging; aliLog also uses it as the main module of remote log entries.
     */
    private static final String TAG = "BaseLayerCoursewareCont";

    //课件VM层
    protected E baseLayerCourseVm;

    /**
     * Taken from the context only when it implements IGraffitiProvider and null otherwise, so each
     * call made on it below is guarded by a null check.
     */
    protected IGraffitiManager graffitiHolderFacade;

    /**
     * Stub for the xyz loading overlay; loadXyzView inflates it once and then looks up the root,
     * error view, loading view and reload button by id into the fields below.
     */
    protected ViewStub mXyzLoadViewStub;
    protected Button mXyzReloadBtn;
    protected ConstraintLayout mXyzLoadViewRoot;
    protected LinearLayout mXyzLoadErrorView;
    protected LinearLayout mXyzLoadView;

    /**
     * Sized to the courseware rectangle by updateXyzViewGraffiRectF; while it is null that update
     * does nothing.
     */
    protected View mGriffView;

    /**
     * Filled lazily by getSmallClassCourseWareViewModel; the position observer skips it while it
     * is null.
     */
    protected SmallClassCourseWareViewModel smallClassCourseWareViewModel;

    /**
     * Filled lazily by getCloudCourseWareViewModel; the position observer skips it while it is
     * null.
     */
    protected CloudCourseWareViewModel cloudCourseWareViewModel;

    /**
     * Activity-scoped class view model whose course, reconnect and authorisation events
     * initCourseWareVM relays to the courseware view models.
     */
    protected SmallClassViewModel mViewModel;
    /**
     * Fetched once from the subclass in initCourseWareVM; afterwards it receives every new
     * courseware rectangle.
     */
    protected AbGroupAssembleHolder abGroupAssembleHolder;
    protected SysGraffitiHolder sysGraffitiHolder;

    /**
     * Four watermark labels that initWaterMark fills with the same card text, or hides together
     * when there is no card.
     */
    protected TextView mWaterMark1;
    protected TextView mWaterMark2;
    protected TextView mWaterMark3;
    protected TextView mWaterMark4;

    protected ChannelViewModel channelViewModel;
    /**
     * Created in the constructor, told about every courseware rectangle, and released in
     * onDestoryView.
     */
    protected ISynScreenHolder synScreenHolder;
    /**
     * Created in onCreatedView around the subclass's screen-share container; it receives RTC share
     * actions and audio-state commands.
     */
    protected IRtcScreenSharingHolder mIRtcScreenSharingHolder;
    /**
     * Created lazily by initXyzPlayerConfig and nulled by releaseXyzDispatchConfig, so the next
     * load_xyz builds a fresh manager; the reload button does nothing while it is null.
     */
    private XyzConfigManager xyzConfigManager;

    /**
     * Container handed to RtcScreenSharing when the view is created.
     */
    protected abstract FrameLayout getScreenShareView();

    /**
     * Frames keyed by teaching type; used to initialise the frame manager the layer VM creates in
     * onCreatedView.
     */
    protected abstract Map<TeachingType.Type, ITeachingFrame> getFrameMap();

    protected abstract AbYItsPlayerFrame getItsPlayer();

    /**
     * Configuration handed to the xyz config manager when it sets up the graffiti frame.
     */
    protected abstract ConfigMode getGraffitiConfigMode();

    protected abstract AbXVideoPlayerFrame getXPlayer();
    /**
     * Called first in initXyzPlayerConfig, before the manager's callback can hide the overlay or
     * switch it to the error state.
     */
    protected abstract void showXyzLoadView();

    /**
     * Queried only while abGroupAssembleHolder is still null, so the subclass is asked once per
     * controller.
     */
    protected abstract AbGroupAssembleHolder getGroupAssembleHolder();

    /**
     * Builds the layer VM through the subclass hook and the screen-sync holder; the graffiti
     * facade is only taken when the context provides one.
     */
    public BaseLayerCoursewareController(Context context) {
        super(context);
        //创建子类的课件VM实例
        baseLayerCourseVm = initLayerVM();

        if (context instanceof IGraffitiProvider) {
            graffitiHolderFacade = ((IGraffitiProvider) context).getGraffitiFacade();
        }

        synScreenHolder = SynScreenHolder.createSynScreenHolder();
    }

    /**
     * The bound data is not used at this level.
     */
    @Override
    protected void onBindView(O data) {

    }

    /**
     * Releases the screen-sync holder and any xyz config manager when the view goes away; the
     * manager is also nulled, so a later load starts from scratch.
     */
    @Override
    protected void onDestoryView(View root) {
        super.onDestoryView(root);
        if (synScreenHolder != null) {
            synScreenHolder.release();
        }
        releaseXyzDispatchConfig();
    }

    /**
     * Shared by view teardown and the unload_xyz event; calling it again with no manager only sets
     * the field to null again.
     */
    private void releaseXyzDispatchConfig() {
        if (xyzConfigManager != null) {
            xyzConfigManager.releaseXyzDispatchConfig();
        }
        xyzConfigManager = null;
    }

    /**
     * Hook returning the subclass's layer VM; called once from the constructor.
     */
    protected abstract E initLayerVM();

    /**
     * Screenshots the whole bound root view and uploads it; the listener receives the uploaded
     * picture URL, which reportLiveLearningMark sends along with a learning mark.
     */
    public void capture(CaptureUploadListener listener) {
        CaptureReporterKt.captureAndUpload(binding.getRoot(), listener);
    }

    /**
     * Aligns the xyz overlay root with the current courseware rectangle.
     */
    public void updateXyzViewRectF() {
        updateViewRectF(mXyzLoadViewRoot);
    }

    /**
     * Aligns the graffiti view with the current courseware rectangle.
     */
    public void updateXyzViewGraffiRectF() {
        updateViewRectF(mGriffView);
    }

    /**
     * Copies the latest courseware rectangle into the view's layout params so the view covers
     * exactly the courseware area. For example left 100, top 50, right 740, bottom 410 gives width
     * 640, height 360, leftMargin 100 and topMargin 50; fractions are cut off by the int casts.
     * The view must sit in a FrameLayout, because the params are cast to FrameLayout.LayoutParams.
     */
    public void updateViewRectF(View updateView) {
        RectF rectF = baseClassVM.getCourseWarePosLiveData().getValue();
        //剔除课件布局未显示的情况
        if (updateView == null || rectF == null){
            // Nothing to size yet: the view has not been created, or no position has been
            // published.
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) updateView.getLayoutParams();
        params.width = (int) rectF.width();
        params.height = (int) rectF.height();
        params.leftMargin = (int) rectF.left;
        params.topMargin = (int) rectF.top;
        updateView.setLayoutParams(params);
    }

    /**
     * Inflates the overlay, finds its parts in the activity, resets it to the loading state and
     * sizes it and the graffiti view to the courseware area.
     */
    protected void loadXyzView() {
        // A ViewStub has no parent once inflated, so only the first call inflates; later calls
        // just look the views up again and reset them.
        if (mXyzLoadViewStub.getParent() != null) {
            mXyzLoadViewStub.inflate();
        }
        LogUtil.d(TAG, "showXyzLoadView");
        mXyzLoadViewRoot = (ConstraintLayout) activity.findViewById(R.id.xyz_root);
        mXyzLoadErrorView = (LinearLayout) activity.findViewById(R.id.ll_xyz_error);
        mXyzLoadView = (LinearLayout) activity.findViewById(R.id.ll_xyz_load);
        mXyzReloadBtn = (Button) activity.findViewById(R.id.xyz_reload_btn);
        // Reload shows the loading view again and asks the manager for the source with false; the
        // callback set in initXyzPlayerConfig later hides the overlay or shows the error again.
        mXyzReloadBtn.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mXyzLoadView.setVisibility(View.VISIBLE);
            mXyzLoadErrorView.setVisibility(View.GONE);
            if (xyzConfigManager != null){
                xyzConfigManager.getPeiQiSource(false);
            }
        });
        // Each call starts in the loading state, hiding any earlier error view.
        mXyzLoadView.setVisibility(View.VISIBLE);
        mXyzLoadErrorView.setVisibility(View.GONE);
        updateXyzViewRectF();
        updateXyzViewGraffiRectF();
    }

    /**
     * The screen-share holder is created before the listeners are registered, because the
     * teacher-mic observer calls it without a null check as soon as a value arrives.
     */
    @Override
    protected void onCreatedView(View root) {
        //初始化帧管理器
        baseLayerCourseVm.createFrameManager().init(getFrameMap());
        mIRtcScreenSharingHolder = new RtcScreenSharing(getScreenShareView());
        initCourseWareVM();
        initChannelListener();
        initMarkListener();
    }

    /**
     * Shows the same text on all four labels: a card of 1234 gives "No. 1234". With no avatar or
     * no card every label is hidden instead.
     */
    public void initWaterMark() {
        StudentAvatar studentAvatar = StdDecorateManager.getInstance().getStudentAvant();
        if (studentAvatar == null || studentAvatar.getCard() == null) {
            mWaterMark1.setVisibility(View.GONE);
            mWaterMark2.setVisibility(View.GONE);
            mWaterMark3.setVisibility(View.GONE);
            mWaterMark4.setVisibility(View.GONE);
            return;
        }
        String number = "No. " + studentAvatar.getCard();
        mWaterMark1.setVisibility(View.VISIBLE);
        mWaterMark1.setText(number);
        mWaterMark2.setVisibility(View.VISIBLE);
        mWaterMark2.setText(number);
        mWaterMark3.setVisibility(View.VISIBLE);
        mWaterMark3.setText(number);
        mWaterMark4.setVisibility(View.VISIBLE);
        mWaterMark4.setText(number);
    }

    /**
     * 初始化xyz
     */
    public void initXyzPlayerConfig() {
        //显示xyz加载框
        showXyzLoadView();
        //初始化xyz组件
        if (xyzConfigManager == null){
            // Reuses an existing manager, so repeated load_xyz events only re-register the
            // callback and restart the graffiti frame setup.
            xyzConfigManager = new XyzConfigManager();
        }

        // True hides the whole overlay; false keeps it visible and swaps the loading view for the
        // error view with the reload button.
        xyzConfigManager.setIXyzEventCallBack(success -> {
            if (success) {
                hideXyzLoad();
            } else {
                showXyzLoadError();
            }
        });
        OnlineLog.logI(TAG, "initXyzPlayerConfig", "初始化xyz组件 graffitiHolderFacade " + graffitiHolderFacade);

        // Passes the subclass config together with the facade, which is still null when the
        // context does not provide one.
        xyzConfigManager.initGriffFrame(getGraffitiConfigMode(), graffitiHolderFacade);
    }

    /**
     * Acts only after loadXyzView has found the overlay root.
     */
    private void hideXyzLoad() {
        if (mXyzLoadViewRoot != null) {
            LogUtil.d(TAG, "hideXyzLoad");
            mXyzLoadViewRoot.setVisibility(View.GONE);
        }

    }

    /**
     * Each view is checked on its own, so an error reported before the overlay was inflated only
     * gets logged.
     */
    private void showXyzLoadError() {
        if (mXyzLoadViewRoot != null) {
            mXyzLoadViewRoot.setVisibility(View.VISIBLE);
        }

        if (mXyzLoadView != null) {
            mXyzLoadView.setVisibility(View.GONE);
        }

        if (mXyzLoadErrorView != null) {
            mXyzLoadErrorView.setVisibility(View.VISIBLE);
        }

        OnlineLog.logI(TAG, "showXyzLoadError", "展示错误页面");
    }

    /**
     * Registers the teaching-type observers first, then the position and channel-message
     * observers, then starts whiteboard recovery.
     */
    private void initChannelListener() {
        initTypeListener();
        //初始化直播坐标监听
        baseClassVM.getCourseWarePosLiveData().observe(activity, rectF -> {
            baseLayerCourseVm.updateRectF(rectF);
            if (mIRtcScreenSharingHolder != null){
                mIRtcScreenSharingHolder.updateRectF(rectF);
            }
            if (synScreenHolder != null){
                synScreenHolder.updateRectF(rectF);
            }
            if (abGroupAssembleHolder != null) {
                abGroupAssembleHolder.updateRectF(rectF);
            }

            if (smallClassCourseWareViewModel != null) {
                smallClassCourseWareViewModel.courseWarePositionEvent.setValue(rectF);
            }
            if (cloudCourseWareViewModel != null) {
                cloudCourseWareViewModel.courseWarePositionEvent.setValue(rectF);
            }
            updateXyzViewRectF();
            updateXyzViewGraffiRectF();
        });

        // Every channel message goes to the layer VM; only whiteBoardAuthorized messages with a
        // body are additionally parsed here into graffiti authorisation modes.
        baseClassVM.getChannelMsgLiveData().observe(activity, groupChatMessageEntity -> {
            baseLayerCourseVm.onReceiveMessage(groupChatMessageEntity);

            if (groupChatMessageEntity != null) {
                Map body = groupChatMessageEntity.body;
                if ("whiteBoardAuthorized".equals(groupChatMessageEntity.type)
                        && body != null) {
                    List<GraffitiAuthorizeMode> authorizeModeList = null;
                    // A body of the wrong shape, such as a missing stuId or index, throws and is
                    // logged remotely. Entries parsed before the failing one are still published
                    // below; a failure before the list is created leaves it null, and then nothing
                    // is published.
                    try {
                        List<Map> students = (List<Map>) body.get("students");
                        // A missing or empty students array leaves the list null, so no
                        // authorisation is published.
                        if (students != null && students.size() > 0) {
                            authorizeModeList = new ArrayList<>(students.size());
                            for (Map student : students) {
                                if (student != null) {
                                    GraffitiAuthorizeMode graffitiAuthorizeMode = new GraffitiAuthorizeMode();
                                    // stuId may arrive as any JSON number and is stored as text
                                    // through longValue, for example 1024.0 becomes "1024".
                                    graffitiAuthorizeMode.setStuId("" + ((Number) student.get("stuId")).longValue());
                                    graffitiAuthorizeMode.setIndex(((Number) student.get("index")).intValue());
                                    graffitiAuthorizeMode.setStuName((String) student.get("stuName"));
                                    graffitiAuthorizeMode.setMarsName((String) student.get("nickName"));
                                    graffitiAuthorizeMode.setStatus((String) student.get("status"));
                                    authorizeModeList.add(graffitiAuthorizeMode);
                                }
                            }
                        }
                    } catch (Exception e) {
                        aliLog("exception", e.getMessage());
                    }
                    // The list is stored on the shared class VM first, then applied to the local
                    // student.
                    if (authorizeModeList != null) {
                        aliLog("Authorized", authorizeModeList.toString());
                        baseClassVM.getGraffitiAuthorizeUser().setValue(authorizeModeList);
                        dealGraffitiAuthorize(authorizeModeList);
                    }
                }
            }
        });
        initGraffitiAuthorRecover();
    }

    /**
     * Each value posted to the live_learning_mark_report bus channel triggers one screenshot and
     * mark report; the string payload itself is ignored.
     */
    private void initMarkListener() {
        LiveDataBus.get().with("live_learning_mark_report", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //标记上报
                reportLiveLearningMark();
            }
        });
    }

    /**
     * Takes the screenshot first so its URL can be part of the mark; the report is only sent from
     * the upload's success callback.
     */
    private void reportLiveLearningMark() {
        // 先截屏，再上报标记
        capture(new CaptureUploadListener() {
            @Override
            public void onSuccess(String picUrl) {
                LogUtil.e("BaoSen", "直播截图url == " + picUrl);
                // Fixed mark fields: custom type 4 with its display name, mark time 0 and video
                // type 1 for live, plus the current course id as the courseware id.
                Map<String, Object> params = new HashMap<>();
                params.put("coursewareScreenshotUrl", picUrl);
                params.put("markType", 4); // 标记类型：自定义
                params.put("markTypeName", "自定义"); // 标记类型名称
                params.put("markTime", 0);  // 标记时间
                params.put("videoType", 1);  // 视频类型：直播
                params.put("coursewareId", AppGlobal.getInstance().getCourseId()); // 课件id
                // On success a confirmation text is posted on the
                // hide_microphone_icon_when_disabled_tips bus channel for display; on failure the
                // returned error text is shown as a centred toast.
                LearningMarkNetLogic.reportLearningMark(new LearningMarkNetLogic.LearningMarkCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.e("BaoSen", "标记上报成功");
                        // 通知标记上报成功
                        LiveDataBus.get().with("hide_microphone_icon_when_disabled_tips", String.class).setValue("已标记，可在回放中查看");
                    }

                    @Override
                    public void onError(String error) {
                        LogUtil.e("BaoSen", "标记上报失败");
                        Toasty.showToastContentCenter(getContext(), error, -1);
                    }
                }, params);
            }
        });
    }

    /**
     * Fetched from the activity's ViewModelProvider, so the instance is shared with other
     * components of the same activity.
     */
    protected SmallClassCourseWareViewModel getSmallClassCourseWareViewModel() {
        if (smallClassCourseWareViewModel == null) {
            smallClassCourseWareViewModel = ViewModelProviders.of(activity).get(SmallClassCourseWareViewModel.class);
        }
        return smallClassCourseWareViewModel;
    }

    /**
     * Fetched from the activity's ViewModelProvider in the same way as the small-class courseware
     * view model.
     */
    protected CloudCourseWareViewModel getCloudCourseWareViewModel() {
        if (cloudCourseWareViewModel == null) {
            cloudCourseWareViewModel = ViewModelProviders.of(activity).get(CloudCourseWareViewModel.class);
        }
        return cloudCourseWareViewModel;
    }

    /**
     * Both courseware view models are fetched first, because the observers below write to them
     * without null checks.
     */
    private void initCourseWareVM() {
        /*************************课件*************************/
        getSmallClassCourseWareViewModel();
        getCloudCourseWareViewModel();

        // Course and reconnect events go to both courseware view models; the authorisation and
        // pomelo reconnect events below go only to the small-class one.
        mViewModel = ViewModelProviders.of(activity).get(SmallClassViewModel.class);

        //课程事件
        mViewModel.getCourseEvent().observe(activity, object -> {
            LogUtil.d(TAG, "pomelo 消息onChanged " + object);
            smallClassCourseWareViewModel.courseInfoEvent.setValue(object);
            cloudCourseWareViewModel.courseInfoEvent.setValue(object);
        });

        //pomelo课程信息 断线重连
        mViewModel.getCourseReconnectEvent().observe(activity, flag -> {
            LogUtil.d(TAG, "课件重连 reconnect " + flag);
            smallClassCourseWareViewModel.courseReconnectEvent.setValue(flag);
            cloudCourseWareViewModel.courseReconnectEvent.setValue(flag);
        });

        //授权数据
        mViewModel.getOperationCourseWareStudentEvent().observe(activity, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                LogUtil.d(TAG, "授权学生 " + map);
                smallClassCourseWareViewModel.operationCourseWareStudentEvent.setValue(map);
            }
        });

        mViewModel.allAuthorizedCourseWareStudentEvent.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtil.d(TAG, "交互游戏全员授权学生 " + s);
                smallClassCourseWareViewModel.operationAllAuthorizedStudentEvent.setValue(s);
            }
        });

        mViewModel.polemoReconnectEvent.observe(activity, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                //pomelo断线重连时
                smallClassCourseWareViewModel.pomeloReconnectEvent.setValue(aBoolean);
            }
        });

        // Log report requests from the layer VM reach both courseware view models.
        baseLayerCourseVm.courseLogReport.observe(activity, s -> {
            LogUtil.d(TAG, "课件信息收集日志上报通知 " + s);
            smallClassCourseWareViewModel.courseLogReportEvent.setValue(s);
            cloudCourseWareViewModel.courseLogReportEvent.setValue(s);
        });

        /*************************课件*************************/

        //初始化课件mars返回的数据监听
        channelViewModel = ViewModelProviders.of(Objects.requireNonNull(activity)).get(ChannelViewModel.class);

        CourseWareTransportManager.getInstance().setChannelViewModel(channelViewModel);
        channelViewModel.getRoomChatMessageLiveData().observe(activity, roomChatMessageEntity -> {
            if (roomChatMessageEntity != null){
                // Only messages addressed to the courseware room count as courseware info; their
                // content must be JSON object text, otherwise the parse error is logged remotely
                // and the message is dropped.
                if(TextUtils.equals(roomChatMessageEntity.toRoomId,channelViewModel.getCourseWareRoomId())){
                    String courseInfo = roomChatMessageEntity.content;
                    try {
                        JSONObject jsonObject = new JSONObject(courseInfo);
                        smallClassCourseWareViewModel.courseInfoEvent.setValue(jsonObject);
                        cloudCourseWareViewModel.courseInfoEvent.setValue(jsonObject);
                        AliyunLogManager.logger().addMainModule("CourseMars")
                                .addSubModule("channelViewModel")
                                .addContent("课件mars信道消息：" + courseInfo)
                                .log();
                        LogUtil.d("CourseMars", "mars信道消息 "  + courseInfo);
                    } catch (JSONException e) {
                        AliyunLogManager.logger().addMainModule("CourseMars")
                                .addSubModule("channelViewModel")
                                .addContent("mars信道解析课间数据error " + Log.getStackTraceString(e))
                                .log();
                        LogUtil.d("CourseMars", "mars信道消息 "  + courseInfo);
                        e.printStackTrace();
                    }
                }
            }
        });

        // 属性赋给接口实现类
        ICourseWareService courseWareService = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();

        courseWareService.setICourseWareLayerListener(new ICourseWareService.ICourseWareLayerListener() {
            @Override
            public void setToCourseLayerToastModel(boolean open) {
                showCourseWareToast(open);
            }

            @Override
            public void setToCourseLayerOperationCourseWareStudent(List list) {
                baseClassVM.operationCourseWareStudentLiveData.setValue(list);
            }

        });

        // Fetched and bound only once; it gets the current rectangle straight away, which may
        // still be null if no position has been published yet.
        if (abGroupAssembleHolder == null) {
            abGroupAssembleHolder = getGroupAssembleHolder();
            abGroupAssembleHolder.bindVm(activity);
            //首次加载组件显示的问题
            RectF position = baseClassVM.getCourseWarePosLiveData().getValue();
            abGroupAssembleHolder.updateRectF(position);
        }
    }

    /**
     * Posts a type 11 open or type 12 close toast model to the class VM's toast live data.
     */
    private void showCourseWareToast(boolean isOpenCourse) {
        SeatToastModel toastModel = isOpenCourse ? showOpenCourseToast() : showCloseCourseToast();
        if (baseClassVM != null) {
            baseClassVM.getToastModelMutableLiveData().setValue(toastModel);
        }
    }

    /**
     * Replays whiteboard state: every listed student's nickname is registered as a sender, the
     * entry whose id matches the local student restores this user's graffiti permission, and
     * recoverForce runs after the loop.
     */
    private void initGraffitiAuthorRecover() {
        baseClassVM.whiteBoardLiveData.observe((LifecycleOwner) getContext(), new androidx.lifecycle.Observer<List<ClassStateMessage.WhiteBoardStudent>>() {
            @Override
            public void onChanged(List<ClassStateMessage.WhiteBoardStudent> whiteBoardStudents) {
                LogUtil.d(TAG,"恢复消息"+whiteBoardStudents.toString());
                for (ClassStateMessage.WhiteBoardStudent student : whiteBoardStudents) {
                    if (graffitiHolderFacade != null) {
                        graffitiHolderFacade.addSendName(student.getNickName());
                        // Compares numeric ids here; the id only becomes text when stored in the
                        // mode.
                        if (student.getStuId() == AppGlobal.getInstance().getUserInfo().stuId) {
                            GraffitiAuthorizeMode graffitiAuthorizeMode = new GraffitiAuthorizeMode();
                            graffitiAuthorizeMode.setStuName(student.getStuName());
                            graffitiAuthorizeMode.setMarsName(student.getNickName());
                            graffitiAuthorizeMode.setIndex(student.getIndex());
                            graffitiAuthorizeMode.setStuId(student.getStuId() + "");
                            graffitiAuthorizeMode.setStatus(student.getStatus());
                            baseClassVM.getGraffitiState().setValue(graffitiAuthorizeMode.isGraffiti());
                            graffitiHolderFacade.authorGraffiti(graffitiAuthorizeMode);
                        }
                    }
                }
                if (graffitiHolderFacade != null) {
                    graffitiHolderFacade.recoverForce();
                }
            }
        });
    }

    /**
     * Same per-student pass as recovery, but driven by a live authorisation message; the local
     * numeric id is turned into text before comparing, and the open or close graffiti toast hook
     * runs for the local student.
     */
    private void dealGraffitiAuthorize(List<GraffitiAuthorizeMode> authorizeModeList) {
        if (authorizeModeList != null) {
            for (GraffitiAuthorizeMode graffitiAuthorizeMode : authorizeModeList) {
                if (graffitiHolderFacade != null) {
                    graffitiHolderFacade.addSendName(graffitiAuthorizeMode.getMarsName());
                    if (TextUtils.equals(graffitiAuthorizeMode.getStuId(), AppGlobal.getInstance().getUserInfo().stuId + "")) {
                        baseClassVM.getGraffitiState().setValue(graffitiAuthorizeMode.isGraffiti());
                        graffitiHolderFacade.authorGraffiti(graffitiAuthorizeMode);
                        if (graffitiAuthorizeMode.isGraffiti()) {
                            showOpenGraffitiToast(AppGlobal.application);
                        } else {
                            showCloseGraffitiToast(AppGlobal.application);
                        }
                    }
                }
            }
        }
    }

    private void showCloseGraffitiToast(Context context) {

    }

    private void showOpenGraffitiToast(Context context) {

    }

    private void initTypeListener() {

        //处理授课方式变换前的消息
        baseClassVM.getDealBeforeteachingTypeMutableLiveData().observe(activity, new Observer<TeachingType>() {
            @Override
            public void onChanged(TeachingType teachingType) {
                if (teachingType == null) {
                    return;
                }
                TeachingType deal = new TeachingType();
                //判断rtc屏幕共享是否开启，优先级最高
                if (baseLayerCourseVm.getRtcScreenSharingAction().getValue() != null && baseLayerCourseVm.getRtcScreenSharingAction().getValue().isSharing()) {
                    TeachingTypeLog.logI(TAG, "当前正在RTC 屏幕共享 ");
                    deal.setType(TeachingType.Type.NONE);
                } else {
                    deal.setType(teachingType.getType());
                }
                sendTeachingType(deal);
            }
        });

        // The published teaching type is what actually switches the layer VM; null values are only
        // logged.
        baseClassVM.getTeachingTypeMutableLiveData().observe(activity, new Observer<TeachingType>() {
            @Override
            public void onChanged(TeachingType teachingType) {
                if (teachingType != null){
                    baseLayerCourseVm.changeTeachingType(teachingType);
                }else{
                    TeachingTypeLog.logI("BaseLayerCoursewareController", "onChanged: 收到的老师授课方式消息为null");
                }
            }
        });


        // A teacher mic change is sent as an audio-state command on a copy of the current RTC
        // action, so the stored action stays unchanged. In group discussion with the teacher
        // present in the group, the value is used as is; in every other case it is inverted, so
        // true gives openMic false. Nothing is sent until an RTC action has been stored.
        baseClassVM.getOpenTeacherMic().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RtcScreenShareLog.logI("BaseLayerCoursewareController", "收到老师麦克风状态消息 ： " + aBoolean);
                if (aBoolean == null) {
                    return;
                }

                RtcScreenShareAction rtcScreenShareAction = baseLayerCourseVm.getRtcScreenSharingAction().getValue();
                if (rtcScreenShareAction != null) {
                    RtcScreenShareAction clone = rtcScreenShareAction.cloneNew();
                    boolean openMic;
                    if (CourseMode.isGroupDiscuss()) {
                        //用来标记是否是当前老师是否进去该组，进入则需要开一下麦克风。没进入则做反向处理。
                        boolean teacherIsExist = CourseMode.isInOtherDiscussGroup(CourseMode.getTeacherEnterDiscussId());
                        if (teacherIsExist) {
                            openMic = aBoolean;
                        } else {
                            openMic = !aBoolean;
                        }
                    } else {
                        openMic = !aBoolean;
                    }
                    clone.setOpenMic(openMic);
                    clone.setAction("action_change_audio_state");
                    mIRtcScreenSharingHolder.command(clone);
                }
            }
        });
        //RTC屏幕共享事件处理
        baseLayerCourseVm.getRtcScreenSharingAction().observe(activity, new Observer<RtcScreenShareAction>() {
            @Override
            public void onChanged(RtcScreenShareAction rtcScreenShareAction) {
                if (rtcScreenShareAction == null) {
                    return;
                }
                //RTC 屏幕共享事件
                baseClassVM.isShareRtc.setValue(rtcScreenShareAction.isSharing());
                if (mIRtcScreenSharingHolder != null) {
                    if (rtcScreenShareAction.isSharing()) {
                        // When sharing starts, openMic follows the same mapping as the mic
                        // observer, and an unknown mic state (null) always gives false.
                        Boolean rtcOpenMic = baseClassVM.getOpenTeacherMic().getValue();
                        boolean openMic = false;
                        if (CourseMode.isGroupDiscuss()) {
                            //用来标记是否是当前老师是否进去该组，进入则需要开一下麦克风。没进入则做反向处理。
                            boolean teacherIsExist = CourseMode.isInOtherDiscussGroup(CourseMode.getTeacherEnterDiscussId());
                            if (teacherIsExist) {
                                openMic = rtcOpenMic != null && rtcOpenMic;
                            } else {
                                openMic = rtcOpenMic != null && !rtcOpenMic;
                            }
                        } else {
                            openMic = rtcOpenMic != null && !rtcOpenMic;
                        }
                        rtcScreenShareAction.setOpenMic(openMic);
                    }
                    mIRtcScreenSharingHolder.command(rtcScreenShareAction);
                }
                TeachingType type = new TeachingType();
                if (rtcScreenShareAction.isSharing()) {
                    type.setType(TeachingType.Type.NONE);
                } else {
                    if (baseClassVM.getDealBeforeteachingTypeMutableLiveData().getValue() != null) {
                        type.setType(baseClassVM.getDealBeforeteachingTypeMutableLiveData().getValue().getType());
                    } else {
                        type.setType(TeachingType.Type.NONE);
                    }
                }
                sendTeachingType(type);
            }
        });

        // A navigation refresh is passed on to the layer VM.
        baseClassVM.getNavigationRefreshLiveData().observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (baseLayerCourseVm != null) {
                    baseLayerCourseVm.onRefreshBtnClick();
                }
            }
        });

        // Graffiti messages emitted by the layer VM are fed back into its own
        // receivedGraffitiMessage.
        baseLayerCourseVm.getGraffitiMessageInfoMutableLiveData().observe(activity, new Observer<GraffitiMessageInfo>() {
            @Override
            public void onChanged(GraffitiMessageInfo graffitiMessageInfo) {
                if (baseLayerCourseVm != null) {
                    baseLayerCourseVm.receivedGraffitiMessage(graffitiMessageInfo);
                }
            }
        });

        // load_xyz shows the overlay and sets up the manager, unload_xyz releases it and sets it
        // to null, and any other value is only logged.
        baseLayerCourseVm.xyzTeachingTypeEvent.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                OnlineLog.logI(TAG, "当前是xyz授课方式", type);
                //帧变化 ，xyz相关的逻辑处理
                if ("load_xyz".equals(type)) {
                    initXyzPlayerConfig();
                } else if ("unload_xyz".equals(type)) {
                    releaseXyzDispatchConfig();
                }
            }
        });
    }

    /**
     * Publishes only a change: if the current type already equals the requested one it is logged
     * and skipped, so the teaching-type observer does not run twice for the same type.
     */
    private void sendTeachingType(TeachingType deal) {
        if (baseClassVM.getTeachingTypeMutableLiveData().getValue() != null && baseClassVM.getTeachingTypeMutableLiveData().getValue().getType() == deal.getType()) {
            TeachingTypeLog.logI("BaseLayerCoursewareController", "当前已经是该授课方式" + deal.getType());
        } else {
            TeachingTypeLog.logI("BaseLayerCoursewareController", "发送切换授课方式消息 =》" + deal.getType());
            baseClassVM.getTeachingTypeMutableLiveData().setValue(deal);
        }
    }

    /**
     * Writes to the local log and to the remote log under TAG with subModule as the sub module;
     * the local line joins the two without a separator.
     */
    private void aliLog(String subModule, String message) {
        LogUtil.d(TAG, subModule + message);
        AliyunLogManager.logger().addMainModule(TAG).addSubModule(subModule).addObjContent(message).log();
    }

    /**
     * Delegates to the layer VM, which reports through the callback.
     */
    public void getCoursewareData(CourseWareInfoReportCallBack callBack) {
        baseLayerCourseVm.getData(callBack);
    }

    /**
     * Toast type 11 with the course-open tip string; showCloseCourseToast uses type 12 with the
     * close tip.
     */
    public SeatToastModel showOpenCourseToast() {
        SeatToastModel toastModel = new SeatToastModel();
        toastModel.setToastType(11);
        toastModel.msg = activity.getString(R.string.online_xolsc_course_open_tip);
        return toastModel;
    }

    /**
     * Toast type 12 with the course-close tip string, chosen by showCourseWareToast when the
     * course is closed.
     */
    public SeatToastModel showCloseCourseToast() {
        SeatToastModel toastModel = new SeatToastModel();
        toastModel.setToastType(12);
        toastModel.msg = activity.getString(R.string.online_xolsc_course_close_tip);
        return toastModel;
    }

}
