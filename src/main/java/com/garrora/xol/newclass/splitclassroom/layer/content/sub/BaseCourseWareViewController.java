/*
 * Base controller for the classroom courseware layer: it sets up shared view models, holders and
 * teaching frames, then turns LiveData and bus events into view changes. setupView creates the
 * graffiti facade, the sync-screen holder, the frame map and the RTC screen-share holder before it
 * registers observers, because those observers use them. Channel messages go through
 * authorization, picture and graffiti-data handlers. The small-blackboard pictures are kept in
 * picInfoList (data), picTagList (views tagged by picture id) and picShow (their container), and
 * these change together. onDetach releases the sync holder, the xyz config and every frame;
 * subclasses supply views and frames through the abstract methods.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.classdispatch.model.ScreenModeBean;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.global.WhiteBoardPicInfo;
import com.garrora.xol.base.business.global.WhiteBoardPicWindowInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseware.CourseWareTransportManager;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.ISynScreenHolder;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.SynScreenHolder;
import com.garrora.xol.newclass.business.smallclassroom.vm.SmallClassViewModel;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.newclassroom.bean.CourseWare;
import com.garrora.xol.newclass.newclassroom.bean.CourseWareSizeInfo;
import com.garrora.xol.newclass.newclassroom.bean.RealSize;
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
import com.garrora.xol.newclass.newclassroom.timer.GroupingTimeViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.GroupingTipsViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.IGroupingTimeViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.IGroupingTipsViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.ITimerViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.TimerViewHolder;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.newclass.utility.CaptureReporterKt;
import com.garrora.xol.newclass.utility.CaptureUploadListener;
import com.garrora.xol.online.courseware.viewmodel.CloudCourseWareViewModel;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课件层控制器
 */
public abstract class BaseCourseWareViewController<T extends ViewBinding> extends BaseViewController<T, CourseWareViewModel> {
    /**
     * Used as the tag for debug logs and as the main module in aliLog uploads.
     */
    private static final String TAG = "BaseLayerCoursewareCont";
    /**
     * Bound to the main looper, so each image load attempt posted by loadImage, retries included,
     * runs on the UI thread as a separate message rather than nested inside the failing callback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Activity-scoped view models, so every controller on the same activity shares one instance;
     * the two courseware ones are filled lazily by their getters and then receive relayed events.
     */
    protected CloudCourseWareViewModel cloudCourseWareViewModel;
    protected SmallClassCourseWareViewModel smallClassCourseWareViewModel;
    protected SmallClassViewModel smallClassViewModel;
    protected ChannelViewModel channelViewModel;
    /**
     * Created once in initCourseWareVM from the subclass; afterwards the position observer passes
     * it every new courseware rect.
     */
    protected AbGroupAssembleHolder abGroupAssembleHolder;

    /**
     * Set only when the context implements IGraffitiProvider; while it is null, both authorization
     * handlers skip every student, and initXyzPlayerConfig passes null on.
     */
    protected IGraffitiManager graffitiHolderFacade;
    protected SysGraffitiHolder sysGraffitiHolder;

    /**
     * Not assigned in this class; updateXyzViewGraffiRectF resizes it together with the xyz root
     * and does nothing while it is null.
     */
    protected View mGriffView;

    /**
     * 背景图
     */
    protected FrameLayout board_griff_view;
    /**
     * Shown only while the teaching type is WHITE_BOARD; its background is swapped by the
     * switch_white_board_color bus event.
     */
    protected FrameLayout white_board_bg;
    /**
     * Failure count per image URL for loadImage retries; an entry is removed when a load succeeds
     * or when retrying stops.
     */
    private HashMap<String, Integer> failureMap = new HashMap<>();
    /**
     * Created lazily by initXyzPlayerConfig and set to null by releaseXyzDispatchConfig, so a
     * later load_xyz event builds a new manager.
     */
    private XyzConfigManager xyzConfigManager;
    /**
     * The four watermark views must be assigned by the subclass before initWaterMark runs, since
     * it writes to all four without null checks.
     */
    protected TextView mWaterMark1;
    protected TextView mWaterMark2;
    protected TextView mWaterMark3;
    protected TextView mWaterMark4;
    //本地已经缓存的list
    public List<WhiteBoardPicInfo> picInfoList = new ArrayList<>();
    /**
     * Container of the picture views; close hides it once its last child is gone, and open and
     * move show it.
     */
    protected FrameLayout picShow;
    //图片列表
    public List<ImageView> picTagList = new ArrayList<>();
    /**
     * Filled from getFrameMap in setupView and handed to the frame manager; onDetach unloads every
     * frame and empties it.
     */
    private Map<TeachingType.Type, ITeachingFrame> frameMap;
    /**
     * Built in setupView around the subclass screen-share view; the mic and screen-share observers
     * send commands through it.
     */
    protected IRtcScreenSharingHolder mIRtcScreenSharingHolder;
    protected ISynScreenHolder synScreenHolder;

    // 计时器、分组计时、分组提示holder
    private ITimerViewHolder mTimerViewHolder;
    /**
     * Each factory result may be null; initTeachTools binds only the holders it got.
     */
    private IGroupingTimeViewHolder mGroupingTimeHolder;
    private IGroupingTipsViewHolder mTipsViewHolder;

    /**
     * The xyz views are looked up by loadXyzView after the stub is inflated; they stay null until
     * then, which is why hideXyzLoad and showXyzLoadError check for null.
     */
    protected LinearLayout mXyzLoadErrorView;
    protected LinearLayout mXyzLoadView;
    protected ConstraintLayout mXyzLoadViewRoot;
    protected ViewStub mXyzLoadViewStub;
    protected Button mXyzReloadBtn;
    private int nun_p = 0;

    public BaseCourseWareViewController(ViewGroup root) {
        super(root);
    }


    @Override
    public CourseWareViewModel setupSubViewModel() {
        // Scoped to the activity, so this controller and any other on the same activity get the
        // same CourseWareViewModel.
        return ViewModelProviders.of(activity).get(CourseWareViewModel.class);
    }

    @Override
    public void setupView(View root) {
        // Each step below creates an object that later observers use: the RTC holder, the frame
        // manager and the view models all exist before initChannelListener registers observers,
        // because a LiveData observer may be called with a stored value once its owner is active.
        if (getContext() instanceof IGraffitiProvider) {
            graffitiHolderFacade =
                    ((IGraffitiProvider) getContext()).getGraffitiFacade();
        }
        synScreenHolder = SynScreenHolder.createSynScreenHolder();
        frameMap = getFrameMap();
        // The frame manager gets the subclass frames before any teaching type change can reach
        // changeTeachingType.
        subViewModel.createFrameManager().init(frameMap);
        mIRtcScreenSharingHolder = new RtcScreenSharing(getScreenShareView());
        // Must run before initChannelListener: the position observer writes into
        // smallClassCourseWareViewModel, cloudCourseWareViewModel and abGroupAssembleHolder, which
        // this call fills.
        initCourseWareVM();
        initChannelListener();

        // 打标
        initMarkListener();
        // 计时器、分组计时、分组提示
        initTeachTools(root);
        // 适配处理
        if (AppGlobal.getInstance().defaultSetting) {
            // Runs only while AppGlobal.defaultSetting is true; the response may write a new
            // defaultSetting value back.
            getScreenModeConfig();
        }
    }

