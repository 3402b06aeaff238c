/*
 * Connects a HomeFragmentContentOnline to its four views by looking each up by id under source and
 * assigning the target's fields; unbind clears them and works only once.
 */
package com.elbevio.quadelix.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.home.R;

public class HomeFragmentContentOnline_ViewBinding implements Unbinder {
    private HomeFragmentContentOnline target;

    public HomeFragmentContentOnline_ViewBinding(HomeFragmentContentOnline target) {
        this(target, target);
    }

    /**
     * Each lookup is required, so a missing view or one of another type fails during construction.
     */
    public HomeFragmentContentOnline_ViewBinding(HomeFragmentContentOnline target, View source) {
        this.target = target;

        target.mConstraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.cl_content_main, "field 'mConstraintLayoutMain'", ConstraintLayout.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.home_fra_content_title, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewOnlineLine = Utils.findRequiredViewAsType(source, R.id.home_fra_content_title_line, "field 'mImageViewOnlineLine'", ImageView.class);
        target.mImageViewOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'mImageViewOnline'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFragmentContentOnline target = this.target;
        // The first unbind nulls the stored target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConstraintLayoutMain = null;
        target.mTextViewTitle = null;
        target.mImageViewOnlineLine = null;
        target.mImageViewOnline = null;
    }
}
