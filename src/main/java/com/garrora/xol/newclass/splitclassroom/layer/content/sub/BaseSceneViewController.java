/*
 * Base for scene controllers that supplies the activity-scoped SceneViewModel, so every scene
 * controller in the same activity shares one instance. Its setupData override adds nothing and
 * only calls the base implementation.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.SceneViewModel;

public abstract class BaseSceneViewController<T extends ViewBinding> extends BaseViewController<T, SceneViewModel> {

    private static final String TAG = BaseSceneViewController.class.getSimpleName();

    public BaseSceneViewController(ViewGroup rootLayout) {
        super(rootLayout);
    }

    @Override
    public SceneViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(SceneViewModel.class);
    }

    @Override
    public void setupData() {
        super.setupData();
    }
}
