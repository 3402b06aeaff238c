/*
 * Base for sub-view controllers built entirely in the constructor. It inflates the binding against
 * the given root, creates the sub view model, then runs setupView, onAttach and setupData in that
 * order. The inflated view is not added to root here, and the root's context must implement
 * LifecycleOwner or the cast throws.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewController<T extends ViewBinding,VM extends ViewModel>{

    private static String TAG = BaseViewController.class.getSimpleName();
    protected FragmentActivity activity;
    protected View parent;
    protected T binding;
    protected View view;
    protected VM subViewModel;

    private Context context;

    protected LifecycleOwner mLifecycleOwner;

    /**
     * Every abstract method runs from this constructor, before the subclass's field initializers,
     * so overrides cannot rely on fields initialized in the subclass.
     */
    public BaseViewController(ViewGroup root){
        TAG = getClass().getSimpleName();
        this.parent = root;
        context = root.getContext();
        mLifecycleOwner = (LifecycleOwner) context;
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
        binding = getViewBinding(LayoutInflater.from(context),root);
        view = binding.getRoot();
        // Created before setupView so views can bind to subViewModel.
        subViewModel = setupSubViewModel();
        setupView(view);
        onAttach();
        setupData();
    }

    public Context getContext() {
        return context;
    }


    public void onResume(){
    }

    public void onAttach() {

    }

    /**
     * This method is called after onAttach()
     */
    public void setupData() {

    }

    public void onStop() {

    }

    public void onDetach() {

    }
    /**
     * 初始化view
     *
     * @param view
     */
    public abstract void setupView(View view);
    /**
     * 获取ViewBinding
     */
    public abstract T getViewBinding(LayoutInflater inflater, ViewGroup root);

    public VM getSubViewModel() {
        return subViewModel;
    }

    /**
     * 初始化布局对应的ViewModel
     */
    public abstract VM setupSubViewModel();

}
