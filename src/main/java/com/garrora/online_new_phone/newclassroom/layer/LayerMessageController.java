/*
 * Adapts the shared message layer to phone. It gives the base controller the phone binding and
 * layout id, plus finders that pull the message box ViewStub, hand-up, mark and pat views and the
 * fl_parent frame out of whatever root view the base passes in. It builds a phone speak holder
 * attached inside that frame, and it takes the activity-scoped LayerInteractionVM, the same
 * instance the interaction layer uses.
 */
package com.garrora.online_new_phone.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassMessageLayerBinding;
import com.garrora.online_new_phone.newclassroom.speak.PhoneSpeakHolder;
import com.garrora.online_new_phone.newclassroom.vm.LayerInteractionVM;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.HandUpBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseView;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerMessageController;
import com.garrora.xol.newclass.newclassroom.speak.holder.AbSpeakHolder;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;

public class LayerMessageController extends BaseLayerMessageController<Object, OnlineXolscPhoneSmallClassMessageLayerBinding> {

    @Override
    protected OnlineXolscPhoneSmallClassMessageLayerBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The root is inflated without being attached to viewGroup.
        return OnlineXolscPhoneSmallClassMessageLayerBinding.inflate(inflater, viewGroup, false);
    }

    public LayerMessageController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_layer_message_layout;
    }

    @Override
    protected ViewStub getMessageBoxViewStub(View view) {
        // The finders below all search only within the view they are given. They return null when
        // the id is absent, and their casts fail if the view under that id has a different type.
        return (ViewStub) view.findViewById(R.id.viewstub_message_box);
    }

    @Override
    protected HandUpBaseView getHandUpBaseView(View view) {
        return (HandUpBaseView) view.findViewById(R.id.message_layer_hand_up);
    }

    @Override
    protected ViewGroup getFrameParent(View view) {
        // The generic findViewById infers ViewGroup here, so no explicit cast is written.
        return view.findViewById(R.id.fl_parent);
    }

    @Override
    protected AbSpeakHolder getSpeakHolder() {
        // Each call creates a new holder. It is attached to fl_parent found under
        // binding.getRoot(), so the binding must already be inflated when this runs.
        PhoneSpeakHolder holder = new PhoneSpeakHolder();
        holder.attachRoot(getFrameParent(binding.getRoot()), 0);
        return holder;
    }

    @Override
    protected BaseLayerInteractionVM initInteractionVM() {
        // Activity-scoped, so it returns the same LayerInteractionVM that
        // LayerInteractionController obtains from the same activity.
        return ViewModelProviders
                .of(activity)
                .get(LayerInteractionVM.class);
    }

    @Override
    protected MarkBaseView getMarkBaseView(View view) {
        return (MarkBaseView) view.findViewById(R.id.message_layer_mark_view);
    }

    @Override
    protected PatBaseView getPatBaseView(View view) {
        return (PatBaseView) view.findViewById(R.id.message_layer_pat_view);
    }
}
