/*
 * Phone variant of the system layer: it inflates its own binding and hands the base controller one
 * sub-controller for each system area (alert, navigation, message, full-screen), each wrapping a
 * view taken from that binding. Every factory method reads the binding field, so the base class
 * must have inflated the layout through getViewBinding before it calls any of them. The safe-area
 * and content-area views are returned straight from the same binding for the base to use.
 */
package com.garrora.online_new_phone.splitclassroom.layer.system;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneLayerSystemControllerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.system.BaseSystemLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseAlertViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseFullScreenViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseMessageViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseNavigationViewController;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

/**
 *  系统层关联的控制器
 */
public class PhoneSystemLayerController extends BaseSystemLayerController<OnlineXolscSplitPhoneLayerSystemControllerBinding> {

    public PhoneSystemLayerController(Context context) {
        super(context);
    }

    //实现父类方法，获得ViewBinding
    @Override
    public OnlineXolscSplitPhoneLayerSystemControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so this call does not add the inflated root to viewGroup.
        return OnlineXolscSplitPhoneLayerSystemControllerBinding.inflate(layoutInflater, viewGroup,false);
    }

    @Override
    protected BaseAlertViewController<?> getAlertViewController() {
        // Each call builds a new controller over the same view, so calling a getter twice gives
        // two controllers bound to one view.
        return new PhoneAlertViewController(binding.systemLayerAlert);
    }

    @Override
    protected BaseNavigationViewController<?> getNavigationViewController() {
        return new PhoneNavigationViewController(binding.systemLayerNavigation);
    }

    @Override
    protected BaseMessageViewController<?> getMessageViewController() {
        // Unlike the other sub-controllers, the message controller is hosted in the content area
        // rather than in a dedicated system-layer view, so it shares the ContentAreaView that
        // getContentAreaView also returns.
        return new PhoneMessageViewController(binding.contentLayerContentArea);
    }

    @Override
    protected BaseFullScreenViewController<?> getFullScreenViewController() {
        return new PhoneFullScreenViewController(binding.systemLayerFullView);
    }

    @Override
    protected ConstraintLayout getSafetyAreaView() {
        return binding.contentLayerSafeArea ;
    }

    @Override
    protected ContentAreaView getContentAreaView() {
        return  binding.contentLayerContentArea ;
    }
}
