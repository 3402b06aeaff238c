/*
 * Shows a live lecture fragment for the RTMP teaching type inside a container, with graffiti
 * support from the base class. The constructor subscribes to a restart-teacher bus event and to
 * the class view model's line, line-change, refresh and restart LiveData, forwarding each to the
 * held LectureLiveFragment when one exists, and then calls the subclass's initData. Loading places
 * the fragment and clears the shared-screen flag; unloading removes the fragment and sets the flag
 * back when a screen share is active.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.view.LectureLiveFragment;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public abstract class RTMPTeachingFrame<T extends BaseLayerCourseVM> extends TeachingFrameWithGraffiti<T> {


    /**
     * Every observer checks this for null, so events received while nothing is loaded are dropped.
     */
    protected LectureLiveFragment mLectureLiveFragment;

    public RTMPTeachingFrame(FragmentActivity activity, CourseWareViewModel courseWareVM, T classVM, FrameLayout llRTMP) {
        super(activity, courseWareVM, classVM, llRTMP);
        init();
    }

    private void init() {
        LiveDataBus.get().with("restart_live_teacher", String.class).observe(mActivity, s -> {
            if (mLectureLiveFragment != null) {
                mLectureLiveFragment.updateTeacherLive();
            }
        });
        initNavigationLiveData(mActivity, mBaseClassVM);
        // initData runs inside the superclass constructor, so a subclass's own field initializers
        // have not yet run when it is called.
        initData();
    }

    @Override
    public TeachingType.Type getCurTeachingType() {
        return TeachingType.Type.RTMP;
    }


    /**
     * 加载
     */
    @Override
    public void loadInner() {
        // The fragment goes into the container before the base load runs, and the shared-screen
        // flag is cleared afterwards.
        mActivity.getSupportFragmentManager().beginTransaction().replace(getContainerId(), createOrGetFragment()).commit();
        super.loadInner();
        mBaseClassVM.shareScreen.setValue(false);
    }

    /**
     * 卸载
     */
    @Override
    public void unloadInner() {
        // Nothing happens unless a fragment is held and not detached, including the base unload
        // and the shared-screen restore. commitAllowingStateLoss lets the removal go through even
        // after the activity has saved its state.
        if (mLectureLiveFragment != null && !mLectureLiveFragment.isDetached()) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(mLectureLiveFragment).commitAllowingStateLoss();
            mLectureLiveFragment = null;

            super.unloadInner();

            // The shared-screen flag is set back only when a global screen share is running or a
            // share action is pending.
            if (AppGlobal.getInstance().isSharingScreen || AppGlobal.getInstance().rtcScreenShareAction != null) {
                mBaseClassVM.shareScreen.setValue(true);
            }
        }
    }

    /**
     * 监听线路、切换线路、刷新和重启老师直播事件
     */
    private void initNavigationLiveData(FragmentActivity activity, CourseWareViewModel mClassVModel) {
        // A null line list is treated as a request: getLinesInfo answers it with the fragment's
        // lines, while non-null lists are ignored here.
        mClassVModel.getLinesLiveData().observe(activity, lineBeans -> {
            if (lineBeans == null) {
                getLinesInfo();
            }
        });
        mClassVModel.getChangeLineLiveData().observe(activity, lineId -> {
            if (mLectureLiveFragment != null && lineId != null) {
                mLectureLiveFragment.changeLine(lineId);
            }
        });
        mClassVModel.getNavigationRefreshLiveData().observe(activity, aVoid -> {
            if (mLectureLiveFragment != null) {
                mLectureLiveFragment.refreshData();
            }
        });
        mClassVModel.getRestartTeacherLiveData().observe(activity, lineId -> {
            if (mLectureLiveFragment != null) {
                mLectureLiveFragment.updateTeacherLive();
            }
        });
    }

    /**
     * 获取线路信息
     */
    private void getLinesInfo() {
        // With no live fragment yet, a line request goes unanswered.
        if (mBaseClassVM == null || mLectureLiveFragment == null) {
            return;
        }
        ClassViewModel classViewModel = ViewModelProviders.of(mActivity).get(ClassViewModel.class);
        classViewModel.sendLinesLiveData().setValue(mLectureLiveFragment.getLines());
    }

    @Override
    protected String getGraffitiRoomId() {
        ChannelViewModel channelViewModel = ViewModelProviders.of(mActivity).get(ChannelViewModel.class);
        // Uses the AI room id, unlike the ITS frame, which uses the lecture room id.
        return channelViewModel.getAIRoomId();
    }

    @Override
    protected String getFragmentName() {
        return "RTMPTeachingFrame";
    }

    /**
     * Supplies the fragment placed into the container on each load.
     */
    protected abstract Fragment createOrGetFragment();


    protected abstract void initData();


}
