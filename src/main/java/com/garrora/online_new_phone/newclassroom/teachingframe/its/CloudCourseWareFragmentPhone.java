/*
 * Phone courseware screen for cloud lessons. It fills the binding's courseWeb container with a
 * full-size CourseWareWebView and, when the base class asks for it, a full-size
 * PhoneResourcePicView. It points the base class's loadingView at the layout's loading view. Taps
 * on the web view are forwarded as a null value on the click event of the activity-scoped
 * ClassViewModel.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneCloudcourseCoursewareBinding;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.online.courseware.view.CloudCourseWareFragment;
import com.garrora.xol.online.courseware.viewmodel.CloudCourseWareViewModel;
import com.garrora.xol.online.courseware.webview.api.CourseWareWebView;

import java.util.Objects;

/**
 *Describe 课件界面
 */
public class CloudCourseWareFragmentPhone extends CloudCourseWareFragment<OnlineXolscPhoneCloudcourseCoursewareBinding, CloudCourseWareViewModel> {


    @Override
    protected void initView() {
        loadingView = binding.loading;
        // This must run before the listener is set on the next line, because it is what creates
        // courseWareWebViewWrapper while the field is still null.
        initWebView();
        // requireNonNull makes this lambda throw if the fragment is no longer attached to an
        // activity when a tap arrives.
        courseWareWebViewWrapper.setClickListener(() -> ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ClassViewModel.class).getClickEvent().setValue(null));
    }


    @Override
    protected void initResourcePicView() {
        // The view is created once and then reused. Each call adds it to courseWeb again, so it
        // must have no parent at that moment, or Android's addView throws.
        if (mResourcePicView == null) {
            mResourcePicView = new PhoneResourcePicView(getActivity());
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.courseWeb.addView(mResourcePicView, layoutParams);
    }


    private void initWebView() {
        if (courseWareWebViewWrapper == null) {
            courseWareWebViewWrapper = new CourseWareWebView(getContext());
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.courseWeb.addView(courseWareWebViewWrapper, layoutParams);
    }

    @Override
    protected OnlineXolscPhoneCloudcourseCoursewareBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneCloudcourseCoursewareBinding.inflate(inflater, container, false);
    }
}
