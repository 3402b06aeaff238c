/*
 * A bottom sheet that hosts the evaluation web page, slides it in when the page reports it has
 * loaded, and slides it out on close or after five seconds. show starts the sheet offscreen and
 * loads the page; the wrapper's listener turns bridge events into tracking calls and into moveUp
 * or hide. hide guards itself with isHide, so the timer and a close from the page cannot slide the
 * sheet out twice. After sliding down, the view becomes GONE and the owner is then told through
 * onHide; release tears down the web view and any pending timer.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.classevaluation.model.ClassEvaluationTrackLogic;

import java.util.HashMap;

public class EvaluationView extends FrameLayout {
    //5秒自动消失
    private static final long SHOW_TIME = 5 * 1000L;
    //划出来和划出去的时间
    private static final int time = 400;
    private View rootView;
    /**
     * Created on the main looper the first time the page loads and cleared by release, so a later
     * load makes a new one.
     */
    private Handler handler;
    //隐藏/显示webview
    private ClassEvaluationViewWrapper classEvaluationViewWrapper;

    /**
     * Shared auto-hide task; the same instance is both posted and removed, so removeCallbacks in
     * release can cancel it.
     */
    private Runnable showViewRunnable;
    //弹框是否已隐藏
    private boolean isHide = false;
    private static final String TAG = "EvaluationView";

    private EvaluationViewListener evaluationViewListener;

    public void setEvaluationViewListener(EvaluationViewListener evaluationViewListener) {
        this.evaluationViewListener = evaluationViewListener;
    }

    public EvaluationView(Context context) {
        this(context, null);
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ClassEvaluationViewWrapper getClassEvaluationViewWrapper() {
        return classEvaluationViewWrapper;
    }

    private void initView() {
        LogUtil.d(TAG, "initView");
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_class_inner_evalution, this, true);
        classEvaluationViewWrapper = rootView.findViewById(R.id.webView);
        classEvaluationViewWrapper.setListener(new IClassEvaluationListener() {

            @Override
            public void onLoadSuccess() {
                //收到js的提示 需要展示在断弹窗 5s自动消失
                isHide = false;
                LogUtil.d(TAG, "onLoadSuccess");
                if (showViewRunnable == null) {
                    showViewRunnable = new Runnable() {
                        @Override
                        public void run() {
                            hide();
                        }
                    };
                }
                // show moved the view 800 pixels down; this slides it back to 0 over 400 ms. The
                // 5000 ms timer then hides it, unless onClose called hide first, in which case the
                // timer's later hide returns at once.
                moveUp();
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }

                handler.postDelayed(showViewRunnable, SHOW_TIME);

                // The raw HashMap type lets the millisecond timestamp be stored as a Long value.
                long estimate_loading_success_time = System.currentTimeMillis();//拿到时间戳
                HashMap param = new HashMap<>();
                param.put("estimate_loading_success_time", estimate_loading_success_time);
                ClassEvaluationTrackLogic.loadingSuccess(param);
            }

            @Override
            public void onLoadError(String reason) {
                LogUtil.d(TAG, "onLoadError " +reason);
                HashMap<String,String> param = new HashMap<>();
                param.put("fail_reason",reason);
                ClassEvaluationTrackLogic.loadingFail(param);
            }

            @Override
            public void onTypeClick() {
                LogUtil.d(TAG, "onTypeClick");
                long estimate_type_click_success_time = System.currentTimeMillis();//拿到时间戳
                HashMap param = new HashMap<>();
                param.put("estimate_type_click_success_time", estimate_type_click_success_time);
                ClassEvaluationTrackLogic.clickEvaluationChoice(param);
            }

            @Override
            public void onLabelClick() {
                LogUtil.d(TAG, "onTypeClick");
            }

            @Override
            public void onSubmitClick() {
                LogUtil.d(TAG, "onTypeClick");
            }

            @Override
            public void onSubmitSuccess() {
                LogUtil.d(TAG, "onSubmitSuccess");
                ClassEvaluationTrackLogic.submitSuccess();
            }

            @Override
            public void onSubmitFail() {
                LogUtil.d(TAG, "onSubmitFail");
                ClassEvaluationTrackLogic.submitFail();
            }

            @Override
            public void onClose() {
                LogUtil.d(TAG, "onSubmitSuccess");
                hide();
            }
        });
    }


    /**
     * 显示
     */
    public void show(String url) {
        if (classEvaluationViewWrapper == null) {
            return;
        }
        LogUtil.d(TAG, "show "+url);
        //先移到屏幕下方，加载成功后再划出
        rootView.setTranslationY(800);
        setVisibility(VISIBLE);
        classEvaluationViewWrapper.getProxy().loading(url);
        ClassEvaluationTrackLogic.requestPage();
    }

    /**
     * 销毁webview并停掉handler
     */
    public void release() {
        if (classEvaluationViewWrapper == null) {
            return;
        }
        // Removing the pending auto-hide stops hide from running after release; handler and
        // runnable are cleared so a later onLoadSuccess creates them again.
        classEvaluationViewWrapper.destroy();
        if (handler != null) {
            handler.removeCallbacks(showViewRunnable);
            handler = null;
            showViewRunnable = null;
        }
    }

    private void moveUp() {
        if (rootView != null) {
            aliyunLog("moveUp ", "课中评价弹框展示");
            LogUtil.d(TAG, "moveUp "+isHide);
            rootView.animate().setDuration(time).translationY(0);
        }
    }

    public void hide(){
        LogUtil.d(TAG, "hide "+isHide);
        // isHide is reset only in onLoadSuccess, so each load allows exactly one slide-down.
        if (isHide){
            return;
        }
        isHide = true;
        moveDown();
    }

    private void moveDown() {
        if (rootView != null) {
            aliyunLog("moveUp ", "课中评价弹框隐藏 ");
            rootView.animate().setDuration(time).translationY(800);
            // The listener is attached to the view's shared animator and removed again when this
            // animation ends, so a later slide-up does not also set the view GONE.
            rootView.animate().setListener(animatorListener);
        }
        // getHandler is null while the view is detached from a window, and then onHide is never
        // sent. The 600 ms delay is longer than the 400 ms slide, so the owner is told after the
        // slide-down should have finished.
        if (getHandler() != null){
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (evaluationViewListener != null){
                        LogUtil.d(TAG, "通知移除课中评价view");
                        evaluationViewListener.onHide();
                    }
                }
            },600);
        }
    }

    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }




    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs when the slide-down finishes; GONE takes the view out of layout until show
            // makes it visible again.
            setVisibility(GONE);
            rootView.animate().setListener(null);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

}
