/*
 * Phone teaching frame for class exercises. It names the container for the courseware fragment and
 * the graffiti view to draw on. It hands out a CloudCourseWareFragmentPhone switched to the
 * CLASS_EXERCISES action and builds the graffiti configuration. The AppGlobal white-board flag
 * selects both the graffiti layout id and whether a plain or a guide tool holder is used. The 1v1
 * live flag selects between the 1v1 and regular holders, and each holder built is written into the
 * inherited graffitiToolHolder field.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhone1V1ToolGuideViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhone1v1ToolViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneLogic;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneToolGuideViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneToolViewHolder;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.ExerciseTeachFrame;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class PhoneExerciseTeachFrame extends ExerciseTeachFrame<BaseLayerCourseVM> {
    /**
     * The activity is stored here so getGraffitiToolsView can search its layout for the tools
     * container.
     */
    private FragmentActivity activity;

    /**
     * 云课构造，公共部分
     *
     * @param activity
     * @param courseWareViewModel
     * @param courseVM
     * @param rootView
     */
    public PhoneExerciseTeachFrame(FragmentActivity activity, CourseWareViewModel courseWareViewModel, BaseLayerCourseVM courseVM, FrameLayout rootView) {
        super(activity, courseWareViewModel, courseVM, rootView);
        this.activity = activity;
    }

    @Override
    protected int getContainerId() {
        return R.id.course_ware_fragment;
    }

    @Override
    protected int getGraffitiLayoutId() {
        // White-board classes use white_griff_view; all others use course_griff_view.
        return AppGlobal.getInstance().getIsWhiteBoardType()?R.id.white_griff_view:R.id.course_griff_view;
    }

    @Override
    protected Fragment createOrGetFragment() {
        if (mSmallClassCourseWareFragment == null) {
            mSmallClassCourseWareFragment = new CloudCourseWareFragmentPhone();
        }
        // The action is reapplied on every request. So even a fragment created earlier and reused
        // is switched to the exercises action before it is returned.
        mSmallClassCourseWareFragment.setCurrentAction(TeachingType.Type.CLASS_EXERCISES.getName());
        return mSmallClassCourseWareFragment;
    }

    @Override
    protected ViewGroup getGraffitiToolsView() {
        // findViewById gives null when the activity layout has no view with this id.
        return (ViewGroup) activity.findViewById(R.id.course_griff_tools_view);
    }


    @Override
    public ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder) {
        // In white-board mode the builder gets a plain tool holder. Otherwise it gets a guide
        // holder tied to the tools container. The rest is fixed: user labels are on, the root is
        // graffitiContainView, and the mouse config comes from GraffitiPhoneLogic.
        return builder.isShowUserLabel(true)
                .rootView(graffitiContainView)
                .graffitiToolView( AppGlobal.getInstance().getIsWhiteBoardType() ? getGraffitiToolHolderView():getGraffitiToolGuideHolderView())
                .name("课件涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(mActivity))
                .build();
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // A fresh holder is created on every call and replaces graffitiToolHolder. The 1v1 class
        // is used when AppGlobal reports a 1v1 live class.
        if (AppGlobal.getInstance().is1v1LiveType()) {
            graffitiToolHolder = new GraffitiPhone1v1ToolViewHolder();
        } else {
            graffitiToolHolder = new GraffitiPhoneToolViewHolder();
        }
        return graffitiToolHolder;
    }


    public AbGraffitiToolHolder getGraffitiToolGuideHolderView(){
        // Both guide holders receive the result of getGraffitiToolsView, which can be null. This
        // also replaces graffitiToolHolder on each call.
        if (AppGlobal.getInstance().is1v1LiveType()){
            graffitiToolHolder = new GraffitiPhone1V1ToolGuideViewHolder(getGraffitiToolsView());
        }else {
            graffitiToolHolder = new  GraffitiPhoneToolGuideViewHolder(getGraffitiToolsView());
        }
        return  graffitiToolHolder;
    }


    /**
     * The body is empty, so any rectangle given here has no effect on this frame.
     */
    @Override
    public void updateRectF(RectF rectF) {
    }
}
