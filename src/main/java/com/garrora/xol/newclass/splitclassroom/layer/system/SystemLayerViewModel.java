package com.garrora.xol.newclass.splitclassroom.layer.system;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.AlertViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.FullScreenViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.MessageViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;

/**
 * The system layer's view model: holds the view models of its alert, navigation, message and
 * full-screen areas and hands the navigation bar's requests up to the class (a refresh, a new
 * frame mode), so the other layers hear them from ClassViewModel.
 */
public class SystemLayerViewModel extends BaseLayerViewModel {

    private AlertViewModel alertViewModel;
    private NavigationViewModel navigationViewModel;
    private MessageViewModel messageViewModel;
    private FullScreenViewModel fullScreenViewModel;

    public void setAlertViewModel(AlertViewModel alertViewModel) {
        this.alertViewModel = alertViewModel;
    }

    public void setNavigationViewModel(NavigationViewModel navigationViewModel) {
        this.navigationViewModel = navigationViewModel;
    }

    public void setMessageViewModel(MessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
    }

    public void setFullScreenViewModel(FullScreenViewModel fullScreenViewModel) {
        this.fullScreenViewModel = fullScreenViewModel;
    }

    public NavigationViewModel getNavigationViewModel() {
        return navigationViewModel;
    }

    /**
     * Needs navigationViewModel set before (the layer controller sets the sub view models in
     * setupView, which runs before setupListener).
     */
    @Override
    protected void setupListener(LifecycleOwner lifecycleOwner) {
        if (navigationViewModel == null || classViewModel == null) {
            return;
        }
        navigationViewModel.navigationRefreshLiveData.observe(lifecycleOwner,
                type -> classViewModel.getNavigationRefreshLiveData().setValue(null));
        navigationViewModel.frameModeLiveData.observe(lifecycleOwner,
                frameMode -> classViewModel.frameModeLiveData.setValue(frameMode));
    }
}
