/*
 * Fixes the teaching type to white board and fills in the graffiti hooks. A page change on an
 * existing provider becomes a turnPage call, and the room id is the lecture room id from the
 * activity's ChannelViewModel.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

/**
 * 白板教学模式
 */

public abstract class WhiteBoardTeachingFrame<T extends BaseLayerCourseVM> extends TeachingFrameWithGraffiti<T> {
    @Override
    public TeachingType.Type getCurTeachingType() {
        return TeachingType.Type.WHITE_BOARD;
    }

    public WhiteBoardTeachingFrame(FragmentActivity activity, CourseWareViewModel courseWareViewModel, T baseLayerCourseVM, FrameLayout courseframeFrameLayout){
        super(activity, courseWareViewModel, baseLayerCourseVM, courseframeFrameLayout);
    }

    @Override
    protected void loadWhiteBoard(String pageId) {

        // Reached only from loadGraffiti when the provider is non-null, so the existing board
        // changes page instead of being rebuilt.
        provider.turnPage(pageId);
    }

    @Override
    protected String getGraffitiRoomId() {
        // The ViewModel is scoped to the activity, so this reads the same ChannelViewModel
        // instance that other users in that activity share.
        ChannelViewModel channelViewModel = ViewModelProviders.of(mActivity).get(ChannelViewModel.class);
        return channelViewModel.getLectureRoomId();
    }

    @Override
    protected String getFragmentName() {
        return "WhiteBoardTeachingFrame";
    }
}
