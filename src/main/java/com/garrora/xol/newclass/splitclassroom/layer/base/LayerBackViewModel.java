/*
 * Layer model for LayerBackController. During attachRoot the controller calls bindBaseViewModel
 * when it creates the model, then initClassViewListener with its lifecycle owner.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public abstract class LayerBackViewModel extends BaseViewModel {

    public LayerBackViewModel(Application application) {
        super(application);
    }
    /**
     * 绑定外部ViewModel
     * @param baseViewModel
     */

    protected abstract void bindBaseViewModel(BaseViewModel baseViewModel);
    /**
     * 初始化监听事件
     */
    protected abstract void initClassViewListener(LifecycleOwner lifecycleOwner);
}
