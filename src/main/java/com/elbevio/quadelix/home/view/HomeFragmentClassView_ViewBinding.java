/*
 * Connects a HomeFragmentClassView to the views in its inflated layout. The constructor looks up
 * each view by id under source and writes it straight into the target's package-private fields.
 * unbind clears those fields and the stored target, so a binding can be cleared only once.
 */
package com.elbevio.quadelix.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.home.R;

public class HomeFragmentClassView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the binding as cleared.
     */
    private HomeFragmentClassView target;

    public HomeFragmentClassView_ViewBinding(HomeFragmentClassView target) {
        // The target view itself is the root searched for the ids.
        this(target, target);
    }

    public HomeFragmentClassView_ViewBinding(HomeFragmentClassView target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of another type fails here, and the
        // quoted field name identifies which field failed.
        target.mConstraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.cl_content_main, "field 'mConstraintLayoutMain'", ConstraintLayout.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.home_fra_content_title, "field 'mTextViewTitle'", TextView.class);
        target.mRadioButtonInRead = Utils.findRequiredViewAsType(source, R.id.home_fra_content_in_class, "field 'mRadioButtonInRead'", RadioButton.class);
        target.mRadioButtonOutRead = Utils.findRequiredViewAsType(source, R.id.home_fra_content_out_class, "field 'mRadioButtonOutRead'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_fra_content_class_banner, "field 'mRadioGroup'", RadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fra_content_recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.mRelativeTaskComplete = Utils.findRequiredViewAsType(source, R.id.rl_task_complete_main, "field 'mRelativeTaskComplete'", RelativeLayout.class);
        target.mLinearFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'mLinearFinish'", LinearLayout.class);
        target.mImageViewEmpty = Utils.findRequiredViewAsType(source, R.id.iv_complete_bg, "field 'mImageViewEmpty'", ImageView.class);
        target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'mTextViewEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragmentClassView target = this.target;
        // A second unbind hits this check, because the first one nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the view references held by the target.
        target.mConstraintLayoutMain = null;
        target.mTextViewTitle = null;
        target.mRadioButtonInRead = null;
        target.mRadioButtonOutRead = null;
        target.mRadioGroup = null;
        target.mRecyclerView = null;
        target.mRelativeTaskComplete = null;
        target.mLinearFinish = null;
        target.mImageViewEmpty = null;
        target.mTextViewEmpty = null;
    }
}
