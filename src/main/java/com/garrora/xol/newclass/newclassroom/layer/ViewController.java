/*
 * Wraps a ViewBinding-inflated view with a small lifecycle so a screen region can be built as a
 * separate controller. The Context given to the constructor must be a LifecycleOwner and is used
 * as the owner for observers. Callers bind a BaseClassVM with binViewModel, then call one
 * attachRoot overload. Each overload inflates through getViewBinding, adds the root to the parent
 * and then calls onCreatedView. fillData stores the data and calls onBindView only for non-null
 * data; detachedRoot only invokes onDestoryView and leaves the view attached.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;

/**
 * 独立View 类
 */
public abstract class ViewController<T, B extends ViewBinding> {

    private View mView;
    protected B binding;

    private T mData;
    protected BaseClassVM baseClassVM;

    private Context mContext;

    protected LifecycleOwner mLifecycleOwner;

    protected FragmentActivity activity;

    /**
     * Throws ClassCastException if the context is not a LifecycleOwner; activity stays null when
     * the context is not a FragmentActivity.
     */
    public ViewController(Context context) {
        mContext = context;
        mLifecycleOwner = (LifecycleOwner) context;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    /**
     * ViewController 需要和 ViewModel配合 提供单独使用ViewModel能力
     */
    public void binViewModel(BaseClassVM viewModel) {
        // Must be called before attachRoot when onCreatedView reads baseClassVM.
        baseClassVM = viewModel;
    }

    /**
     * 父布局View
     */
    public void attachRoot(ViewGroup rootView) {
        initView(rootView);
        rootView.addView(mView);
        onCreatedView(mView);
    }

    /**
     * 父布局View attachRoot到指定的index
     */
    public void attachRoot(ViewGroup rootView, int index) {
        initView(rootView);
        rootView.addView(mView, index);
        onCreatedView(mView);
    }

    /**
     * 父布局View attachRoot 指定自己的宽高
     */
    public void attachRoot(ViewGroup rootView, int width, int height) {
        initView(rootView);
        rootView.addView(mView, width, height);
        onCreatedView(mView);
    }

    /**
     * 父布局View attachRoot并指定自己的宽高
     */
    public void attachRoot(ViewGroup rootView, ViewGroup.LayoutParams params) {
        initView(rootView);
        rootView.addView(mView, params);
        onCreatedView(mView);
    }

    /**
     * 父布局View attachRoot并指定自己的宽高 并且指定被attach的index
     */
    public void attachRoot(ViewGroup rootView, int index, ViewGroup.LayoutParams params) {
        initView(rootView);
        rootView.addView(mView, index, params);
        onCreatedView(mView);
    }

    /**
     * viewBinding 方式加载渲染View
     */
    private void initView(ViewGroup root) {
        // mView is never reset, not even by detachedRoot, so each controller can be attached only
        // once.
        if (mView != null) {
            throw new IllegalStateException("a viewController can't attachRoot twice");
        }
        // The parent is passed so the binding can resolve layout params against it; the attachRoot
        // overload decides how the root is then added.
        binding = getViewBinding(LayoutInflater.from(mContext), root);
        mView = binding.getRoot();
    }

    /**
     * 是否支持接收到单独数据进行渲染
     * (若不需要外部数据进行渲染 可重写onBindView空方法，否则会提示 void onBindView(T data) must be overridden)
     */
    public void fillData(T data) {
        // Null is stored as well, so getData returns null afterwards, but onBindView is skipped
        // and the view keeps its previous content.
        mData = data;
        if (data != null) {
            onBindView(data);
        }
    }

    /**
     * viewController 获取 onCreatedView 生命周期
     */
    protected abstract void onCreatedView(View view);

    /**
     * viewController 转出 onDestoryView 生命周期
     */
    public void detachedRoot() {
        // The view is neither removed from its parent nor cleared here; removal is left to
        // onDestoryView or the caller.
        onDestoryView(mView);
    }

    /**
     * viewController 转出 onDestoryView 生命周期
     */
    protected void onDestoryView(View view) {

    }

    /**
     * 获取ViewBinding
     */
    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup view);

    /**
     * 填充数据驱动 View 渲染UI
     */
    protected abstract void onBindView(T data);


    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mView;
    }

    public T getData() {
        return mData;
    }


}
