/*
 * Provides the common frame for question-answering views: the constructor inflates a
 * subclass-supplied ViewBinding and attaches its root as the only child. Subclasses receive data
 * through setData, restore state through revert, and are driven by updateAnswerTime, stop and
 * close. The view model comes later through setViewModel, not through the constructor. initView
 * and initLivaData are never called here, so subclasses must call them themselves.
 */
package com.garrora.xol.newclass.interact.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.question.model.RevertQuestionViewModel;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.List;

public abstract class BaseQuestionInteractView<T extends ViewBinding, M extends BaseViewModel> extends FrameLayout {
    protected T binding;
    protected Context mContext;
    protected M viewModel;
    protected View mRootView;

    protected void setViewModel(M viewModel) {
        this.viewModel = viewModel;
    }

    /** 释放ViewBinding */
    public void destroy() {
        // After destroy, binding is null, so any later use of it in a subclass must check for null
        // first.
        binding = null;
    }

    public BaseQuestionInteractView(@NonNull Context context) {
        this(context, null);
    }

    public BaseQuestionInteractView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseQuestionInteractView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // getViewBinding runs inside the base constructor, before any subclass field initializer
        // or constructor body, so an implementation may only rely on the inflater it is given; a
        // null result leaves mRootView null and adds no child.
        binding = getViewBinding(LayoutInflater.from(context));
        if (binding != null){
            mRootView = binding.getRoot();
            addView(mRootView);
        }
    }

    /** 获取ViewBinding */
    protected abstract T getViewBinding(LayoutInflater inflater);

    /** 初始化view */
    protected abstract void initView();

    /** 初始化livadata */
    protected void initLivaData(){}

    public abstract void setData(InteractModel interactModel, List<BaseQuestionBundle> bundles);
    /** 间断重连-答题模块恢复 */
    public abstract void revert(RevertQuestionViewModel model);
    /** 答案时间 */
    public abstract void updateAnswerTime(int answertime);
    /** 答题结束 */
    public abstract void stop();
    /** 答题取消 */
    public abstract void close();
}
