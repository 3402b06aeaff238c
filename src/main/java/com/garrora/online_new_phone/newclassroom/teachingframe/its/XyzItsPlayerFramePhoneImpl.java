/*
 * Phone player frame built on AbYItsPlayerFrame. It hosts a SmallClassCourseWareFragmentPhoneImpl
 * in the course_ware_fragment container, creating the fragment on the first request and returning
 * that same instance on later requests.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;

public class XyzItsPlayerFramePhoneImpl extends AbYItsPlayerFrame {
    public XyzItsPlayerFramePhoneImpl(FragmentActivity activity, SmallClassCourseWareViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    protected Fragment createOrGetFragment() {
        if (mSmallClassCourseWareFragment == null) {
            mSmallClassCourseWareFragment = new SmallClassCourseWareFragmentPhoneImpl();
        }
        return mSmallClassCourseWareFragment;
    }

    @Override
    protected int getContainerId() {
        return R.id.course_ware_fragment;
    }
}
