/*
 * Phone version of the online mic fragment. It takes the class view model from the activity and
 * sizes the mic layer to the courseware area. The student's own video is a square in the
 * bottom-right corner, and the teacher's video sits at the top-right with the same width. The
 * layout changes only when the courseware position, student area position and attention mode are
 * all available.
 */
package com.garrora.online_new_phone.newclassroom.interact.onlinemic.view;

import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.onlinemic.view.AbstractOnLineMicFragment;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

public class OnlineMicFragmentPhoneImpl extends AbstractOnLineMicFragment {

    @Override
    public BaseClassVM bindBaseClassVM() {
        // The view model is scoped to the activity, so this fragment shares one ClassViewModel
        // with the activity's other fragments.
        return ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
    }

    @Override
    public void initWidthHeight() {
        RectF rectF = baseClassVM.getCourseWarePosLiveData().getValue();
        RectF rectF1 = baseClassVM.getStudentAreaPosLiveData().getValue();
        Boolean value = baseClassVM.getAttentionModeLiveData().getValue();
        LogUtil.e("MicLayout","phone - rectF = "+rectF+" rectF1 = "+rectF1 +" value = "+value);
        // If any of the three LiveData values is still null, no sizes are computed and the root
        // keeps its current params.
        if (null != rectF && null != rectF1 && null != value){
            rootWidth = (int)rectF.width();
            rootHeight = (int)rectF.height();
            // Own video takes about 27.72% of the courseware width, teacher video is 16:9 of that
            myViewSize = (int) (rootWidth * 0.2772);
            // With a 1000x600 courseware rect, myViewSize is 277, so the own video sits at x 723,
            // y 323, and the teacher video is 277x155 at x 723, y 0.
            myViewX = rootWidth - myViewSize;
            myViewY = rootHeight - myViewSize;
            teacherViewWidth = myViewSize;
            teacherViewHeight = myViewSize * 9 / 16;
            teacherViewX = myViewX;
            teacherViewY = 0;

            // The cast assumes the root's parent is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
            layoutParams.width = rootWidth;
            layoutParams.height = rootHeight;
            mRootView.setLayoutParams(layoutParams);
        }

    }

}
