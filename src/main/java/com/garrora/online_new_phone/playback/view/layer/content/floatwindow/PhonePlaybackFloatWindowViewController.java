/*
 * Supplies the phone-specific parts of the playback float windows on top of a base controller.
 * These are two window sizes in pixels, a view model scoped to the activity, and a binding
 * inflated straight into the root. Once the base class has built the view, the controller observes
 * courseware position changes. On each change it moves the achievement window and the teacher
 * window against the current safety area.
 */
package com.garrora.online_new_phone.playback.view.layer.content.floatwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassPlaybackFloatWindowBinding;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackFloatWindowViewController;

public class PhonePlaybackFloatWindowViewController extends BasePlaybackFloatWindowViewController<PhonePlaybackFloatWindowViewModel, OnlineXolscPhoneSmallClassPlaybackFloatWindowBinding> {


    public PhonePlaybackFloatWindowViewController(Context context, ViewGroup rootLayer) {
        super(context,rootLayer);
    }

    @Override
    protected Rect getAchievementWindowSize() {
        // The window is 158 by 64 dp, converted to pixels for the screen density, with the
        // rectangle anchored at 0,0.
        return new Rect(0, 0, DensityUtil.dip2px(getContext(), 158), DensityUtil.dip2px(getContext(), 64));
    }

    @Override
    protected Rect getTeacherWindowSize() {
        // Same width as the achievement window but 106 dp tall.
        return new Rect(0, 0, DensityUtil.dip2px(getContext(), 158), DensityUtil.dip2px(getContext(), 106));
    }

    @Override
    protected PhonePlaybackFloatWindowViewModel getViewModel() {
        // Scoped to the activity, so every request for this class on the same activity gets the
        // same view model instance.
        return ViewModelProviders.of(activity).get(PhonePlaybackFloatWindowViewModel.class);
    }

    @Override
    protected OnlineXolscPhoneSmallClassPlaybackFloatWindowBinding getViewBinding(LayoutInflater layoutInflater,
                                                                                  ViewGroup rootView) {
        // Passing true attaches the inflated layout to rootView at once.
        return OnlineXolscPhoneSmallClassPlaybackFloatWindowBinding.inflate(layoutInflater, rootView, true);
    }

    @Override
    protected void onCreatedView(View rootView) {
        // Base setup runs before the observer below is registered.
        super.onCreatedView(rootView);
        getSubViewModel().getPlayBackCourseWarePosLiveData().observe(mLifecycleOwner, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rect) {
                // The emitted rect is not used; both windows are placed against the safety area,
                // which is read from the layer size singleton afresh on every change.
                RectF navigationRectF = LayerSizeAdapterUtil.getInstance()
                        .getSafetyAreaRectF();
                changeAchievementPos(navigationRectF);
                changeTeacherWindowPos(navigationRectF);
            }
        });
    }
}
