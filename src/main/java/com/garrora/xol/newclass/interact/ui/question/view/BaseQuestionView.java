/*
 * Base FrameLayout for a single question view. The constructor inflates the layout that the
 * subclass returns from getLayout into mRootView, adds it, and then calls initView, so both hooks
 * run inside the super constructor. As a result, subclass fields assigned in initView must have no
 * initializers, because those would run afterwards and overwrite them. setData binds the bundle's
 * answer holder, and subclasses report edits and commits through CallBack.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.util.ArrayList;

public abstract class BaseQuestionView extends FrameLayout {
    Context mContext;
    View mRootView;
    /**
     * Points at the bundle's own answer object rather than a copy, so subclasses that write
     * answers here update the bundle directly.
     */
    UserAnswerBundle mUserAnswerBundle = null;
    public CallBack mCallBack;

    /**
     * 设置回调
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public abstract int getLayout();

    public abstract void initView();

    /**
     * 用以显示题目和解析
     * @param baseQuestionBundle 具体题型的Bundle数据
     * @param isAnalysis 是否为解析模式
     */
    public abstract void setAnalysis(boolean isAnalysis, BaseQuestionBundle baseQuestionBundle);

    /**
     * 如果涉及到视频音频播放，且全局只有一个，需要在该方法内实现视频音频的关闭
     * 页面隐藏调用此接口
     */
    public abstract void shutdownAudioAndVideo();

    /**
     * 如果涉及到视频音频播放,且全局只有一个，需要在该方法内实现视频音频的开启
     * 页面打开调用此接口
     */
    public abstract void start();

    /**
     * 若有视频音频
     * 视频音频的回收，针对全局一个的视频音频实现
     * 销毁页面调用
     */
    public abstract void release();

    /**
     * Lets a question view notify its host; onDataChange is optional and defaults to a no-op.
     */
    public interface CallBack {
        default void onDataChange() {

        }

        void onCommit();


        void onStartRecordKeyDown();

        void onPlayRecordKeyDown();

        void onRestartRecordKeyDown();
    }

    public BaseQuestionView(Context context) {
        this(context, null);
    }

    public BaseQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mRootView = inflater.inflate(getLayout(), this, false);
        addView(mRootView);
        initView();
    }

    public void setData(BaseQuestionBundle baseQuestionBundle) {
        // A null bundle is ignored and leaves any previously bound answer holder in place.
        if (baseQuestionBundle == null) {
            return;
        }

        mUserAnswerBundle = baseQuestionBundle.userAnswerBundle;
        // An answer holder without a queId is treated as fresh: it takes the question's queId and
        // an empty answer list, so subclasses can assign answers without null checks.
        if (TextUtils.isEmpty(mUserAnswerBundle.queId)) {
            mUserAnswerBundle.queId = baseQuestionBundle.queId;
            mUserAnswerBundle.answer = new ArrayList<>();
        }

    }

}
