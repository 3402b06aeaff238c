/*
 * Phone teaching frame for cloud-course PPT content. It tells the base frame which container hosts
 * the courseware fragment and which graffiti view to draw on, supplies a
 * CloudCourseWareFragmentPhone tagged with the PPT action, and builds the graffiti configuration.
 * The white-board flag from AppGlobal picks both the graffiti layout id and the kind of tool
 * holder. The 1v1 live flag picks between the 1v1 and the regular holder classes, and every holder
 * built is stored in the inherited graffitiToolHolder field.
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
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.CloudCourseTeachFrame;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class PhoneCloudCourseTeachFrame extends CloudCourseTeachFrame<BaseLayerCourseVM> {
    /**
     * This is kept in its own field because getGraffitiToolsView looks up the tools container in
     * this activity.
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
    public PhoneCloudCourseTeachFrame(FragmentActivity activity, CourseWareViewModel courseWareViewModel, BaseLayerCourseVM courseVM, FrameLayout rootView) {
        super(activity, courseWareViewModel, courseVM, rootView);
        this.activity = activity;
    }

    @Override
    protected int getContainerId() {
        return R.id.course_ware_fragment;
    }

    @Override
    protected int getGraffitiLayoutId() {
        // White-board classes draw on white_griff_view; every other class draws on
        // course_griff_view.
        return AppGlobal.getInstance().getIsWhiteBoardType()?R.id.white_griff_view:R.id.course_griff_view;
    }

    @Override
    protected Fragment createOrGetFragment() {
        if (mSmallClassCourseWareFragment == null) {
            mSmallClassCourseWareFragment = new CloudCourseWareFragmentPhone();
        }
        // The action is set on every call, not only on creation, so a reused fragment is put back
        // into PPT mode each time the frame asks for it.
        mSmallClassCourseWareFragment.setCurrentAction(TeachingType.Type.PPT.getName());
        return mSmallClassCourseWareFragment;
    }

    @Override
    protected ViewGroup getGraffitiToolsView() {
        // This returns null if the activity's current layout has no view with this id.
        return (ViewGroup) activity.findViewById(R.id.course_griff_tools_view);
    }


    @Override
    public ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder) {
        // With the white-board flag set, the tool view is a plain tool holder. Otherwise it is a
        // guide holder built around the activity's tools container. User labels are always shown,
        // and the mouse config comes from GraffitiPhoneLogic for mActivity.
        return builder.isShowUserLabel(true)
                .rootView(graffitiContainView)
                .graffitiToolView( AppGlobal.getInstance().getIsWhiteBoardType() ? getGraffitiToolHolderView():getGraffitiToolGuideHolderView())
                .name("课件涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(mActivity))
                .build();
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // Each call builds a new holder and overwrites graffitiToolHolder, so the field always
        // holds the holder from the latest call.
        if (AppGlobal.getInstance().is1v1LiveType()) {
            graffitiToolHolder = new GraffitiPhone1v1ToolViewHolder();
        } else {
            graffitiToolHolder = new GraffitiPhoneToolViewHolder();
        }
        return graffitiToolHolder;
    }


    public AbGraffitiToolHolder getGraffitiToolGuideHolderView(){
        // The guide holders are given the tools container from getGraffitiToolsView, which may be
        // null if that id is missing from the activity layout. As above, each call replaces
        // graffitiToolHolder.
        if (AppGlobal.getInstance().is1v1LiveType()){
            graffitiToolHolder = new GraffitiPhone1V1ToolGuideViewHolder(getGraffitiToolsView());
        }else {
            graffitiToolHolder = new  GraffitiPhoneToolGuideViewHolder(getGraffitiToolsView());
        }
      return  graffitiToolHolder;
    }


    /**
     * The body is empty, so rectangle updates passed to this frame change nothing here.
     */
    @Override
    public void updateRectF(RectF rectF) {
    }
}
