/*
 * Phone layout for the live-stream teaching frame, which feeds the parent RTMPTeachingFrame its
 * lecture fragment, container and graffiti view ids, and graffiti configuration. The fragment is
 * created lazily once and then reused. The graffiti tool holder is rebuilt on each config request,
 * with the one-to-one or group tool set picked from the global live type. initData is left empty,
 * so no extra setup runs here.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.rtmp;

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
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.RTMPTeachingFrame;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class PhoneRTMPTeachingFrame extends RTMPTeachingFrame<BaseLayerCourseVM> {

    public PhoneRTMPTeachingFrame(FragmentActivity activity, CourseWareViewModel mCourseWareViewModel,
                                  BaseLayerCourseVM mBaseLayerCourseVM, FrameLayout contentView) {
        super(activity, mCourseWareViewModel, mBaseLayerCourseVM, contentView);
    }

    @Override
    protected Fragment createOrGetFragment() {
        // Reusing the stored fragment means repeated calls return the same instance instead of
        // creating a second lecture fragment.
        if (mLectureLiveFragment == null) {
            mLectureLiveFragment = new LectureLivePhoneFragment();
        }
        return mLectureLiveFragment;
    }

    @Override
    protected int getContainerId() {
        return R.id.rtmp_live_fragment;
    }

    @Override
    protected int getGraffitiLayoutId() {
        return R.id.live_graffiti;
    }

    @Override
    protected void initData() {

    }

    @Override
    public ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder) {
        return builder
                .isShowUserLabel(true)
                .rootView(graffitiContainView)
                .graffitiToolView(getGraffitiToolHolderView())
                .name("AI涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(mActivity))
                .build();
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // graffitiToolHolder is replaced on every call, so callers should use the returned holder
        // rather than keep an earlier one; 1v1 live classes get the 1v1 tool layout.
        if (AppGlobal.getInstance().is1v1LiveType()){
            graffitiToolHolder = new GraffitiPhone1v1ToolViewHolder();
        } else {
            graffitiToolHolder = new GraffitiPhoneToolViewHolder();
        }
        return graffitiToolHolder;
    }

}
