/*
 * Base for a layer controller whose model extends the online BaseViewModel. attachRoot runs a
 * fixed sequence: inflate the binding, then create and bind the layer model. Next come
 * initContentView and initSafeCoursewareArea on the still-detached view, adding it to root,
 * onCreatedView, and finally the model's listeners with the context as lifecycle owner. A second
 * attachRoot throws because the inflated view is kept.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public abstract class LayerBackController<T extends LayerBackViewModel,B extends ViewBinding>{

    protected FragmentActivity activity;
    protected B binding;
    private View mView;
    private Context mContext;
    protected LifecycleOwner mLifecycleOwner;
    private T mLayerViewModel;

    /**
     * The context must implement LifecycleOwner or the cast throws; activity stays null for any
     * other context.
     */
    public LayerBackController(Context context){
        this.mContext = context;
        mLifecycleOwner = (LifecycleOwner) context;
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
    }

    public <T extends BaseViewModel> void attachRoot(ViewGroup root, T baseViewModel) {
        initView(root);
        initLayerViewModel(baseViewModel);
        initContentView();
        initSafeCoursewareArea();
        root.addView(mView);
        onCreatedView(mView);
        initViewModelListener();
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

    private void initLayerViewModel(BaseViewModel baseViewModel) {
        // bindBaseViewModel runs only when this call creates the model, so a model created earlier
        // through getLayerViewModel is not bound here.
        if (mLayerViewModel == null) {
            mLayerViewModel = initViewModel();
            mLayerViewModel.bindBaseViewModel(baseViewModel);
        }
    }

    protected abstract T initViewModel();

    protected abstract void initContentView();

    protected abstract void onCreatedView(View view);

    protected abstract ContentAreaView getCourseArea();

    protected abstract ConstraintLayout getSafetyArea();

    protected abstract void initSafeCoursewareArea();

    private void initViewModelListener(){
        if (mLayerViewModel != null){
            mLayerViewModel.initClassViewListener(mLifecycleOwner);
        }
    }

    /**
     * Forwards the inflated view to onDestroyView; nothing is removed from root here.
     */
    public void detachedRoot() {
        onDestroyView(mView);
    }

    protected void onDestroyView(View view) {

    }

    protected T getLayerViewModel() {
        // Creates the model lazily without binding it to a BaseViewModel.
        if (mLayerViewModel == null) {
            mLayerViewModel = initViewModel();
        }
        return mLayerViewModel;
    }

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mView;
    }
}
