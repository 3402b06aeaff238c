/*
 * Phone ITS teaching frame. It gives the base frame a container id, a
 * SmallClassCourseWareFragmentPhoneImpl that is created once and reused, and a graffiti
 * configuration. The graffiti tool view is always a plain tool holder chosen only by the 1v1 live
 * flag, whatever the white-board flag says. The white-board flag affects only which graffiti
 * layout id is returned.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhone1v1ToolViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneLogic;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneToolViewHolder;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.ITSTeachingFrame;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class PhoneITSTeachingFrame extends ITSTeachingFrame<BaseLayerCourseVM> {
    public PhoneITSTeachingFrame(FragmentActivity fragmentActivity, CourseWareViewModel courseWareViewModel, BaseLayerCourseVM courseVM, FrameLayout rootView) {
        super(fragmentActivity, courseWareViewModel, courseVM, rootView);
    }

    @Override
    protected Fragment createOrGetFragment() {
        if (mSmallClassCourseWareFragment == null) {
            // The fragment is created only when the field is null and returned as is afterwards.
            // No current action is set on it here.
            mSmallClassCourseWareFragment = new SmallClassCourseWareFragmentPhoneImpl();
        }
        return mSmallClassCourseWareFragment;
    }

    @Override
    protected int getContainerId() {
        return R.id.course_ware_fragment;
    }

    @Override
    protected int getGraffitiLayoutId() {
        // White-board classes draw on white_griff_view; all others draw on griff_view.
        return AppGlobal.getInstance().getIsWhiteBoardType()?R.id.white_griff_view:R.id.griff_view;
    }

    @Override
    public ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder) {
        // User labels are shown, the root is graffitiContainView, and the tool view comes from
        // getGraffitiToolHolderView. That call also replaces graffitiToolHolder.
        return builder.isShowUserLabel(true)
                .rootView(graffitiContainView)
                .graffitiToolView(getGraffitiToolHolderView())
                .name("课件涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(mActivity))
                .build();
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // Each call constructs a new holder and stores it in graffitiToolHolder. The 1v1 variant
        // is chosen when AppGlobal reports a 1v1 live class.
        if (AppGlobal.getInstance().is1v1LiveType()){
            graffitiToolHolder = new GraffitiPhone1v1ToolViewHolder();
        }else {
            graffitiToolHolder = new GraffitiPhoneToolViewHolder();
        }
        return graffitiToolHolder;
    }
}
