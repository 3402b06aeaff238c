/*
 * Phone variant of the tools layer: it inflates its own binding and gives the base controller a
 * student tools sub-controller placed in the content area, plus the safe-area and content-area
 * views from the same binding. getStuToolsViewController reads binding, so it only works after
 * getViewBinding has run.
 */
package com.garrora.online_new_phone.splitclassroom.layer.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneLayerToolsControllerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.tools.BaseToolsLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.tools.sub.BaseStuToolsViewController;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public class PhoneToolsLayerController extends BaseToolsLayerController<OnlineXolscSplitPhoneLayerToolsControllerBinding> {

    public PhoneToolsLayerController(Context context) {
        super(context);
    }

    //实现父类方法，获得ViewBinding
    @Override
    public OnlineXolscSplitPhoneLayerToolsControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return OnlineXolscSplitPhoneLayerToolsControllerBinding.inflate(layoutInflater, viewGroup,false);
    }

    @Override
    protected BaseStuToolsViewController<?> getStuToolsViewController() {
        // The sub-controller's getViewBinding attaches to its parent, so its layout ends up inside
        // this content area.
        return new PhoneStuToolsViewController(binding.contentLayerContentArea);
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
