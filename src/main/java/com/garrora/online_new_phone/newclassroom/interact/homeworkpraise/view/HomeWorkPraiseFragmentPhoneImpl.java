/*
 * Phone homework-praise fragment. It inflates its layout through view binding, exposes the praise
 * view found inside it, and sizes its root to a rectangle passed in by the base class.
 */
package com.garrora.online_new_phone.newclassroom.interact.homeworkpraise.view;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentHomeworkPraiseBinding;
import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseFragment;
import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseView;

public class HomeWorkPraiseFragmentPhoneImpl extends AbstractPraiseFragment<OnlineXolscPhoneFragmentHomeworkPraiseBinding> {

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        // The cast requires the view with this id to be an AbstractPraiseView.
        mAbstractPraiseView = (AbstractPraiseView) mRootView.findViewById(R.id.attendance_view);
    }

    @Override
    protected OnlineXolscPhoneFragmentHomeworkPraiseBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToParent is false, so the container here only supplies layout params.
        return OnlineXolscPhoneFragmentHomeworkPraiseBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void updateFragmentLayout(RectF rectF) {
        // A null rect leaves the current size unchanged.
        if(rectF == null){
            return;
        }

        // The cast needs FrameLayout.LayoutParams on the root. Sizes are truncated, so a width of
        // 360.8 becomes 360.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
        layoutParams.width = (int) rectF.width();
        layoutParams.height = (int) rectF.height();
        mRootView.setLayoutParams(layoutParams);
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
