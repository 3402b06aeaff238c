/*
 * Base FrameLayout for phone challenge views that owns an optional presenter. The constructor
 * creates and attaches the presenter, inflates the subclass layout as its only child, and then
 * calls initView. destroy detaches the presenter and clears it.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.base;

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

public abstract class  BaseChallengePhoneView<P extends IBasePresenter> extends FrameLayout implements IBaseView {

    protected abstract P createPresenter();
    P mBaserPresenter;
    public Context mContext;
    public boolean isLive;
    public View mRootView;
    @Override
    public IBasePresenter getPresenter() {
        return mBaserPresenter;
    }

    public BaseChallengePhoneView( Context context) {
        this(context,null);
    }

    public BaseChallengePhoneView( Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseChallengePhoneView( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createPresenter and initView run inside this constructor, before subclass field
        // initializers, so subclass fields are still unset when they run.
        mBaserPresenter = createPresenter();
        if (mBaserPresenter != null){
            mBaserPresenter.attachView(this);
        }
        mContext = context;
        // Passing this with attachToRoot false gives the view FrameLayout layout params, and
        // addView then attaches it.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        this.setOnClickListener(v -> MethodAgent.onViewClicked(v));
        initView();
    }

    public abstract int setLayout();
    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     *  外部填充数据
     * @param dataList
     * @param challengeList
     * */
    public abstract void setData(Map dataList,List<BaseQuestionBundle> challengeList, String option);


    public abstract void stop();
    public abstract void finish();

    /**
     * After the first call the presenter is null, so a repeated call does nothing and getPresenter
     * returns null.
     */
    public void destroy(){
        if (mBaserPresenter != null){
            mBaserPresenter.detachView();
            mBaserPresenter = null;
        }
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }
}
