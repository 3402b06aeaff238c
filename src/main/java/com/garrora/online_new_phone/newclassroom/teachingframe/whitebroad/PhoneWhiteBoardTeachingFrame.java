/*
 * Phone layout for the whiteboard teaching frame, which feeds the parent WhiteBoardTeachingFrame
 * its view ids and graffiti configuration. Both the container id and the graffiti layout id follow
 * the global whiteboard-type flag, so the two always name the same view: white_griff_view when the
 * flag is set, board_griff_view otherwise. The graffiti tool holder is recreated on every config
 * build and chosen by the global 1v1 live type.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.whitebroad;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhone1v1ToolViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneLogic;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneToolViewHolder;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.WhiteBoardTeachingFrame;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class PhoneWhiteBoardTeachingFrame extends WhiteBoardTeachingFrame<BaseLayerCourseVM> {
    public PhoneWhiteBoardTeachingFrame(FragmentActivity activity, CourseWareViewModel mCourseWareViewModel,
                                        BaseLayerCourseVM mBaseLayerCourseVM, FrameLayout contentView) {
        super(activity, mCourseWareViewModel, mBaseLayerCourseVM, contentView);
    }

    @Override
    protected int getContainerId() {
        // The flag is read on each call, so the id follows the current global setting rather than
        // the one at construction.
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            return R.id.white_griff_view;
        } else {
            return R.id.board_griff_view;
        }
    }

    @Override
    protected int getGraffitiLayoutId() {
        // Returns the same id as getContainerId for either flag value, so the container and the
        // graffiti layer share one view.
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            return R.id.white_griff_view;
        } else {
            return R.id.board_griff_view;
        }
    }

    /**
     * Same settings as the live-stream frame's config apart from the name, so both frames use the
     * same phone mouse settings and the same tool-holder choice.
     */
    @Override
    public ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder) {
        // 是否绘制个人标签，这里写死
        return builder
                .isShowUserLabel(true)
                .rootView(graffitiContainView)
                .graffitiToolView(getGraffitiToolHolderView())
                .name("白板涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(mActivity))
                .build();
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // A new holder is made on each call and stored in graffitiToolHolder, replacing the
        // previous one.
        if (AppGlobal.getInstance().is1v1LiveType()){
            graffitiToolHolder = new GraffitiPhone1v1ToolViewHolder();
        } else {
            graffitiToolHolder = new GraffitiPhoneToolViewHolder();
        }
        return graffitiToolHolder;
    }

}
