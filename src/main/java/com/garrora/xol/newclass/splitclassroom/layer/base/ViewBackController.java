/*
 * Base for a view controller that does all its setup in the constructor. It inflates the binding
 * against root, obtains the view model from getViewModel, then calls onCreatedView. The view is
 * not added to root; root is only kept in mRoot, and the context must implement LifecycleOwner.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public abstract class ViewBackController<T extends BaseViewModel,B extends ViewBinding> {


    protected FragmentActivity activity;
    protected B binding;
    private View mView;
    private Context mContext;
    protected LifecycleOwner mLifecycleOwner;
    protected T mViewModel;
    protected ViewGroup mRoot;

    /**
     * Subclass overrides run here before the subclass's own field initializers, so they must not
     * rely on those fields.
     */
    public ViewBackController(Context context,ViewGroup root){
        this.mContext = context;
        this.mRoot = root;
        mLifecycleOwner = (LifecycleOwner) context;
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
        initView(root);
        initViewModel();
        onCreatedView(mView);
    }

    private void initView(ViewGroup root){
        if (mView != null) {
            throw new IllegalStateException("a viewController can't attachRoot twice");
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        binding = getViewBinding(inflater,root);
        mView = binding.getRoot();
    }

    protected abstract B getViewBinding(LayoutInflater inflater,ViewGroup root);

    private void initViewModel() {
        // getViewModel is called once, during construction; later reads go through mViewModel.
        if (mViewModel == null) {
            mViewModel = getViewModel();
        }
    }

    protected abstract T getViewModel();

    protected abstract void onCreatedView(View view);


    /**
     * Forwards the view to onDestroyView without detaching it from its parent.
     */
    public void detachedRoot() {
        onDestroyView(mView);
    }

    protected void onDestroyView(View view) {

    }

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mView;
    }

    public T getSubViewModel(){
        return mViewModel;
    }
}