    /**
     * 初始化计时器等授课工具
     */
    private void initTeachTools(View root) {

        // The three holders are bound to the same root and the shared subViewModel; a factory that
        // returns null only leaves that tool out.
        mTimerViewHolder = TimerViewHolder.createTimerViewHolder();
        mGroupingTimeHolder = GroupingTimeViewHolder.createTimerViewHolder();
        mTipsViewHolder = GroupingTipsViewHolder.createTimerViewHolder();

        if (mTimerViewHolder != null) {
            mTimerViewHolder.setHolderControlContent(root, subViewModel);
        }
        if (mGroupingTimeHolder != null) {
            mGroupingTimeHolder.setHolderControlContent(root, subViewModel);
        }
        if (mTipsViewHolder != null) {
            mTipsViewHolder.setHolderControlContent(root, subViewModel);
        }
    }

    @Override
    public void onDetach() {
        // Release happens after the superclass detach; each frame is unloaded before the map is
        // cleared, so a second detach finds an empty map and unloads nothing twice.
        super.onDetach();

        if (synScreenHolder != null) {
            synScreenHolder.release();
        }
        releaseXyzDispatchConfig();
        //释放所有播放器
        if (frameMap != null) {
            for (Map.Entry<TeachingType.Type, ITeachingFrame> frame :
                    frameMap.entrySet()) {
                frame.getValue().unload();
            }
            frameMap.clear();
        }
    }

    /**
     * Setting the field to null even when it was already null means a repeated call does nothing,
     * and the next initXyzPlayerConfig creates a fresh manager.
     */
    private void releaseXyzDispatchConfig() {
        if (xyzConfigManager != null) {
            xyzConfigManager.releaseXyzDispatchConfig();
        }
        xyzConfigManager = null;
    }

    public void capture(CaptureUploadListener captureUploadListener) {
        // Screenshots the whole layer root and uploads it, passing the RTC holder's user id when
        // the holder exists and null otherwise; the result arrives through the listener.
        CaptureReporterKt.captureAndUpload(mIRtcScreenSharingHolder != null ?
                        mIRtcScreenSharingHolder.userId() : null,
                binding.getRoot(),
                captureUploadListener);
    }


    public void updateXyzViewRectF() {
        updateViewRectF(mXyzLoadViewRoot);
    }
    public void updateXyzViewGraffiRectF() {
        updateViewRectF(mGriffView);
    }

