/*
 * Base for question views: the constructor inflates the subclass layout named by getLayout into a
 * root child view, attaches it and then calls initView. Callers then pass a question through
 * setData, and subclasses report record key presses and submission through the CallBack set by
 * setCallBack. Subclasses also supply analysis mode, start, release and audio/video shutdown.
 */
package com.garrora.vod_play.interact.base.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;

import java.util.ArrayList;

//问题view的基类，外部只需调用setData方法
public abstract class BaseQuestionView extends FrameLayout {
    Context mContext;
    public CallBack mCallBack;
    View mRootView;

    /**
     * Answer record of the current question, taken from the bundle passed to setData; null until
     * setData receives a bundle.
     */
    UserAnswerBundle mUserAnswerBundle = null;

    public abstract void initView();

    public abstract int getLayout();

    public abstract void setAnalysis(boolean isAnalysis, BaseQuestionBundle bundle);

    public abstract void release();

    public abstract void start();

    public abstract void shutdownAudioAndVideo();

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }


    public BaseQuestionView(Context context) {
        this(context, null);
    }

    public BaseQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getLayout and initView run inside this constructor, before any subclass field initializers,
     * so they may only rely on state that exists at that point; initView runs after the root view
     * is attached, so it can look up children in mRootView.
     */
    public BaseQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(getLayout(), this, false);
        addView(mRootView);
        initView();
    }

    /**
     * Null input is ignored, but the bundle's userAnswerBundle must be non-null. A record with an
     * empty queId counts as fresh: it takes the question's id and gets an empty answer list, while
     * a record that already has an id keeps its earlier answers.
     */
    public void setData(BaseQuestionBundle baseQuestionBundle) {
        if (baseQuestionBundle == null) {
            return;
        }
        mUserAnswerBundle = baseQuestionBundle.userAnswerBundle;
        if (TextUtils.isEmpty(mUserAnswerBundle.queId)) {
            //处理id
            mUserAnswerBundle.queId = baseQuestionBundle.queId;
            mUserAnswerBundle.answer = new ArrayList<>();
        }
    }


    public interface CallBack {
        //开始录音按钮被按下
        void onStartRecordKeyDown();

        //重新录音按钮被按下
        void onRestartRecordKeyDown();

        //回放按钮被按下
        void onPlayRecordKeyDown();

        //提交事件
        void onCommit();
    }
}
