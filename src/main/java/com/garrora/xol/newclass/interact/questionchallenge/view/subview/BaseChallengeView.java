/*
 * A FrameLayout base for challenge sub-views that owns an optional presenter and one inflated
 * layout. The constructor chain creates and attaches the presenter, inflates the subclass layout,
 * and only then calls initView. Subclasses supply the data, stop and finish behaviour, and destroy
 * detaches the presenter.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.mvp.View.IBaseView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;
import java.util.Map;

/**
 * Describe：抽题的基类
 */
public abstract class BaseChallengeView<P extends IBasePresenter> extends FrameLayout implements IBaseView {
    public Context   mContext;
    public View      mRootView;
    public boolean isLive;
    /**
     * Set in the constructor from createPresenter and may be null. destroy sets it to null.
     */
    P mBaserPresenter;

    public BaseChallengeView(Context context) {
        this(context, null);
    }

    /**
     * The shorter constructors delegate here with a null AttributeSet and a default style of 0.
     */
    public BaseChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The presenter is created and attached before initView runs, so initView can already use
        // it. Subclass fields are not yet initialized during this call.
        this.mBaserPresenter = createPresenter();
        if (mBaserPresenter != null) {
            mBaserPresenter.attachView(this);
        }
        this.mContext = context;
        // The layout is inflated with attachToRoot false, so the parent's layout params are
        // applied, and then added as the only child. It is stored in mRootView.
        addView(mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false));
        // Clicks on the container itself are passed to MethodAgent.onViewClicked.
        setOnClickListener(view -> MethodAgent.onViewClicked(view));
        initView();
    }

    @Override
    public IBasePresenter getPresenter() {
        return mBaserPresenter;
    }

    protected abstract P createPresenter();

    /**
     * @return 渲染view
     */
    public abstract int setLayout();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     *
     * @param data      传递的参数
     * @param list
     * @param baseUrl   资源前缀
     */
    public abstract void setData(Map data, List<BaseQuestionBundle> list, String baseUrl);


    /**
     * 开始题目
     */
    public void startTeacherView(){}

    /**
     * 结束题目
     */
    public void stopTeacherView(){}


    public abstract void stop();

    public abstract void finish();

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * After the first call the presenter is null, so later calls do nothing.
     */
    public void destroy() {
        if (mBaserPresenter != null) {
            mBaserPresenter.detachView();
            mBaserPresenter = null;
        }
    }
}
