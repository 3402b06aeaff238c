/*
 * Phone group-photo fragment that resizes its view through updateBScreenViewLayoutParams whenever
 * attention mode toggles.
 */
package com.garrora.online_new_phone.newclassroom.interact.groupphoto.view;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.newclass.interact.groupphoto.view.AbstractGroupPhotoFragment;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

public class GroupPhotoPhoneImpl extends AbstractGroupPhotoFragment {

    protected BaseClassVM baseClassVM;

    @Override
    protected void initView() {
        super.initView();
        // Scoped to the activity, so this reads the same attention-mode state as other fragments
        // in that activity. Observing with this fragment as owner ties updates to its lifecycle.
        baseClassVM = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        baseClassVM.getAttentionModeLiveData().observe(this, attendModel -> {
            // true applies the attention-mode courseware rect and false applies the regular one.
            if(attendModel){ //注意力模式
                updateBScreenViewLayoutParams(ComponentsSizeAdapterUtil.getInstance().getAttendModeCourseWareRectF());
            }else{
                updateBScreenViewLayoutParams(ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF());
            }

        });
    }

}
