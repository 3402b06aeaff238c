/*
 * Phone loading overlay for courseware. It inflates its own layout into itself and hands the base
 * class the views it drives: the slide image, the loading and error groups, the reload button and
 * the progress text. It also supplies the background drawable to use.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.courseware.view.LoadingView;

public class LoadingViewPhone extends LoadingView {
    public LoadingViewPhone(Context context) {
        super(context,null);
    }

    public LoadingViewPhone(Context context, AttributeSet attrs) {
        super(context,attrs,0);
    }

    public LoadingViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initLayout() {
        // With attachToRoot set to true, inflate adds the layout as children of this view and
        // returns this view itself. So rootView is the loading view, and the lookups below search
        // its new children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_course_loading, this, true);
        im_slide = rootView.findViewById(R.id.im_slide);
        cl_loading_error = rootView.findViewById(R.id.cl_loading_error);
        cl_loading = rootView.findViewById(R.id.cl_loading);
        button = rootView.findViewById(R.id.reloadBtn);
        tvProgress = rootView.findViewById(R.id.tv_progress);
    }

    @Override
    protected int getLoadingBgResource() {
        return R.drawable.online_xolsc_course_loading_bg;
    }
}
