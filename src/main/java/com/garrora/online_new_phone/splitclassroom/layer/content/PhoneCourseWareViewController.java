/*
 * Supplies the phone layout of the course-ware area: it inflates its binding straight into the
 * container it is given and maps each teaching type to a phone teaching frame. It also creates the
 * ITS and video players lazily and binds its views to the base-class fields for watermarks,
 * graffiti, picture display and the board, picking alternate views when the app is in white-board
 * mode. setupView runs the base setup first, then wires the sync-screen and sync-graffiti holders,
 * then assigns the watermark views before initWaterMark is called. Graffiti tool holders are
 * chosen by whether the class is 1v1.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewCourseWareControllerBinding;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhone1v1ToolViewHolder;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneLogic;
import com.garrora.online_new_phone.newclassroom.graffiti.GraffitiPhoneToolViewHolder;
import com.garrora.online_new_phone.newclassroom.groupgather.PhoneGroupAssembleHolder;
import com.garrora.online_new_phone.newclassroom.teachingframe.aplayer.XPlayerLayerPhoneViewImp;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.PhoneCloudCourseTeachFrame;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.PhoneExerciseTeachFrame;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.PhoneITSTeachingFrame;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.XyzItsPlayerFramePhoneImpl;
import com.garrora.online_new_phone.newclassroom.teachingframe.rtmp.PhoneRTMPTeachingFrame;
import com.garrora.online_new_phone.newclassroom.teachingframe.whitebroad.PhoneWhiteBoardTeachingFrame;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.ITeachingFrame;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.XyzTeachingFrame;
import com.garrora.xol.newclass.newclassroom.graffiti.holder.SysGraffitiHolder;
import com.garrora.xol.newclass.newclassroom.groupassemble.AbGroupAssembleHolder;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseCourseWareViewController;
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;

import java.util.HashMap;
import java.util.Map;

public class PhoneCourseWareViewController extends BaseCourseWareViewController<OnlineXolscSplitPhoneViewCourseWareControllerBinding> {

    /**
     * Created on first request by getXPlayer and reused afterwards.
     */
    private AbXVideoPlayerFrame abXVideoPlayerFrame;
    /**
     * Created on first request by getItsPlayer and reused afterwards.
     */
    private XyzItsPlayerFramePhoneImpl xyzItsPlayerFramePhone;



    public PhoneCourseWareViewController(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public OnlineXolscSplitPhoneViewCourseWareControllerBinding getViewBinding(LayoutInflater inflater,
                                                                               ViewGroup parent) {
        // attachToParent true adds the inflated views straight into the content area passed to the
        // constructor.
        return OnlineXolscSplitPhoneViewCourseWareControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    protected void showXyzLoadView() {
        // The loading stub must be assigned before loadXyzView runs, so it has a view to load
        // into.
        mXyzLoadViewStub = binding.xyzLoading;
        loadXyzView();
    }

    @Override
    protected FrameLayout getScreenShareView() {
        return binding.rtcScreenShareView;
    }

    @Override
    protected Map<TeachingType.Type, ITeachingFrame> getFrameMap() {
        // A new map and new frame instances are built on each call. The four phone frames and the
        // exercise frame share the binding root as their container, while the XYZ frame takes only
        // the view model.
        Map<TeachingType.Type, ITeachingFrame> teachingFrameMap = new HashMap<>();
        teachingFrameMap.put(TeachingType.Type.RTMP,
                new PhoneRTMPTeachingFrame(activity, subViewModel, subViewModel, binding.getRoot()));
        teachingFrameMap.put(TeachingType.Type.H5,
                new PhoneITSTeachingFrame(activity, subViewModel, subViewModel, binding.getRoot()));
        teachingFrameMap.put(TeachingType.Type.PPT,
                new PhoneCloudCourseTeachFrame(activity, subViewModel, subViewModel, binding.getRoot()));
        teachingFrameMap.put(TeachingType.Type.WHITE_BOARD,
                new PhoneWhiteBoardTeachingFrame(activity, subViewModel, subViewModel, binding.getRoot()));
        teachingFrameMap.put(TeachingType.Type.XYZ, new XyzTeachingFrame(subViewModel));
        teachingFrameMap.put(TeachingType.Type.CLASS_EXERCISES,
                new PhoneExerciseTeachFrame(activity, subViewModel, subViewModel,
                        binding.getRoot()));
        return teachingFrameMap;
    }

    @Override
    protected AbYItsPlayerFrame getItsPlayer() {
        // Lazy creation means repeated calls return the same ITS player, built with the
        // course-ware view model available at first use.
        if (xyzItsPlayerFramePhone == null) {
            xyzItsPlayerFramePhone = new XyzItsPlayerFramePhoneImpl(activity, getSmallClassCourseWareViewModel());
        }
        return xyzItsPlayerFramePhone;
    }

    @Override
    protected AbXVideoPlayerFrame getXPlayer() {
        if (abXVideoPlayerFrame == null) {
            abXVideoPlayerFrame = new XPlayerLayerPhoneViewImp(activity);
        }
        return abXVideoPlayerFrame;
    }

    @Override
    protected AbGroupAssembleHolder getGroupAssembleHolder() {
        // A new holder is built on each call, wired to the group-gather and achievement-rank
        // views.
        return new PhoneGroupAssembleHolder(binding.groupGather, binding.achieveRankView);
    }

    @Override
    public void setupView(View view) {
        // The base setup runs first, then the sync holders are wired to this binding's views.
        super.setupView(view);
        initSynHolder();

        mWaterMark1 = binding.shuiYin1;
        mWaterMark2 = binding.shuiYin2;
        mWaterMark3 = binding.shuiYin3;
        mWaterMark4 = binding.shuiYin4;
        // In white-board mode the graffiti, picture and background views come from the white-board
        // variants. Otherwise the normal graffiti view and the board graffiti view are used.
        mGriffView = AppGlobal.getInstance().getIsWhiteBoardType() ?
                binding.whiteGriffView : binding.griffView;
        initWaterMark();
        picShow = AppGlobal.getInstance().getIsWhiteBoardType() ?
                binding.txPicShow : binding.picShow;

        // Only one of white_board_bg and board_griff_view is assigned, depending on the mode, and
        // the other keeps whatever value it had.
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            white_board_bg = binding.whiteBoardBg;
        } else {
            board_griff_view = binding.boardGriffView;
        }
    }

    @Override
    protected ConfigMode getGraffitiConfigMode() {
        // The root view is looked up by id in the activity, so it must already be inflated in the
        // activity's hierarchy. A new tool holder is built for each config.
        return new ConfigMode.Builder()
                .isShowUserLabel(true)
                .rootView((ViewGroup) activity.findViewById(
                        AppGlobal.getInstance().getIsWhiteBoardType() ? R.id.white_griff_view : R.id.griff_view))
                .graffitiToolView(getGraffitiToolHolderView())
                .name("xyz涂鸦")
                .mouseConfig(GraffitiPhoneLogic.getMouseConfig(activity))
                .build();
    }


    private void initSynHolder() {
        // The sync-screen holder is only configured if it already exists. This method does not
        // create it.
        if (synScreenHolder != null) {
            synScreenHolder.setHolderControlContent(binding.pviewSyncScreenPhotowall,
                    binding.clSynScreen,
                    binding.sysScreen,
                    binding.synName,
                    binding.synScreenLoading,
                    activity, subViewModel);
        }

        if (sysGraffitiHolder == null) {
            // The sync-graffiti holder is created once; on later calls the existing one is kept.
            // Its config draws on whiteGriffView in white-board mode and on synGriffView
            // otherwise.
            sysGraffitiHolder = new SysGraffitiHolder(graffitiHolderFacade, activity, subViewModel) {
                @Override
                public ConfigMode getConfigMode(ConfigMode.Builder builder) {
                    return builder.rootView(AppGlobal.getInstance().getIsWhiteBoardType() ?
                                    PhoneCourseWareViewController.this.binding.whiteGriffView
                                    : PhoneCourseWareViewController.this.binding.synGriffView)
                            .graffitiToolView(PhoneCourseWareViewController.this.getGraffitiToolHolderView())
                            .mouseConfig(GraffitiPhoneLogic.getMouseConfig(PhoneCourseWareViewController.this.activity))
                            .build();
                }
            };
        }
    }

    public AbGraffitiToolHolder getGraffitiToolHolderView() {
        // 1v1 live classes get the 1v1 tool holder and all others the standard one, and each call
        // returns a new instance.
        if (AppGlobal.getInstance().is1v1LiveType()) {
            return new GraffitiPhone1v1ToolViewHolder();
        } else {
            return new GraffitiPhoneToolViewHolder();
        }
    }
}
