package com.garrora.xol.newclass.splitclassroom.layer.system;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseAlertViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseFullScreenViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseMessageViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseNavigationViewController;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统层级控制器: the top layer of the class screen, with the navigation bar, messages, full-screen
 * pages and alerts. A subclass gives each area's controller and its safety and content areas; the
 * layer hands its lifecycle on to them, in that order.
 */
public abstract class BaseSystemLayerController<T extends ViewBinding> extends BaseLayerController<T, SystemLayerViewModel> {

    private BaseAlertViewController<?> alertViewController;
    private BaseNavigationViewController<?> navigationViewController;
    private BaseMessageViewController<?> messageViewController;
    private BaseFullScreenViewController<?> fullScreenViewController;

    private final List<BaseViewController<?, ?>> viewControllerList = new ArrayList<>();

    public BaseSystemLayerController(Context context) {
        super(context);
    }

    protected abstract BaseAlertViewController<?> getAlertViewController();

    protected abstract BaseNavigationViewController<?> getNavigationViewController();

    protected abstract BaseMessageViewController<?> getMessageViewController();

    protected abstract BaseFullScreenViewController<?> getFullScreenViewController();

    @Override
    public SystemLayerViewModel setupLayerViewModel() {
        // Scoped to the activity, like the other layers' view models.
        return ViewModelProviders.of(activity).get(SystemLayerViewModel.class);
    }

    @Override
    public void setupView(View rootView) {
        alertViewController = getAlertViewController();
        navigationViewController = getNavigationViewController();
        messageViewController = getMessageViewController();
        fullScreenViewController = getFullScreenViewController();

        viewControllerList.add(navigationViewController);
        viewControllerList.add(messageViewController);
        viewControllerList.add(fullScreenViewController);
        viewControllerList.add(alertViewController);

        if (layerViewModel != null) {
            layerViewModel.setAlertViewModel(alertViewController.getSubViewModel());
            layerViewModel.setNavigationViewModel(navigationViewController.getSubViewModel());
            layerViewModel.setMessageViewModel(messageViewController.getSubViewModel());
            layerViewModel.setFullScreenViewModel(fullScreenViewController.getSubViewModel());
        }
    }

    /**
     * 全屏区域布局id: where full-screen pages (the whole seat list among them) are put.
     */
    public int getFullScreenViewLayoutId() {
        return fullScreenViewController == null ? 0 : fullScreenViewController.getFullScreenViewLayoutId();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (BaseViewController<?, ?> viewController : viewControllerList) {
            viewController.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (BaseViewController<?, ?> viewController : viewControllerList) {
            viewController.onStop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (BaseViewController<?, ?> viewController : viewControllerList) {
            viewController.onDetach();
        }
    }
}
