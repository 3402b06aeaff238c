/*
 * Phone-layout controller for the accompanying-teacher video panel in playback. It inflates its
 * own binding and takes its view model from the activity-scoped provider. It then copies the bound
 * views into inherited fields and lets the base set up and fill the panel.
 */
package com.garrora.online_new_phone.playback.view.layer.content.accompanyteachervideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackAccompanyTeacherVideoViewController;

public class PhonePlaybackAccompanyTeacherVideoViewController extends BasePlaybackAccompanyTeacherVideoViewController<PhonePlaybackAccompanyTeacherVideoViewModel, OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding> {

    public PhonePlaybackAccompanyTeacherVideoViewController(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    protected PhonePlaybackAccompanyTeacherVideoViewModel getViewModel() {
        // Scoped to the activity, so every request for this class within one activity gets the
        // same shared instance.
        return ViewModelProviders.of(activity).get(PhonePlaybackAccompanyTeacherVideoViewModel.class);
    }

    @Override
    protected OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is true, so the inflated root is already added to container and must not
        // be added again.
        return OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding.inflate(
                inflater, container, true);
    }

    @Override
    protected void onCreatedView(View view) {
        // Every view field is filled before super.onCreatedView and setData run, so both work on
        // this layout's views.
        rootView = binding.fmPlaybackAccompanyTeacherVideoRoot;
        fmVideo = binding.fmVideo;
        ivMicState = binding.ivMicState;
        ivTeacherHead = binding.ivTeacherHead;
        // The tip is found by id under the root rather than through a binding field, and
        // findViewById yields null if it is absent.
        clTeacherNoVideoTip = binding.clAccompanyTeacherVideoRoot.findViewById(R.id.cl_teacher_no_video_tip);
        tvTeacherName = binding.tvTeacherName;
        ivTeacherChat = binding.ivChatIcon;
        super.onCreatedView(view);
        setData();
    }
}
