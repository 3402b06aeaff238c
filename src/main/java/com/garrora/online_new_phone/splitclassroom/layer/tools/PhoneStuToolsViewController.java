/*
 * Phone layout for the student tools area: it inflates its binding directly into the parent view
 * and supplies the base controller with the views it drives (message box stub, hand-up, mark and
 * feedback views, and a frame parent). Those views are looked up by id in whatever root the base
 * passes in. A PhoneSpeakHolder is created and attached to the frame parent. The interaction view
 * model is taken from the activity scope, so it is shared with other components of that activity.
 */
package com.garrora.online_new_phone.splitclassroom.layer.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewStuToolsControllerBinding;
import com.garrora.online_new_phone.newclassroom.speak.PhoneSpeakHolder;
import com.garrora.online_new_phone.newclassroom.vm.LayerInteractionVM;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.HandUpBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkBaseView;
import com.garrora.xol.newclass.newclassroom.speak.holder.AbSpeakHolder;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.newclassroom.wiget.FeedBackReminderLayout;
import com.garrora.xol.newclass.splitclassroom.layer.tools.sub.BaseStuToolsViewController;

public class PhoneStuToolsViewController extends BaseStuToolsViewController<OnlineXolscSplitPhoneViewStuToolsControllerBinding> {

    public PhoneStuToolsViewController(ViewGroup parentView) {
        super(parentView);
    }

    @Override
    public OnlineXolscSplitPhoneViewStuToolsControllerBinding getViewBinding(LayoutInflater layoutInflater,ViewGroup root) {
        // attachToParent is true here, unlike the layer controllers, so the inflated layout is
        // added to the parent ViewGroup during inflation.
        return OnlineXolscSplitPhoneViewStuToolsControllerBinding.inflate(layoutInflater,root,true);
    }

    @Override
    public void setupView(View view) {
        // The view argument is ignored and the stored view field is passed up instead.
        super.setupView(this.view);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.online_xolsc_phone_layer_message_layout;
    }

    @Override
    protected ViewStub getMessageBoxViewStub(View root) {
        // Returns the stub rather than an inflated view, so the message box layout does not exist
        // until the stub is inflated.
        return root.findViewById(R.id.viewstub_message_box);
    }

    @Override
    protected HandUpBaseView getHandUpBaseView(View root) {
        return root.findViewById(R.id.message_layer_hand_up);
    }

    @Override
    protected ViewGroup getFrameParent(View root) {
        return root.findViewById(R.id.fl_parent);
    }
    @Override
    protected AbSpeakHolder getSpeakHolder() {
        PhoneSpeakHolder speakHolder = new PhoneSpeakHolder();
        // The frame parent is found from the binding's root rather than from a passed-in root, so
        // the binding must already be inflated when the speak holder is requested.
        speakHolder.attachRoot(getFrameParent(binding.getRoot()), 0);
        return speakHolder;
    }

    @Override
    protected BaseLayerInteractionVM initInteractionVM() {
        // ViewModelProviders.of(activity) scopes the model to the activity, so every caller in
        // that activity gets the same LayerInteractionVM; activity must be non-null by the time
        // this runs.
        return ViewModelProviders.of(activity).get(LayerInteractionVM.class);
    }

    @Override
    protected MarkBaseView getMarkBaseView(View root) {
        return root.findViewById(R.id.message_layer_mark_view);
    }

    @Override
    protected FeedBackReminderLayout getFeedBackView(View root) {
        return root.findViewById(R.id.feed_back_view);
    }
}
