/*
 * Phone courseware screen for small classes. It places a full-size CourseWareWebView in the
 * binding's courseWeb container and takes the loading and achieve-rank views from the binding. It
 * forwards web view taps as a null value on the click event of the activity-scoped ClassViewModel.
 * The click listener is attached in initView and removed in onDestroyView, before the base class's
 * teardown runs.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_pad.newclassroom.interact.achieverank.view.AchieveRankViewPhoneImpl;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallclassCoursewareBinding;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.online.courseware.view.SmallClassCourseWareFragment;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.online.courseware.webview.api.CourseWareWebView;

import java.util.Objects;

/**
 *Describe 课件界面  小班课
 */
public class SmallClassCourseWareFragmentPhoneImpl extends SmallClassCourseWareFragment<OnlineXolscPhoneSmallclassCoursewareBinding, SmallClassCourseWareViewModel> {
    private static final String TAG = SmallClassCourseWareFragmentPhoneImpl.class.getSimpleName();
    private AchieveRankViewPhoneImpl achieve_rank_view;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initView() {
        // initWebView creates the wrapper when the field is null, so it has to run before
        // setClickListener below.
        initWebView();
        loadingView = binding.loading;
        achieve_rank_view = binding.achieveRankView;
        // requireNonNull throws if the fragment has been detached from its activity by the time a
        // tap arrives.
        courseWareWebViewWrapper.setClickListener(() -> ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ClassViewModel.class).getClickEvent().setValue(null));
    }

    @Override
    protected void initViewModel() {
    }

    private void initWebView() {
        // The wrapper is reused when already set. It is added to courseWeb on each call, so it
        // must have no parent then, or addView throws.
        if (courseWareWebViewWrapper == null) {
            courseWareWebViewWrapper = new CourseWareWebView(getContext());
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.courseWeb.addView(courseWareWebViewWrapper, layoutParams);
    }

    @Override
    protected OnlineXolscPhoneSmallclassCoursewareBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        LogUtil.d(TAG, "getViewBinding");
        // The binding is inflated without attaching (false); the caller decides where the returned
        // root goes.
        return OnlineXolscPhoneSmallclassCoursewareBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared only when both the binding and the wrapper exist. Dropping the
        // lambda before super.onDestroyView means taps after this point no longer reach
        // ClassViewModel.
        if (binding != null && courseWareWebViewWrapper != null) {
            courseWareWebViewWrapper.setClickListener(null);
        }
        super.onDestroyView();
    }
}
