/*
 * Backs a playback "more" menu that shows the available playback lines and speeds in two grid
 * views and toggles eye protection. Subclasses build the views in intViews and supply the two
 * adapters. setLines and setSpeedMode store the lists that those adapters are given.
 * tryNextChannel walks through mLines one index per call, marks that line as selected and posts a
 * SwitchLineBean on the "onPlaybackSwitchLine" bus channel. resetAutoSwitchIndex starts the walk
 * over from the first line.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackLineViewModel;
import com.garrora.vod_play.playback.view.AbPlaybackMoreViewControl;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class BaseMoreMenuSetViewPlayback extends AbPlaybackMoreViewControl {

    protected GridView mLinesGridView;
    protected GridView mSpeedsGridView;
    protected BaseAdapter mLiveLineAdapter;
    protected BaseAdapter mSpeedAdapter;
    protected List<PlaybackLineViewModel> mLines;
    protected List<PlaybackAIViewModel.SpeedMode> mSpeedList;
    protected Group more_menu_eyes_group;
    protected ImageView mIvSwitchEyesProtect;



    public BaseMoreMenuSetViewPlayback(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    public abstract BaseAdapter createLineAdapter();
    public abstract BaseAdapter createSpeedAdapter();

    public abstract void intViews(ViewGroup container);


    public abstract void changeEyesProtectButton(boolean isEyesProtect);
    /**
     * Needs more_menu_eyes_group and mIvSwitchEyesProtect to be assigned first (by intViews),
     * because both are used without a null check. The group is visible only when the whole config
     * chain is non-null and isShowEyesProtect is true. Each click reads the stored state, stores
     * its inverse, redraws the button and posts the new value on "changeEyesProtect".
     */
    protected void dealEyesProtect() {
        more_menu_eyes_group.setVisibility((OnlineClassInit.getClassSaaSConfig()!=null
                && OnlineClassInit.getClassSaaSConfig().getPersonalizeConfig()!=null
                && OnlineClassInit.getClassSaaSConfig().getPersonalizeConfig().isShowEyesProtect)
                ? View.VISIBLE: View.GONE);
        changeEyesProtectButton(EyesProtectUtil.isEyesProtectOpen());
        mIvSwitchEyesProtect.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            boolean isEyesProtect = EyesProtectUtil.isEyesProtectOpen();
            EyesProtectUtil.setEyesProtectOpen(!isEyesProtect);
            changeEyesProtectButton(!isEyesProtect);
            LiveDataBus.get().with("changeEyesProtect").setValue(!isEyesProtect);
        });
    }

    //绑定线路列表
    public void setLines(List<PlaybackLineViewModel> lines) {
        if (lines == null) {
            return;
        }
        mLines = lines;
        if (mLiveLineAdapter == null) {
            mLiveLineAdapter =  createLineAdapter();
            mLinesGridView.setAdapter(mLiveLineAdapter);
            return;
        }
        mLiveLineAdapter.notifyDataSetChanged();
    }


    //绑定倍速
    public void setSpeedMode(List<PlaybackAIViewModel.SpeedMode> speedList) {
        if (speedList == null) {
            return;
        }
        mSpeedList = speedList;
        if (mSpeedAdapter == null) {
            mSpeedAdapter =  createSpeedAdapter();
            mSpeedsGridView.setAdapter(mSpeedAdapter);
            return;
        }
        mSpeedAdapter.notifyDataSetChanged();
    }

    /**
     * Index of the next line tryNextChannel will select. It only grows, one step per successful
     * call, until resetAutoSwitchIndex sets it back to 0.
     */
    private int autoSwitchIndex = 0;


    public void resetAutoSwitchIndex() {
        LogUtil.e("PlaybackMenuSetView 重置切换线路 ");
        autoSwitchIndex = 0;
    }

    public boolean tryNextChannel(boolean fromUser) {
        LogUtil.e("PlaybackMenuSetView tryNextChannel " + fromUser);

        if (mLines == null || mLines.size() <= 0 || autoSwitchIndex > mLines.size() - 1) {
            return false;
        }
        LogUtil.e("PlaybackMenuSetView 自动切换线路 " + autoSwitchIndex );
        for (int i = 0; i < mLines.size(); i++) {
            if (i == autoSwitchIndex) {
                mLines.get(i).isSelected = true;
            } else {
                mLines.get(i).isSelected = false;
            }
        }
        // Runs after every isSelected flag is rewritten, so the grid redraws with exactly one
        // selected line.
        mLiveLineAdapter.notifyDataSetChanged();
        //自动切换
        SwitchLineBean switchLineBean = new SwitchLineBean(autoSwitchIndex, mLines.get(autoSwitchIndex),fromUser);
        // Posted before the increment, so the bean carries the index of the line that was just
        // selected.
        LiveDataBus.get().with("onPlaybackSwitchLine").setValue(switchLineBean);
        autoSwitchIndex++;
        return true;
    }




    @Override
    public void closeMoreSetView() {
        super.closeMoreSetView();
        // Posts an empty string on "onCloseMoreView" after the parent has closed the view.
        LiveDataBus.get().with("onCloseMoreView").setValue("");
    }
    /**
     * Payload sent on "onPlaybackSwitchLine". fromUser passes on the tryNextChannel argument. As a
     * non-static inner class, each instance keeps a reference to the menu that created it.
     */
    public class SwitchLineBean{
        public int position;
        public PlaybackLineViewModel viewBundle;
        public boolean fromUser;
        public SwitchLineBean( int position,PlaybackLineViewModel viewBundle,boolean fromUser) {
            this.position = position;
            this.viewBundle = viewBundle;
            this.fromUser = fromUser;
        }

        @Override
        public String toString() {
            return "SwitchLineBean{" +
                    "position=" + position +
                    ", viewBundle=" + viewBundle +
                    ", fromUser=" + fromUser +
                    '}';
        }
    }
    /**
     * Holds a speed position and its SpeedMode in the same shape as SwitchLineBean, but without a
     * fromUser flag.
     */
    public class SwitchSpeedBean{
        public int position;
        public PlaybackAIViewModel.SpeedMode viewBundle;

        public SwitchSpeedBean( int position,PlaybackAIViewModel.SpeedMode viewBundle) {
            this.position = position;
            this.viewBundle = viewBundle;
        }

        @Override
        public String toString() {
            return "SwitchSpeedBean{" +
                    "position=" + position +
                    ", viewBundle=" + viewBundle +
                    '}';
        }
    }

}
