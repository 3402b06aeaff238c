/*
 * Shows a web feedback form when playback ends and decides when the player may exit. The view
 * builds the form address from global session data and loads it into a hidden web view. The web
 * client and the page callbacks track whether the page loaded. setListener hands the host an
 * end-of-playback callback: when it fires, the form is shown only if the page loaded, and
 * otherwise exit proceeds at once. Exit reaches the host through OnFeedbackEndListener after a
 * successful submit, after the close button, or after ten seconds without form interaction, and
 * release undoes the registrations.
 */
package com.garrora.xol.online.playback.common.feedback.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.SubjectType;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.newclass.business.base.view.IPlayBackEndListener;
import com.garrora.xol.newclass.newclassroom.feedback.playback.model.FeedBackLoadState;
import com.garrora.xol.newclass.newclassroom.feedback.widget.FeedbackWebView;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.garrora.xol.newclass.utility.PlayBackUtils;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.feedback.IFeedback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class FeedbackPlayBackView extends FrameLayout {

    private static final String TAG = "FeedbackPlayBackView";
    private View mRootView;
    private FeedbackWebView webView;
    private TextView txt_tips;
    private View view_tips_left;
    private View view_tips_right;
    private OnFeedbackEndListener mListener;
    /**
     * Host holding the end-of-playback callback; setListener casts it to Activity, so it must be
     * one.
     */
    private IFeedback activity;
    /**
     * Created on the first setListener call only and registered with SoftKeyBoardListener until
     * release removes it.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * Created once and handed to the host; release clears both this field and the host's
     * reference.
     */
    private IPlayBackEndListener iPlayBackEndListener;
    /**
     * Becomes SUCCESS from the page's load callback and ERROR from either web client error hook;
     * only SUCCESS lets the form be shown.
     */
    private FeedBackLoadState feedBackLoadState = FeedBackLoadState.START;
    /**
     * Base page address chosen by initUrl; concatUrl appends the session query to it.
     */
    private String url = "";
    /**
     * Bound to the looper of the thread that builds the view; it runs the delayed exit after
     * submit and the idle skip task.
     */
    private Handler handler = new Handler();
    public FeedbackPlayBackView(Context context) {
        this(context, null);
    }

    public FeedbackPlayBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackPlayBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FeedbackPlayBackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    /**
     * Picks the test host for TEST and DEVELOP and the production host otherwise, including when
     * no environment is set.
     */
    private void initUrl() {
        if(OnlineInit.mEnv==null){
            url = "https://static.classroom.example/classroom/projectresource/pc_stu_web/" +
                    "evaluate_new/evaluate.html#/";
            return;
        }
        switch (OnlineInit.mEnv) {
            case TEST:
            case DEVELOP:
                url = "https://test-static.classroom.example/classroom/projectresource/pc_stu_web/" +
                        "evaluate_new/evaluate.html#/";
                break;
            default:
                url = "https://static.classroom.example/classroom/projectresource/pc_stu_web/" +
                        "evaluate_new/evaluate.html#/";
                break;
        }
    }

    public FeedbackWebView getWebView() {
        return webView;
    }
    /**
     * Set in initView; onLoadSuccess reports the seconds since then, e.g. 2350 ms elapsed is sent
     * as 2.35.
     */
    private long startTime = 0;
    /**
     * Loads the base address plus the query from concatUrl, and does nothing if the web view was
     * not found. Only UnsupportedEncodingException is caught here, so any other exception thrown
     * while building the query reaches the caller. The log records the base address without its
     * query.
     */
    public void loadUrl() {
        if(webView==null)return;
        try {
            webView.loadUrl(concatUrl(url));
            try {
                AliyunLogManager.logger().addMainModule(TAG).addSubModule("loadUrl").addObjContent("url== "+url).log();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d(TAG, "loadUrl url ==== " + url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Set by either web client error hook; jumpTask reports it as fail_reason 1, otherwise 0.
     */
    private boolean loadError = false;
    /**
     * Every constructor ends here, so each instance chooses its address, resets the start time and
     * error flag, and wires its callbacks once.
     */
    private void initView() {
        initUrl();
        TrackManager.track("146-3899",null);
        // Inflated with attachToRoot true, so the layout becomes this view's child and the
        // returned root is hidden until playback ends.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_fragment_feedback, this, true);
        mRootView.setVisibility(GONE);
        startTime = System.currentTimeMillis();
        loadError = false;
        webView = mRootView.findViewById(R.id.fwv_feedback);
        txt_tips = mRootView.findViewById(R.id.feedback_tips);
        view_tips_left = mRootView.findViewById(R.id.feedback_tips_left);
        view_tips_right = mRootView.findViewById(R.id.feedback_tips_right);
        txt_tips.setVisibility(GONE);
        view_tips_left.setVisibility(GONE);
        view_tips_right.setVisibility(GONE);
        // The form stays hidden until the end-of-playback callback finds the page loaded.
        webView.setVisibility(INVISIBLE);
        // 2: mixed content compatibility mode
        webView.getSettings().setMixedContentMode(2);
        // The close button requests exit at once, whatever the load state.
        mRootView.findViewById(R.id.tv_close).setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            continueToExitPLayBack();
            TrackManager.track("146-3892",null);
        });
        try {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("initView").addObjContent("start").log();;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TrackManager.track("146-3898",null);
            // Both error hooks call super first and then mark the load as failed, so the end
            // callback exits instead of showing the form.
            webView.setWebViewClient(new BridgeWebViewClient(webView){
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    loadError = true;
                    feedBackLoadState = FeedBackLoadState.ERROR;
                    LogUtil.d(TAG,"onReceivedError");
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    loadError = true;
                    feedBackLoadState = FeedBackLoadState.ERROR;
                    LogUtil.d(TAG,"onReceivedSslError");
                }
            });
            webView.setFeedBackActionListener(new FeedbackWebView.FeedBackActionListener() {
                @Override
                public void onLoadSuccess() {
                    feedBackLoadState = FeedBackLoadState.SUCCESS;
                    LogUtil.d(TAG,"onLoadSuccess");
                    try {
                        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onLoadSuccess").addObjContent("").log();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HashMap<String,String> hashMap = new HashMap<>();
                    // Elapsed milliseconds divided by 1000d gives fractional seconds rather than a
                    // truncated count.
                    hashMap.put("loading_success_time",""+(System.currentTimeMillis()-startTime)/1000d);
                    TrackManager.track("146-3897",hashMap);
                }

                @Override
                public void onTypeClick() {
                    removeJumpTask();

                }

                @Override
                public void onLabelClick() {
                    removeJumpTask();

                }

                @Override
                public void onSubmitClick() {
                    TrackManager.track("146-3895",null);
                    removeJumpTask();
                    try {
                        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onSubmitClick").addObjContent("").log();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSubmitSuccess() {
                    TrackManager.track("146-3894",null);
                    // Playback ends 1.5 s after a successful submit. release cancels this
                    // post.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            continueToExitPLayBack();
                        }
                    },1500);
                }

                @Override
                public void onSubmitFail() {
                    TrackManager.track("146-3893",null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before playback ends: it registers the keyboard handler once and builds the
     * end callback once, then hands that callback to the host.
     */
    public void setListener(IFeedback activity) {
        this.activity = activity;
        if(onSoftKeyBoardChangeListener==null){
            onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    if(webView!=null){
                        // Lifts the web view by the keyboard height, e.g. a 600 px keyboard gives
                        // translationY -600, and keyBoardHide sets it back to 0.
                        webView.setTranslationY(-height);
                    }
                }

                @Override
                public void keyBoardHide(int height) {
                    if(webView!=null){
                        webView.setTranslationY(0);
                    }
                }
            };
            SoftKeyBoardListener.setListener((Activity) activity, onSoftKeyBoardChangeListener);
        }
        if(iPlayBackEndListener==null){
            // Runs when the host reports playback end: it arms the idle skip, posts an empty value
            // on the play_back_evaluate_show channel, then shows the form or exits.
            iPlayBackEndListener = ()->{
                LogUtil.d(TAG, "点击退出回放按钮 "+feedBackLoadState.name());
                aliyunLog("iPlayBackEndListener", "点击退出回放按钮 "+feedBackLoadState.name());
                // Posted before the branch, so the skip fires 10 s later in both cases unless
                // removeJumpTask or release cancels it.
                handler.postDelayed(jumpTask,10000);
                LiveDataBus.get().with("play_back_evaluate_show").setValue("");
                if(feedBackLoadState==FeedBackLoadState.SUCCESS){
                    if(webView!=null){
                        mRootView.setVisibility(VISIBLE);
                        LogUtil.d(TAG, "点击退出回放按钮 "+webView.getHeight()+" width "+webView.getWidth());
                        aliyunLog("iPlayBackEndListener", "点击退出回放按钮 "+"Height "+webView.getHeight()+" width "+webView.getWidth());
                        webView.setVisibility(VISIBLE);
                        // The current user's id is saved only when user info is present.
                        if(AppGlobal.getInstance().getUserInfo() != null) {
                            PlayBackUtils.saveCurrentUser(AppGlobal.getInstance().getUserInfo().stuId + "");
                        }
                    }
                }else {
                    continueToExitPLayBack();
                }
            };
        }

        // With a null host the callback is built but never registered.
        if(activity!=null){
            activity.setIPlayBackEndListener(iPlayBackEndListener);
        }
    }

    /**
     * Idle skip: requests exit, then reports whether the page had failed to load, as 1 or 0.
     */
    private Runnable jumpTask = ()->{
        LogUtil.d(TAG, "无操作跳过");
        continueToExitPLayBack();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("fail_reason",loadError?"1":"0");
        TrackManager.track("146-3896",hashMap);
        try {
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("jumpTask").addObjContent(loadError?"1":"0").log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Every value is UTF-8 URL-encoded. It reads course, live, teacher, class, user and server
     * plan objects from AppGlobal, so all of them must be set before loadUrl, and a null one makes
     * this method throw.
     */
    private String concatUrl(String url) throws UnsupportedEncodingException {
        OnlineApplication.APPLICATION.getPackageManager();
        String language = "cn";
        // The language is en only when the course subject maps to a known SubjectType and the live
        // info's subject is ENGLISH; otherwise it stays cn.
        if (SubjectType.getSubjectType(AppGlobal.getInstance().getCourseInfo().stdSubject) != null){
            if (SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject) == SubjectType.ENGLISH){
                language = "en";
            }
        }
        return url
                + "?liveId=" + URLEncoder.encode(AppGlobal.getInstance().getmLiveInfo().liveId, "utf-8")
                + "&lecturerId=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().lecturerId, "utf-8")
                + "&tutorId=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().tutorId, "utf-8")
                + "&stuId=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().stuId + "", "utf-8")
                + "&version=" + URLEncoder.encode(AppGlobal.getInstance().getOnlineAppVersion(), "utf-8")
                + "&terminal=" + URLEncoder.encode(AppGlobal.getInstance().getmDeviceType().getName(), "utf-8")
                + "&systemDevice=" + URLEncoder.encode(DeviceInfoUtility.getPhoneModel(false) + DeviceInfoUtility.getSystemVersion(false), "utf-8")
                + "&systemVersion=" + URLEncoder.encode("" + Build.VERSION.SDK_INT, "utf-8")
                + "&liveType=" + URLEncoder.encode(AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName() + "", "utf-8")
                + "&stdCourseId=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdCourseId, "utf-8")
                + "&stdSubject=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdSubject, "utf-8")
                + "&stdGrade=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdGrade + "", "utf-8")
                + "&token=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().getToken(), "utf-8")
                + "&expireTime=" + URLEncoder.encode("111111", "utf-8")
                + "&lang=" + URLEncoder.encode(language, "utf-8")
                + "&online_trace_id=" + URLEncoder.encode(TraceIdHelper.generateTraceId(), "utf-8")
                + "&branchId=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().branchId, "utf-8")
                + "&stdClassId=" + URLEncoder.encode(AppGlobal.getInstance().getmClassInfo().stdClassId, "utf-8")
                + "&areaId=" + URLEncoder.encode(AppGlobal.getInstance().getmClassInfo().area + "", "utf-8")
                + "&lecturerName=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().lecturerName + "", "utf-8")
                + "&tutorName=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().tutorName + "", "utf-8")
                + "&stuName=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().userName , "utf-8")
                + "&performance=" + URLEncoder.encode(AppGlobal.getInstance().getServerPlanBean().deviceType+"", "utf-8")
                // 在线页面、回放页面URL拼接区分
                + "&isPlayBackField=" + URLEncoder.encode ("playBack", "utf-8");
    }


    /**
     * This is the only route to the host's exit; when no end listener has been set it does
     * nothing.
     */
    private void continueToExitPLayBack() {
        if (mListener != null){
            LogUtil.d(TAG, "评价页退出回放");
            aliyunLog("continueToExitPLayBack", "评价页退出回放 " );
            mListener.onFeedBackEnd();
        }
    }

    /**
     * Builds a log model under this class's tag and sends it through the static AliyunLogManager
     * entry point.
     */
    private static void aliyunLog(String subModule,String content){
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * The end listener may be set or replaced at any time before an exit is requested.
     */
    public void setFeedbackEndListener(OnFeedbackEndListener listener) {
        LogUtil.d(TAG, "setFeedbackEndListener " + listener);
        aliyunLog("setFeedbackEndListener", "setFeedbackEndListener " + listener);
        this.mListener = listener;
    }

    private static final long timeout = 10000;

    /**
     * Cancels the pending skip and then nulls the field, so later calls skip the removeCallbacks
     * step.
     */
    private void removeJumpTask(){
        if(handler!=null && jumpTask !=null){
            LogUtil.d(TAG, "removeCallbacks");
            handler.removeCallbacks(jumpTask);
        }
        jumpTask = null;
    }

    /**
     * Call when the view is discarded: it removes the keyboard listener, cancels all pending posts
     * and detaches from the host and the page callbacks.
     */
    public void release(){
        LogUtil.d(TAG, "release");
        aliyunLog("release", "release" );
        SoftKeyBoardListener.removeListener();
        removeJumpTask();
        // Clears every remaining post on this handler, including the 1.5 s exit after submit,
        // which removeJumpTask alone leaves in place.
        handler.removeCallbacksAndMessages(null);
        if(activity!=null){
            activity.setIPlayBackEndListener(null);
            activity = null;
        }
        if(webView!=null){
            webView.setFeedBackActionListener(null);
        }
        if(iPlayBackEndListener !=null){
            iPlayBackEndListener = null;
        }
    }
}
