/*
 * Phone praise fragment that inflates its layout through view binding, takes the praise view from
 * that layout, and resizes its root to a supplied rectangle.
 */
package com.garrora.online_new_phone.newclassroom.interact.attendancepraise.view;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentAttendancePraiseBinding;
import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseFragment;
import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseView;

public class AttendancePraiseFragmentPhoneImpl extends AbstractPraiseFragment<OnlineXolscPhoneFragmentAttendancePraiseBinding> {

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        // The view is found by id, not through a binding field, so the cast throws if
        // attendance_view is not an AbstractPraiseView.
        mAbstractPraiseView = (AbstractPraiseView) mRootView.findViewById(R.id.attendance_view);
    }

    @Override
    protected int setLayout() {
        // No layout id is given here; the view is inflated in getViewBinding.
        return 0;
    }

    @Override
    protected OnlineXolscPhoneFragmentAttendancePraiseBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscPhoneFragmentAttendancePraiseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateFragmentLayout(RectF rectF) {
        if (rectF != null) {
            // A null rectF leaves the size unchanged. The cast requires FrameLayout params, and
            // fractions are truncated, so a 120.7 by 80.9 rect becomes 120 by 80.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
            layoutParams.width = (int) rectF.width();
            layoutParams.height = (int) rectF.height();
            mRootView.setLayoutParams(layoutParams);
        }
    }
}