    /**
     * Copies only the size of the current courseware rect into the view's layout params,
     * truncating each float; for RectF(0,0,1280.6,720.4) the view becomes 1280x720 and its
     * position is left unchanged. It does nothing when the view or the rect is null, and it casts
     * the params to FrameLayout.LayoutParams, so the view's parent must be a FrameLayout.
     */
    public void updateViewRectF(View view) {
        RectF courseWarePosLiveData = subViewModel.getCourseWarePosLiveData().getValue();
        if (view == null || courseWarePosLiveData == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        frameLayoutParams.width = (int) courseWarePosLiveData.width();
        frameLayoutParams.height = (int) courseWarePosLiveData.height();
        view.setLayoutParams(frameLayoutParams);
    }
    /**
     * Used as the RTC holder's view and shown or hidden by the screen-share observers.
     */
    protected abstract FrameLayout getScreenShareView();

    /**
     * 显示Xyz的加载页面
     */
    protected void loadXyzView() {
        // The stub is inflated only the first time, while it still has a parent; the views are
        // then looked up on the whole activity rather than on this layer's root.
        if (mXyzLoadViewStub.getParent() != null) {
            mXyzLoadViewStub.inflate();
        }
        LogUtil.d(TAG, "showXyzLoadView");
        mXyzLoadViewRoot = activity.findViewById(R.id.xyz_root);
        mXyzLoadErrorView = activity.findViewById(R.id.ll_xyz_error);
        mXyzLoadView = activity.findViewById(R.id.ll_xyz_load);
        mXyzReloadBtn = activity.findViewById(R.id.xyz_reload_btn);
        // Reload puts the loading state back and asks the manager to fetch the source again; the
        // result comes back through the callback set in initXyzPlayerConfig.
        mXyzReloadBtn.setOnClickListener(v -> {
            mXyzLoadView.setVisibility(View.VISIBLE);
            mXyzLoadErrorView.setVisibility(View.GONE);
            if (xyzConfigManager != null) {
                xyzConfigManager.getPeiQiSource(false);
            }
        });
        mXyzLoadView.setVisibility(View.VISIBLE);
        mXyzLoadErrorView.setVisibility(View.GONE);
        // 更新Xyz层位置
        updateXyzViewRectF();
        updateXyzViewGraffiRectF();
    }

    public void initWaterMark() {
        // With a card value such as 123, all four watermarks show "No. 123"; without student info
        // or without a card, all four are hidden.
        StudentAvatar stuInfo = StdDecorateManager.getInstance().getStudentAvant();
        if (stuInfo != null && stuInfo.getCard() != null) {
            String card = stuInfo.getCard();
            String card_txt = "No. " + card;
            mWaterMark1.setVisibility(View.VISIBLE);
            mWaterMark1.setText(card_txt);
            mWaterMark2.setVisibility(View.VISIBLE);
            mWaterMark2.setText(card_txt);
            mWaterMark3.setVisibility(View.VISIBLE);
            mWaterMark3.setText(card_txt);
            mWaterMark4.setVisibility(View.VISIBLE);
            mWaterMark4.setText(card_txt);

        } else {
            mWaterMark1.setVisibility(View.GONE);
            mWaterMark2.setVisibility(View.GONE);
            mWaterMark3.setVisibility(View.GONE);
            mWaterMark4.setVisibility(View.GONE);

        }
    }

    public void initXyzPlayerConfig() {
        // The subclass shows the loading view first; the manager is reused if one exists, and its
        // callback hides the whole xyz root on true or shows the error state on false.
        showXyzLoadView();
        if (xyzConfigManager == null) {
            xyzConfigManager = new XyzConfigManager();
        }
        xyzConfigManager.setIXyzEventCallBack(flag -> {
            if (flag) {
                hideXyzLoad();
            } else {
                showXyzLoadError();
            }
        });
        OnlineLog.logI(TAG, "initXyzPlayerConfig", "初始化xyz组件 graffitiHolderFacade " + graffitiHolderFacade);
        // The graffiti facade may still be null here when the context did not provide one.
        xyzConfigManager.initGriffFrame(getGraffitiConfigMode(), graffitiHolderFacade);
    }

    private void hideXyzLoad() {
        // Hides the whole root, so the loading and error children disappear with it.
        if (mXyzLoadViewRoot != null) {
            LogUtil.d(TAG, "hideXyzLoad");
            mXyzLoadViewRoot.setVisibility(View.GONE);
        }
    }
    private void showXyzLoadError(){
        // Shows the root with only the error child visible, so the reload button set in
        // loadXyzView can be used.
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
     * 通道类型变更处理
     */
    private void initChannelListener() {
        // Teaching-type observers are registered before the position and message observers.
        initTypeListener();
        //位置数据变更处理
        subViewModel.getCourseWarePosLiveData().observe(activity, rectF -> {
            // Fans each new courseware rect out to the view model, every holder and both
            // courseware view models, then resizes the xyz views; holders that are still null are
            // skipped.
            subViewModel.updateRectF(rectF);
            if (mIRtcScreenSharingHolder != null) {
                mIRtcScreenSharingHolder.updateRectF(rectF);
            }
            if (synScreenHolder != null) {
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
        //课件信息数据层分发处理
        subViewModel.getChannelMsgLiveData().observe(activity, message -> {
            // The view model receives every message, null included, before the null check below
            // stops local handling.
            subViewModel.onReceiveMessage(message);

            if (message == null) {
                return;
            }

            Map body = message.body;
            //授权
            if ("whiteBoardAuthorized".equals(message.type) && body != null) {
                List<GraffitiAuthorizeMode> whiteBoards = null;
                try {
                    List<Map<String, Object>> students = (List<Map<String, Object>>) ((Map<String, Object>) body).get("students");
                    if (students != null && students.size() > 0) {
                        whiteBoards = new ArrayList<>(students.size());
                        for (Map<String, Object> student : students) {
                            if (student != null) {
                                GraffitiAuthorizeMode whiteBoard = new GraffitiAuthorizeMode();
                                long stuId = ((Number) student.get("stuId")).longValue();
                                // The id is turned into a string so dealGraffitiAuthorize can
                                // compare it with the current user's id in string form.
                                whiteBoard.setStuId(stuId + "");
                                whiteBoard.setIndex(((Number) student.get("index")).intValue());
                                whiteBoard.setStuName((String) student.get("stuName"));
                                whiteBoard.setMarsName((String) student.get("nickName"));
                                whiteBoard.setStatus((String) student.get("status"));
                                whiteBoards.add(whiteBoard);
                            }
                        }
                    }
                } catch (Exception e) {
                    aliLog("exception", e.getMessage());

                }
                // Nothing is published when the students list was missing or empty, or when the
                // parse failed before the list was created.
                if (whiteBoards != null) {
                    aliLog("Authorized", whiteBoards.toString());
                    subViewModel.getGraffitiAuthorizeUser().setValue(whiteBoards);
                    dealGraffitiAuthorize(whiteBoards);
                }
            }

            if (cloudCourseWareViewModel != null) {
                // The cloud courseware view model gets every non-null message, whatever its type.
                cloudCourseWareViewModel.dealPicMessage(message);
            }
            //当前页面实时显示图片
            if ("resource".equals(message.type) && body != null) {
                //处理图片
                showWhiteBoardPic(body);
            }

            if ("graffitiData".equals(message.type) && body != null) {
                // A graffiti message whose non-empty "type" is not the whiteboard name ends
                // handling of that message; one with no type, or the whiteboard type, and a
                // non-empty pageId makes the client fetch that page's pictures.
                if (body.containsKey("graffiti")) {
                    Map map = (Map) body.get("graffiti");
                    if (body.containsKey("type") && !TextUtils.isEmpty((String) body.get("type"))) {
                        //不是小黑板方式
                        if (!TeachingType.Type.WHITE_BOARD.getName().equals(body.get("type"))) {
                            return;
                        }
                    }
                    if (map != null && map.containsKey("pageId") && !TextUtils.isEmpty((String) map.get("pageId"))) {
                        LogUtil.i_class("  当前teaching type 消息: getWhiteBoardPic pageId " + map.get("pageId"));
                        getWhiteBoardPic((String) map.get("pageId"));
                    }
                }
            }

        });


        // 恢复老师授权涂鸦
        initGraffitiAuthorRecover();

        LiveDataBus.get().with("switch_white_board_color", String.class).observe(activity, s -> {
            // "white" selects the white board drawable for both views; any other value, null
            // included, selects the default board drawable.
            if ("white".equals(s)) {
                if (board_griff_view != null) {
                    ImageManager.getInstance(getContext()).setCompressBackground(board_griff_view, R.drawable.online_xolsc_board_borad_white_bg);
                }
                if (white_board_bg != null) {
                    ImageManager.getInstance(getContext()).setCompressBackground(white_board_bg, R.drawable.online_xolsc_board_borad_white_bg);
                }
            } else {
                if (board_griff_view != null) {
                    ImageManager.getInstance(getContext()).setCompressBackground(board_griff_view, R.drawable.online_xolsc_board_borad_bg);
                }
                if (white_board_bg != null) {
                    ImageManager.getInstance(getContext()).setCompressBackground(white_board_bg, R.drawable.online_xolsc_board_borad_bg);
                }
            }
        });
    }

    /**
     * 打标监听
     */
    private void initMarkListener() {
        // Any value posted on this bus key, whatever its content, triggers a mark report.
        LiveDataBus.get().with("live_learning_mark_report", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                reportLiveLearningMark();
            }
        });
    }

    /**
     * 打标正式逻辑处理
     */
    private void reportLiveLearningMark() {
        // Captures the layer first; only after the upload reports a URL is the mark sent, carrying
        // that URL, fixed mark fields and the current course id. On success a tip string is posted
        // on the bus, and on failure the server message is shown as a toast.
        capture(new CaptureUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogUtil.e("BaoSen", "直播截图url == " + url);
                Map<String, Object> params = new HashMap<>();
                params.put("coursewareScreenshotUrl", url);
                params.put("markType", 4);
                params.put("markTypeName", "自定义");
                params.put("markTime", 0);
                params.put("videoType", 1);
                params.put("coursewareId", AppGlobal.getInstance().getCourseId());
                LearningMarkNetLogic.reportLearningMark(new LearningMarkNetLogic.LearningMarkCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtil.e("BaoSen", "标记上报成功");
                        LiveDataBus.get().with("hide_microphone_icon_when_disabled_tips", String.class).setValue("已标记，可在回放中查看");
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtil.e("BaoSen", "标记上报失败");
                        OnlineToastUtil.toastShort(msg);
                    }
                }, params);
            }
        });
    }

    /**
     * Fetches the activity-scoped instance only the first time and caches it in the field that the
     * observers read.
     */
    protected SmallClassCourseWareViewModel getSmallClassCourseWareViewModel() {
        if (smallClassCourseWareViewModel == null) {
            smallClassCourseWareViewModel = ViewModelProviders.of(activity).get(SmallClassCourseWareViewModel.class);

        }
        return smallClassCourseWareViewModel;
    }

    protected CloudCourseWareViewModel getCloudCourseWareViewModel() {
        if (cloudCourseWareViewModel == null) {
            cloudCourseWareViewModel = ViewModelProviders.of(activity).get(CloudCourseWareViewModel.class);

        }
        return cloudCourseWareViewModel;
    }

    /**
     * 课件能力
     */
    private void initCourseWareVM() {
        // 课件能力vm获取
        getSmallClassCourseWareViewModel();
        // Both courseware view models must be filled before the relays below run, since every
        // relay writes into them without null checks.
        getCloudCourseWareViewModel();
        // 课程事件能力类
        smallClassViewModel = ViewModelProviders.of(activity).get(SmallClassViewModel.class);
        // 课程事件
        smallClassViewModel.getCourseEvent().observe(activity, courseEvent -> {
            // Course events, reconnect events and log reports go to both courseware view models;
            // operation, authorization and reconnect events for the socket channel go only to the
            // small-class one.
            smallClassCourseWareViewModel.courseInfoEvent.setValue(courseEvent);
            cloudCourseWareViewModel.courseInfoEvent.setValue(courseEvent);
        });
        // 课程重连事件
        smallClassViewModel.getCourseReconnectEvent().observe(activity, s -> {
            smallClassCourseWareViewModel.courseReconnectEvent.setValue(s);
            cloudCourseWareViewModel.courseReconnectEvent.setValue(s);
        });
        // 操作课件事件
        smallClassViewModel.getOperationCourseWareStudentEvent().observe(activity, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                smallClassCourseWareViewModel.operationCourseWareStudentEvent.setValue(map);
            }
        });
        // 操作课件工具栏事件
        smallClassViewModel.allAuthorizedCourseWareStudentEvent.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                smallClassCourseWareViewModel.operationAllAuthorizedStudentEvent.setValue(s);
            }
        });
        smallClassViewModel.polemoReconnectEvent.observe(activity, s -> {
            smallClassCourseWareViewModel.pomeloReconnectEvent.setValue(s);
        });

        subViewModel.courseLogReport.observe(activity, back -> {
            smallClassCourseWareViewModel.courseLogReportEvent.setValue(back);
            cloudCourseWareViewModel.courseLogReportEvent.setValue(back);
        });

        // mars 频道
        channelViewModel = ViewModelProviders.of(Objects.requireNonNull(activity)).get(ChannelViewModel.class);
        CourseWareTransportManager.getInstance().setChannelViewModel(channelViewModel);
        // A channel message counts only when its target room equals the courseware room id; its
        // content must be a JSON object, which goes to both courseware view models as a course
        // event, and content that does not parse is logged and dropped.
        channelViewModel.getRoomChatMessageLiveData().observe(activity, roomChatMessageEntity -> {
            if (roomChatMessageEntity != null) {
                // 频道id是否一致
                boolean channelEquals = TextUtils.equals(roomChatMessageEntity.toRoomId
                        , channelViewModel.getCourseWareRoomId());
                if (channelEquals) {
                    String content = roomChatMessageEntity.content;
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        smallClassCourseWareViewModel.courseInfoEvent.setValue(jsonObject);
                        cloudCourseWareViewModel.courseInfoEvent.setValue(jsonObject);
                        AliyunLogManager.logger().addMainModule("CourseMars")
                                .addSubModule("channelViewModel")
                                .addContent("课件mars信道消息：" + content)
                                .log();
                        LogUtil.d("CourseMars", "mars信道消息 " + content);
                    } catch (JSONException e) {
                        AliyunLogManager.logger().addMainModule("CourseMars")
                                .addSubModule("channelViewModel")
                                .addContent("mars信道解析课间数据error " + Log.getStackTraceString(e))
                                .log();
                        e.printStackTrace();
                    }
                }
            }
        });
        // Looked up by route path through ARouter; the result is cast and used at once, so the
        // route must resolve to an ICourseWareService.
        ICourseWareService courseWareService = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();

        // The service sends back courseware open or close toasts and the list of students
        // operating the courseware; this layer publishes both through its view model.
        courseWareService.setICourseWareLayerListener(new ICourseWareService.ICourseWareLayerListener() {
            @Override
            public void setToCourseLayerToastModel(boolean visiable) {
                showCourseWareToast(visiable);
            }

            @Override
            public void setToCourseLayerOperationCourseWareStudent(List list) {
                subViewModel.getOperationCourseWareStudentLiveData().setValue(list);
            }
        });
        // Created once; it is bound to the activity and given the current rect, which may still be
        // null, and the position observer keeps it updated afterwards.
        if (abGroupAssembleHolder == null) {
            abGroupAssembleHolder = getGroupAssembleHolder();
            abGroupAssembleHolder.bindVm(activity);
            RectF callBackRectF = subViewModel.getCourseWarePosLiveData().getValue();
            abGroupAssembleHolder.updateRectF(callBackRectF);
        }
    }

    private void showCourseWareToast(boolean visiable) {
        // true selects the open toast model and false the close one; the model is published only
        // when the view model exists.
        SeatToastModel courseWaretoastModel = null;
        if (visiable) {
            courseWaretoastModel = showOpenCourseToast();
        } else {
            courseWaretoastModel = showCloseCourseToast();
        }
        if (subViewModel != null) {
            subViewModel.getToastModelMutableLiveData().setValue(courseWaretoastModel);
        }
    }

    /**
     * 恢复涂鸦授权状态并更新ui
     */
    private void initGraffitiAuthorRecover() {
        // The observer's owner is the context cast to LifecycleOwner. For each student the send
        // name is recorded; the current user's entry updates the toolbar state and sets the user's
        // own permission, while other students are handled only in whiteboard type, where each one
        // overwrites AppGlobal.graffitiAuthorize, so after the loop it holds the last such
        // student's flag.
        subViewModel.getWhiteBoardLiveData().observe((LifecycleOwner) getContext(), students -> {
            for (ClassStateMessage.WhiteBoardStudent student : students) {
                if (graffitiHolderFacade != null) {
                    // 必须恢复设置权限
                    graffitiHolderFacade.addSendName(student.getNickName());

                    GraffitiAuthorizeMode graffitiAuthorizeMode = new GraffitiAuthorizeMode();
                    graffitiAuthorizeMode.setStuName(student.getStuName());
                    graffitiAuthorizeMode.setMarsName(student.getNickName());
                    graffitiAuthorizeMode.setIndex(student.getIndex());
                    graffitiAuthorizeMode.setStuId(student.getStuId() + "");
                    graffitiAuthorizeMode.setStatus(student.getStatus());
                    // Here the ids are compared as numbers, while dealGraffitiAuthorize compares
                    // them as strings.
                    if (student.getStuId() == AppGlobal.getInstance().getUserInfo().stuId) {
                        //更新工具栏
                        subViewModel.getGraffitiState().setValue(graffitiAuthorizeMode.isGraffiti());
                        //只考虑设置涂鸦权限，不判断别人的权限
                        graffitiHolderFacade.authorGraffiti(graffitiAuthorizeMode);
                    } else {
                        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                            boolean isGraffiti = graffitiAuthorizeMode.isGraffiti();
                            AppGlobal.getInstance().graffitiAuthorize = isGraffiti;
                            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                                WhiteBoardGraffitiUtil.getInstance().getCallBack().setDrawEnable(graffitiAuthorizeMode);
                            }
                        }
                    }
                }
            }
            // Forced recovery runs once after the loop, even for an empty student list, as long as
            // the facade exists.
            if (graffitiHolderFacade != null) {
                graffitiHolderFacade.recoverForce();
            }
        });
    }

    /**
     * 处理涂鸦权限
     */
    private void dealGraffitiAuthorize(List<GraffitiAuthorizeMode> whiteBoards) {
        // Follows the same per-student rules as initGraffitiAuthorRecover, but it works on a
        // freshly parsed authorization message and does not force recovery afterwards.
        if (whiteBoards != null) {
            for (GraffitiAuthorizeMode whiteBoard : whiteBoards) {
                if (graffitiHolderFacade != null) {
                    // 初始化名字合集
                    graffitiHolderFacade.addSendName(whiteBoard.getMarsName());
                    // The user id is turned into a string so it matches the stuId built from the
                    // message's number.
                    if (TextUtils.equals(whiteBoard.getStuId(), AppGlobal.getInstance().getUserInfo().stuId + "")) {
                        //更新顶部工具栏
                        subViewModel.getGraffitiState().setValue(whiteBoard.isGraffiti());
                        //只考虑设置涂鸦权限，不判断别人的权限
                        graffitiHolderFacade.authorGraffiti(whiteBoard);
                        boolean isGraffiti = whiteBoard.isGraffiti();
                    } else {
                        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                            boolean isGraffiti = whiteBoard.isGraffiti();
                            AppGlobal.getInstance().graffitiAuthorize = isGraffiti;
                            if (WhiteBoardGraffitiUtil.getInstance().getCallBack() != null) {
                                WhiteBoardGraffitiUtil.getInstance().getCallBack().setDrawEnable(whiteBoard);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 授课方式监听
     */
    private void initTypeListener() {
        // 屏幕共享显示
        subViewModel.shareScreen.observe(activity, isShare -> {
            TeachingTypeLog.logI(TAG, "当前正在RTC 屏幕共享 " + isShare);
            getScreenShareView().setVisibility(isShare ? View.VISIBLE : View.GONE);
            if (isShare) {
                // 重新分发当前屏幕共享动作
                subViewModel.getRtcScreenSharingAction().setValue(subViewModel.getRtcScreenSharingAction().getValue());
            }
        });
        // 处理RTC 授课方式 结合之前 的授课方式
        subViewModel.getDealBeforeteachingTypeMutableLiveData().observe(activity, new Observer<TeachingType>() {
            @Override
            public void onChanged(TeachingType beforeType) {
                if (beforeType == null) {
                    return;
                }
                TeachingType teachingType = new TeachingType();
                // 正在RTC屏幕共享且非辅导直播
                if (subViewModel.getRtcScreenSharingAction().getValue() != null && subViewModel.getRtcScreenSharingAction().getValue().isSharing() && !AppGlobal.getInstance().isTutorLivestreaming) {
                    TeachingTypeLog.logI(TAG, "当前正在RTC 屏幕共享 ");
                    teachingType.setType(TeachingType.Type.NONE);
                    getScreenShareView().setVisibility(View.VISIBLE);
                } else {
                    teachingType.setType(beforeType.getType());
                }
                sendTeachingType(teachingType);
            }
        });
        // 授课方式变更
        subViewModel.getTeachingTypeMutableLiveData().observe(activity, new Observer<TeachingType>() {
            @Override
            public void onChanged(TeachingType teachingType) {
                if (teachingType != null) {
                    // A non-null teaching type is applied through the view model's frame
                    // switching; a null one is only logged.
                    subViewModel.changeTeachingType(teachingType);
                } else {
                    TeachingTypeLog.logI("BaseCourseWareViewController", "onChanged: 收到的老师授课方式消息为null");
                }
            }
        });

        //收到麦克风状态变化消息
        subViewModel.getOpenTeacherMic().observe(activity, open -> {
            RtcScreenShareLog.logI("BaseCourseWareViewController", "收到老师麦克风状态消息 ： " + open);
            if (open == null) {
                return;
            }
            // Nothing happens until a screen-share action exists. The mic flag is worked out from
            // a clone of that action: in a group discussion with the teacher in another group it
            // copies open, otherwise it is the inverse; for example, outside a discussion
            // open=true gives isOpenMic=false. The clone goes out as an audio-state command.
            final RtcScreenShareAction screenShareAction = subViewModel.getRtcScreenSharingAction().getValue();
            if (screenShareAction != null) {
                RtcScreenShareAction newAction = screenShareAction.cloneNew();
                boolean isOpenMic = false;
                //检查当前是否是异组讨论
                if (CourseMode.isGroupDiscuss()) {
                    //检查老师是否在其他讨论组
                    if (CourseMode.isInOtherDiscussGroup(CourseMode.getTeacherEnterDiscussId())) {
                        isOpenMic = open;
                    } else {
                        isOpenMic = !open;
                    }
                } else {
                    isOpenMic = !open;
                }
                newAction.setOpenMic(isOpenMic);
                newAction.setAction("action_change_audio_state");
                mIRtcScreenSharingHolder.command(newAction);
            }
        });


        // 屏幕共享RTC 的控制
        subViewModel.getRtcScreenSharingAction().observe(activity, action -> {
            if (action == null) {
                return;
            }
            LogUtil.i_class("==-Rtc屏幕共享:   isTutorLivestreaming:" + AppGlobal.getInstance().isTutorLivestreaming + "  isSharing:" + action.isSharing() + "    " + action.getAction());
            // During a tutor livestream a sharing action is only stored in AppGlobal and goes no
            // further: no flag, no command, no type change.
            boolean isHasSystemCall = AppGlobal.getInstance().isTutorLivestreaming && action.isSharing();
            if (isHasSystemCall) {
                AppGlobal.getInstance().rtcScreenShareAction = action;
                return;
            }
            // 屏幕共享标志设置
            subViewModel.getIsShareRtc().setValue(action.isSharing());
            // 把变化通知view
            if (mIRtcScreenSharingHolder != null) {
                // 屏幕共享要和状态一起切换
                if (action.isSharing()) {
                    //开始共享时需要检查老师麦克风是否开启
                    Boolean openTeacherMics = subViewModel.getOpenTeacherMic().getValue();
                    boolean openMic = false;
                    //检查当前是否是异组讨论
                    if (CourseMode.isGroupDiscuss()) {
                        //检查老师是否在其他讨论组
                        if (CourseMode.isInOtherDiscussGroup(CourseMode.getTeacherEnterDiscussId())) {
                            openMic = openTeacherMics != null ? openTeacherMics : false;
                        } else {
                            openMic = openTeacherMics != null ? !openTeacherMics : false;
                        }
                    } else {
                        openMic = openTeacherMics != null ? !openTeacherMics : false;
                    }
                    action.setOpenMic(openMic);
                }
                mIRtcScreenSharingHolder.command(action);
            }

            // This point is reached during a tutor livestream only with a non-sharing action; that
            // action has been sent to the holder but does not change the teaching type.
            if (AppGlobal.getInstance().isTutorLivestreaming) {
                return;
            }
            // 分发状态更新teach type
            TeachingType teachingType = new TeachingType();
            // Sharing forces NONE; ending the share restores the stored earlier type, or NONE if
            // none was stored.
            if (action.isSharing()) {
                teachingType.setType(TeachingType.Type.NONE);
            } else {
                if (subViewModel.getDealBeforeteachingTypeMutableLiveData().getValue() != null) {
                    teachingType.setType(subViewModel.getDealBeforeteachingTypeMutableLiveData().getValue().getType());
                } else {
                    teachingType.setType(TeachingType.Type.NONE);
                }
            }
            sendTeachingType(teachingType);
        });

        subViewModel.getNavigationRefreshLiveData().observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (subViewModel != null) {
                    subViewModel.onRefreshBtnClick();
                }
            }
        });
        // 涂鸦消息处理
        subViewModel.getGraffitiMessageInfoMutableLiveData().observe(activity, new Observer<GraffitiMessageInfo>() {
            @Override
            public void onChanged(GraffitiMessageInfo graffitiMessageInfo) {
                if (subViewModel != null) {
                    subViewModel.receivedGraffitiMessage(graffitiMessageInfo);
                }
            }
        });

        // 收到xyz 消息 初始化
        subViewModel.xyzTeachingTypeEvent.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String typeName) {
                OnlineLog.logI(TAG, "当前是xyz授课方式", typeName);
                // Only "load_xyz" and "unload_xyz" act; any other name is only logged.
                if ("load_xyz".equals(typeName)) {
                    initXyzPlayerConfig();
                } else if ("unload_xyz".equals(typeName)) {
                    releaseXyzDispatchConfig();
                }
            }
        });
    }

    /**
     * 更新授课方式
     */
    private void sendTeachingType(TeachingType teachingType) {
        // 同步检测重复
        if (subViewModel.getTeachingTypeMutableLiveData().getValue() != null
                && subViewModel.getTeachingTypeMutableLiveData().getValue().getType() == teachingType.getType()) {
            TeachingTypeLog.logI("BaseCourseWareViewController", "当前已经是该授课方式" + teachingType.getType());
            return;
        }
        TeachingTypeLog.logI("BaseCourseWareViewController", "发送切换授课方式消息 =》" + teachingType.getType());
        subViewModel.getTeachingTypeMutableLiveData()
                .setValue(teachingType);

        if (white_board_bg != null && teachingType != null) {
            // For WHITE_BOARD the board background is shown and the content area size is published
            // as JSON; for example a 1600x1200 content area gives realSize 1600 by 1200 in data.
            // Any other type hides the background.
            if (teachingType.getType().equals(TeachingType.Type.WHITE_BOARD)) {
                white_board_bg.setVisibility(View.VISIBLE);
                ImageManager.getInstance(getContext()).setCompressBackground(white_board_bg, R.drawable.online_xolsc_board_borad_bg);

                LogUtil.i_class("set_size: type:" + "sendTeachingType s = " + teachingType.getType());
                RealSize realSize = new RealSize();
                realSize.width = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
                realSize.height = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                CourseWare courseWare = new CourseWare();
                courseWare.realSize = realSize;
                CourseWareSizeInfo sizeInfo = new CourseWareSizeInfo();
                sizeInfo.data = courseWare;

                LiveDataBus.get().with("white_scrollable_file_real_size").setValue(GsonUtils.toJsonWithSerializeNulls(sizeInfo));
            } else {
                white_board_bg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示隐藏图片层
     */
    public void setPicShowOrHide(boolean visible) {
        // Does nothing until the subclass has assigned picShow.
        if (picShow != null) {
            picShow.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 处理小黑板，批量处理小黑板操作, 实时处理小黑板图片
     */
    public void showWhiteBoardPic(Map objects) {
        Map body = objects;
        String action = (String) body.get("action");
        LogUtil.i_class("当前teaching type 消息: action : " + action);
        TeachingTypeLog.logI("BaseCourseWareViewController", "小黑板图片设置" + action);
        if ("close".equals(action)) {
            try {
                List<Map> resources = (List<Map>) body.get("resources");
                if (resources != null && resources.size() > 0) {
                    // For each closed id, the first info entry with that id is removed, together
                    // with every view tagged with it; the j-- rechecks the index that moved down
                    // after a removal. Tags [a,b,a] closing a leave [b].
                    for (int ii = 0; ii < resources.size(); ii++) {

                        Map mWhiteBoardPicModel = resources.get(ii);
                        if (mWhiteBoardPicModel != null) {
                            String id = (String) mWhiteBoardPicModel.get("id");
                            //更新本地缓存列表
                            for (int i = 0; i < picInfoList.size(); i++) {
                                if (picInfoList.get(i).id.equals(id)) {
                                    picInfoList.remove(i);
                                    break;
                                }
                            }

                            //同步删除当前显示的图片
                            for (int j = 0; j < picTagList.size(); j++) {
                                // Views are matched by tag, which is set when the view is added,
                                // so a picture still loading is removed too.
                                if (id != null && id.equals(picTagList.get(j).getTag())) {
                                    picShow.removeView(picTagList.get(j));
                                    picTagList.remove(j);
                                    j--;
                                }
                            }
                        }
                    }

                    // The container is hidden only when closing left no child views.
                    if (picShow.getChildCount() == 0) {
                        setPicShowOrHide(false);
                    }
                }

            } catch (Exception e) {
                LogUtil.i_class("当前teaching type 消息: close Exception : " + e);
                TeachingTypeLog.logI("BaseCourseWareViewController", "小黑板图片设置close Exception " + e);
            }
        } else if ("open".equals(action)) {
            setPicShowOrHide(true);
            try {
                List<Map> resources = (List<Map>) body.get("resources");
                if (resources != null && resources.size() > 0) {
                    // Resources are added from last to first, so the first resource is added last
                    // and, as a later FrameLayout child, drawn on top. For example [p1,p2,p3] adds
                    // views p3, p2, p1. The same id opened twice gets two entries and two views.
                    for (int ii = resources.size() - 1; ii >= 0; ii--) {
                        WhiteBoardPicInfo mWhiteBoardPicModel = new WhiteBoardPicInfo();
                        Map map = resources.get(ii);
                        if (map != null) {
                            String id = (String) map.get("id");
                            // type, url, liveId and rotationAngle are required; a missing one
                            // throws and stops the rest of the list.
                            String type = map.get("type").toString();
                            String url = map.get("url").toString();
                            long liveId = ((Number) map.get("liveId")).longValue();
                            float rotationAngle = ((Number) map.get("rotationAngle")).floatValue();
                            mWhiteBoardPicModel.id = id;
                            mWhiteBoardPicModel.type = type;
                            mWhiteBoardPicModel.url = url;
                            mWhiteBoardPicModel.liveId = liveId;
                            mWhiteBoardPicModel.rotationAngle = rotationAngle;
                            Map window = (Map) map.get("window");
                            // The page size comes from the message body rather than the resource,
                            // so every picture in one message uses the same page size for scaling.
                            Map background = (Map) body.get("backgroundInfo");
                            if (background != null) {
                                long pc_width = ((Number) background.get("width")).longValue();
                                long pc_height = ((Number) background.get("height")).longValue();
                                String pageId = background.get("pageId").toString();
                                mWhiteBoardPicModel.pageId = pageId;
                                mWhiteBoardPicModel.pc_width = pc_width;
                                mWhiteBoardPicModel.pc_height = pc_height;
                            }
                            if (window != null) {
                                WhiteBoardPicWindowInfo whiteBoardPicWindowInfo = new WhiteBoardPicWindowInfo();
                                long x = ((Number) window.get("x")).longValue();
                                long y = ((Number) window.get("y")).longValue();
                                long width = ((Number) window.get("width")).longValue();
                                long height = ((Number) window.get("height")).longValue();
                                whiteBoardPicWindowInfo.x = x;
                                whiteBoardPicWindowInfo.y = y;
                                whiteBoardPicWindowInfo.width = width;
                                whiteBoardPicWindowInfo.height = height;
                                mWhiteBoardPicModel.window = whiteBoardPicWindowInfo;
                            }
                            //更新当前图片信息
                            updateWhiteBoardPic(mWhiteBoardPicModel);
                            //记录已经收到的图片信息
                            picInfoList.add(mWhiteBoardPicModel);
                        }

                    }
                }

            } catch (Exception e) {
                LogUtil.i_class("当前teaching type 消息: open Exception : " + e);
                TeachingTypeLog.logI("BaseCourseWareViewController", "小黑板图片设置open Exception " + e);
            }

        } else if ("move".equals(action)) {
            setPicShowOrHide(true);
            try {
                List<Map> resources = (List<Map>) body.get("resources");
                if (resources != null && resources.size() > 0) {

                    WhiteBoardPicInfo mWhiteBoardPicModel = new WhiteBoardPicInfo();
                    // Only the first resource of a move message is used.
                    Map map = resources.get(0);
                    if (map != null) {
                        String id = (String) map.get("id");
                        String type = map.get("type").toString();
                        String url = map.get("url").toString();
                        long liveId = ((Number) map.get("liveId")).longValue();
                        float rotationAngle = ((Number) map.get("rotationAngle")).floatValue();
                        mWhiteBoardPicModel.id = id;
                        mWhiteBoardPicModel.type = type;
                        mWhiteBoardPicModel.url = url;
                        mWhiteBoardPicModel.liveId = liveId;
                        mWhiteBoardPicModel.rotationAngle = rotationAngle;
                        Map window = (Map) map.get("window");
                        Map background = (Map) body.get("backgroundInfo");
                        if (background != null) {
                            long pc_width = ((Number) background.get("width")).longValue();
                            long pc_height = ((Number) background.get("height")).longValue();
                            String pageId = background.get("pageId").toString();
                            mWhiteBoardPicModel.pageId = pageId;
                            mWhiteBoardPicModel.pc_width = pc_width;
                            mWhiteBoardPicModel.pc_height = pc_height;
                        }
                        if (window != null) {
                            WhiteBoardPicWindowInfo whiteBoardPicWindowInfo = new WhiteBoardPicWindowInfo();
                            long x = ((Number) window.get("x")).longValue();
                            long y = ((Number) window.get("y")).longValue();
                            long width = ((Number) window.get("width")).longValue();
                            long height = ((Number) window.get("height")).longValue();
                            whiteBoardPicWindowInfo.x = x;
                            whiteBoardPicWindowInfo.y = y;
                            whiteBoardPicWindowInfo.width = width;
                            whiteBoardPicWindowInfo.height = height;
                            mWhiteBoardPicModel.window = whiteBoardPicWindowInfo;
                        }
                        //更新当前图片位置
                        setBoardMovePic(mWhiteBoardPicModel);
                    }
                }

            } catch (Exception e) {
                LogUtil.i_class("当前teaching type 消息: move Exception : " + e);
                TeachingTypeLog.logI("BaseCourseWareViewController", "小黑板图片设置move Exception " + e);
            }
        }
    }

    /**
     * 进入直播间更新已存在的图片
     */
    public void showBoardPicByList(boolean isJoinRoom) {
        // When joining a room the existing views are removed first; without that, every cached
        // picture gets a second view on top of the one already shown.
        if (isJoinRoom) {
            picShow.removeAllViews();
            picTagList.clear();
        }
        for (int i = 0; i < picInfoList.size(); i++) {
            updateWhiteBoardPic(picInfoList.get(i));
        }

    }


    public void setBoardMovePic(WhiteBoardPicInfo mWhiteBoardPicModel) {

        //小黑板收到的图片数量
        if (picInfoList.size() == 0) {
            return;
        }

        //更新当前显示的图片
        for (int i = 0; i < picTagList.size(); i++) {
            if (mWhiteBoardPicModel.id != null && mWhiteBoardPicModel.id.equals(picTagList.get(i).getTag())) {
                updateMoveWhiteBoardPic(mWhiteBoardPicModel, picTagList.get(i));
                picShow.bringChildToFront(picTagList.get(i));
            }
        }
        //保存此张图片位置信息
        for (int i = 0; i < picInfoList.size(); i++) {
            if (mWhiteBoardPicModel.id.equals(picInfoList.get(i).id)) {
                picInfoList.remove(i);
                picInfoList.add(mWhiteBoardPicModel);
                break;
            }

        }

    }

    public void updateMoveWhiteBoardPic(WhiteBoardPicInfo mWhiteBoardPicModel, View mPic) {
        // Each axis scales by content size over sender page size, or stays 1 when the page size is
        // 0 or less. For example content width 1200 over page width 1920 gives 0.625, so window x
        // 320 and width 640 become leftMargin 200 and width 400. A zero angle leaves the rotation
        // the view already had.
        float scaleWidth = 1;
        float scaleHeight = 1;
        if (mWhiteBoardPicModel.pc_width > 0) {
            scaleWidth = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width() / mWhiteBoardPicModel.pc_width;
        }

        if (mWhiteBoardPicModel.pc_height > 0) {

            scaleHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() / mWhiteBoardPicModel.pc_height;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPic.getLayoutParams();
        layoutParams.width = (int) (mWhiteBoardPicModel.window.width * scaleWidth);
        layoutParams.height = (int) (mWhiteBoardPicModel.window.height * scaleHeight);
        //相对于文档左上角的坐标位置
        layoutParams.leftMargin = (int) (mWhiteBoardPicModel.window.x * scaleWidth);
        layoutParams.topMargin = (int) (mWhiteBoardPicModel.window.y * scaleHeight);
        mPic.setLayoutParams(layoutParams);
        if (mWhiteBoardPicModel.rotationAngle != 0) {
            //相对于图片中心轴旋转
            mPic.setRotation(mWhiteBoardPicModel.rotationAngle);
        }


    }

    /**
     * 打开新的图片
     */
    public void updateWhiteBoardPic(WhiteBoardPicInfo mWhiteBoardPicModel) {
        //防止服务器返回是空的数据
        if (mWhiteBoardPicModel == null || mWhiteBoardPicModel.id == null) {
            // Pictures without an id are not drawn; the caller still adds them to picInfoList.
            return;
        }
        // Uses the same scaling as updateMoveWhiteBoardPic, and each call adds a new view, even
        // when a view with the same id is already shown.
        float scaleWidth = 1;
        float scaleHeight = 1;
        if (mWhiteBoardPicModel.pc_width > 0) {
            scaleWidth = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width() / mWhiteBoardPicModel.pc_width;
        }

        if (mWhiteBoardPicModel.pc_height > 0) {

            scaleHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() / mWhiteBoardPicModel.pc_height;
        }
        // 图片框展示
        ImageView mPic = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (mWhiteBoardPicModel.window.width * scaleWidth),
                (int) (mWhiteBoardPicModel.window.height * scaleHeight));
        //相对于文档左上角的坐标位置
        layoutParams.leftMargin = (int) (mWhiteBoardPicModel.window.x * scaleWidth);
        layoutParams.topMargin = (int) (mWhiteBoardPicModel.window.y * scaleHeight);
        LogUtil.i_class("图片小黑板当前teaching type 消息: updateWhiteBoardPic : " + mWhiteBoardPicModel.id);
        // The view is listed in picTagList and tagged with its id at once, before its image loads,
        // so close and move find it while it loads or after its loads failed.
        picShow.addView(mPic, layoutParams);
        //拉伸填充图片
        mPic.setScaleType(ImageView.ScaleType.FIT_XY);
        mPic.setTag(mWhiteBoardPicModel.id);
        picTagList.add(mPic);
        //图片下载
        loadImage(mWhiteBoardPicModel, mPic);
    }

    private void loadImage(WhiteBoardPicInfo mWhiteBoardPicModel, ImageView mPic) {
        // Each attempt is posted to the main handler. Failures are counted per URL: the first
        // failure stores 1, then 2 and 3 each trigger another try, and the failure after count 3
        // clears the entry and logs it, so at most four attempts are made. Views sharing a URL
        // share one count, and a success clears it.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        // With a null URL nothing is loaded, and the view stays in picShow without
                        // an image.
                        if (mPic != null && mWhiteBoardPicModel != null && mWhiteBoardPicModel.url != null) {
                            ImageManager.getInstance(getContext()).showImageWithListener(mPic, mWhiteBoardPicModel.url, new ImageManager.BitmapResultListener() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    LogUtil.e("图片加载成功" + mWhiteBoardPicModel.url);
                                    if (mPic != null && mWhiteBoardPicModel.rotationAngle != 0) {
                                        //相对于图片中心轴旋转
                                        mPic.setRotation(mWhiteBoardPicModel.rotationAngle);
                                    }
                                    failureMap.remove(mWhiteBoardPicModel.url);
                                }

                                @Override
                                public void onFail(Drawable errorDrawable) {

                                    LogUtil.e("图片加载失败" + mWhiteBoardPicModel.url);
                                    Integer count = failureMap.get(mWhiteBoardPicModel.url);
                                    //失败重试
                                    if (count == null) {
                                        failureMap.put(mWhiteBoardPicModel.url, 1);
                                        loadImage(mWhiteBoardPicModel, mPic);
                                    } else {
                                        if (count >= 3) {
                                            failureMap.remove(mWhiteBoardPicModel.url);
                                            aliLog(mWhiteBoardPicModel.url, "图片加载失败:" + mWhiteBoardPicModel.pageId);
                                            return;
                                        }
                                        count++;
                                        failureMap.put(mWhiteBoardPicModel.url, count);
                                        loadImage(mWhiteBoardPicModel, mPic);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        aliLog(mWhiteBoardPicModel.url, "图片加载失败:" + mWhiteBoardPicModel.pageId + e.getMessage());
                    }


                }
            });
        }

    }

    /**
     * 获取图片
     */
    public void getWhiteBoardPic(String pageId) {
        LogUtil.i_class("图片小黑板当前teaching type 消息: getWhiteBoardPic ");
        // Requests the pictures of a page for the current live and lecturer.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getWhiteBoardPic(AppGlobal.getInstance().getmLiveInfo().liveId,
                AppGlobal.getInstance().getmTeacherInfo().lecturerId, AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName(), pageId)
        , new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String msg) {

                // The response is dropped whenever ClickUtils.isFastClick() reports true.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                LogUtil.i_class("图片小黑板当前teaching type 消息: getWhiteBoardPic " + msg);
                try {
                    Map hashMap = GsonUtils.jsonToMap(msg);
                    // A non-empty response replaces all cached pictures and views, then is
                    // replayed through showWhiteBoardPic, so its own "action" field decides what
                    // is drawn; the tag list is cleared only when picShow exists.
                    if (hashMap != null && hashMap.size() > 0) {
                        //清理掉所有的缓存图片
                        picInfoList.clear();
                        if (picShow != null) {
                            picShow.removeAllViews();
                            picTagList.clear();
                        }
                        showWhiteBoardPic(hashMap);
                        AliyunLogManager.logger().addMainModule("BaseCourseWareViewController").addSubModule("getWhiteBoardPic").addContent(msg).log();

                    }
                } catch (Exception e) {

                    AliyunLogManager.logger().addMainModule("BaseCourseWareViewController").addSubModule("getWhiteBoardPic").addContent("Exception_" + e).log();

                }

            }

            @Override
            public void onErr(Throwable e) {
                AliyunLogManager.logger().addMainModule("BaseCourseWareViewController").addSubModule("getWhiteBoardPic").addContent("error" + e.getMessage()).log();

            }
        });


    }


    /**
     * 云课件涂鸦层图片数据恢复
     *
     * @param pageId 当前云课件的页码ID
     */
    public void recoverCloudCourseWarePic(String pageId) {
        // Does nothing until the cloud courseware view model has been fetched.
        if (cloudCourseWareViewModel != null) {
            cloudCourseWareViewModel.getWhiteBoardPic(pageId);
        }
    }

    private void aliLog(String module, String s) {
        // The module is both the prefix of the debug line and the uploaded sub-module.
        LogUtil.d(TAG, module + s);
        AliyunLogManager.logger().addMainModule(TAG)
                .addSubModule(module)
                .addObjContent(s)
                .log();
    }


    /**
     * 获取课件数据
     */
    public void getCoursewareData(CourseWareInfoReportCallBack callBack) {
        // Forwards the request to the view model, which reports the data through the callback.
        subViewModel.getData(callBack);
    }


    /**
     * 课件打开提示
     */
    public SeatToastModel showOpenCourseToast() {
        // Only builds the model with its fixed toast type and text; showCourseWareToast publishes
        // it.
        SeatToastModel courseWareToastModel = new SeatToastModel();
        courseWareToastModel.setToastType(11);
        courseWareToastModel.msg = activity.getString(R.string.online_xolsc_course_open_tip);
        return courseWareToastModel;
    }

    /**
     * 课件关闭提示
     */
    public SeatToastModel showCloseCourseToast() {
        // Built like the open toast, with a different toast type and text.
        SeatToastModel courseWareToastModel = new SeatToastModel();
        courseWareToastModel.setToastType(12);
        courseWareToastModel.msg = activity.getString(R.string.online_xolsc_course_close_tip);
        return courseWareToastModel;
    }

    private void getScreenModeConfig() {
        // Asks for two config names for the lecturer role. Only coursewareAreaRatio is read: its
        // JSON value sets the screen mode from "ratio", and defaultSetting is written back,
        // defaulting to true when the key is absent. Parse failures, other config names and
        // network errors are ignored.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getScreenModeConfig(
                "coursewareAreaRatio,componentDisplay",
                AppGlobal.getInstance().getmLiveInfo().liveId,
                AppGlobal.getInstance().getmTeacherInfo().lecturerId,
                "lecturer"
        ), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String data) {

                List<ScreenModeBean> list = GsonUtils.parseJsonArrayWithGson(data, ScreenModeBean.class);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ScreenModeBean bean = list.get(i);
                        if (bean != null) {

                            String configValue = bean.configValue;
                            if ("coursewareAreaRatio".equals(bean.configName) && !TextUtils.isEmpty(configValue)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(configValue);
                                    String ratio = jsonObject.optString("ratio");
                                    // 4:3 为 1，其余为 0
                                    LayerSizeAdapterUtil.getInstance().setScreenMode("4:3".equals(ratio) ? 1 : 0);
                                    boolean defaultSetting = jsonObject.optBoolean("defaultSetting", true);
                                    AppGlobal.getInstance().defaultSetting = defaultSetting;
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onErr(Throwable t) {

            }
        });
    }

    /**
     * 返回管理的播放器map
     */
    protected abstract Map<TeachingType.Type, ITeachingFrame> getFrameMap();

    /**
     * Each subclass supplies one player frame of each kind.
     */
    protected abstract AbXVideoPlayerFrame getXPlayer();

    protected abstract AbYItsPlayerFrame getItsPlayer();

    /**
     * Called once from initCourseWareVM; the result is used right away for bindVm, so it must not
     * be null.
     */
    protected abstract AbGroupAssembleHolder getGroupAssembleHolder();

    /**
     * Passed to the xyz manager together with the graffiti facade when the graffiti frame is set
     * up.
     */
    protected abstract ConfigMode getGraffitiConfigMode();

    /**
     * Called at the start of initXyzPlayerConfig, before the manager and its callback are set.
     */
    protected abstract void showXyzLoadView();
}
