/*
 * Phone-layout controller for the learner's playback achievement panel, which shows head, name,
 * coin count, title and energy progress. It inflates its binding and takes an activity-scoped view
 * model. After the base setup it copies the bound views into inherited fields, then fills data,
 * adds observers and registers live data.
 */
package com.garrora.online_new_phone.playback.view.layer.content.achievement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassPlaybackAchievementBinding;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackMyAchievementViewController;

public class PhonePlaybackMyAchievementViewController extends BasePlaybackMyAchievementViewController<PhonePlaybackMyAchievementViewModel, OnlineXolscPhoneSmallClassPlaybackAchievementBinding> {

    public PhonePlaybackMyAchievementViewController(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected PhonePlaybackMyAchievementViewModel getViewModel() {
        // Activity-scoped, so controllers in the same activity share one instance.
        return ViewModelProviders.of(activity).get(PhonePlaybackMyAchievementViewModel.class);
    }

    @Override
    protected OnlineXolscPhoneSmallClassPlaybackAchievementBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Attached to viewGroup at once because attachToParent is true.
        return OnlineXolscPhoneSmallClassPlaybackAchievementBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    protected void onCreatedView(View view) {
        // Unlike the teacher-video controller, super runs before this method assigns any view
        // field.
        super.onCreatedView(view);

        clPlaybackAchievementRoot = binding.clPlaybackAchievementRoot;
        rcrlHeadContainer = binding.layoutHeadContainer;
        // Both head views are looked up inside the head container and cast; a view of another type
        // would throw ClassCastException, and a missing id gives null.
        fmVideo = (FrameLayout) binding.layoutHeadContainer.findViewById(R.id.tv_video);
        ivHead = (ImageView) binding.layoutHeadContainer.findViewById(R.id.iv_head);
        tvSelfName = binding.tvSelfName;
        tvCoinCount = binding.tvPointsNum;
        ivSelfTitle = binding.ivSelfTitle;
        ivEnergyProgress = binding.ivEnergyProgress;
        ivEnergyProgressLottie = binding.ivEnergyProgressLottie;

        // Data, observers and live-data registration come last, once every view field is assigned.
        setDatas();
        initObservers();
        registerLiveData();
    }
}
