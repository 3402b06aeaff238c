/*
 * Builds the playback "more settings" panel, which offers a line grid, a speed grid, an
 * attention-mode switch and an eyes-protect switch, and reports each user choice to a
 * MoreMenuListener. Subclasses create the views in intViews and supply the two adapters. setLines
 * and setSpeedMode store their lists in protected fields, build an adapter on the first call and
 * only notify it on later calls. tryNextChannel steps through the lines in order using
 * autoSwitchIndex, which resetAutoSwitchIndex sets back to zero. The listener must be set through
 * setmListener before attention clicks have any effect.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.player.model.PlaybackLineViewModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.AbPlaybackMoreViewControl;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 点播回放更多设置
 */
public abstract class BaseMoreMenuSetViewPlayback extends AbPlaybackMoreViewControl {

    protected TextView mTVAttentionSwitch;
    protected ImageView mIVAttentionSwitch;
    protected GridView mLinesGridView;
    protected List<PlaybackLineViewModel> mLines;
    protected BaseAdapter mLiveLineAdapter;
    protected GridView mSpeedsGridView;
    protected BaseAdapter mSpeedAdapter;
    protected List<PlaybackAIViewModel.SpeedMode> mSpeedList;
    protected ImageView mIvSwitchEyesProtect;
    protected View mLineAttentionSwitch;
    protected TextView mTvLines;
    protected MoreMenuListener mListener;
    /**
     * Lock time in milliseconds after an attention toggle, passed to postDelayed.
     */
    private final int ENABLE_DURATION = 3000;
    /**
     * Index of the line the next tryNextChannel call will select; it grows by one on each
     * successful switch and returns to 0 only through resetAutoSwitchIndex.
     */
    private int autoSwitchIndex = 0;
    /**
     * Cleared on each attention toggle and set again ENABLE_DURATION later; clicks made while it
     * is false only show a toast.
     */
    private boolean mAttentionEnable = true;


    public BaseMoreMenuSetViewPlayback(Context context, ViewGroup parentGroup) {
        super(context, parentGroup);

    }

    @Override
    public abstract void intViews(ViewGroup parentGroup);


    public abstract void changeEyesProtectButton(boolean isOpen);

    public abstract BaseAdapter createLineAdapter();

    public abstract BaseAdapter createSpeedAdapter();

    public interface MoreMenuListener {
        /**
         * 切换倍速
         *
         * @param id    item id
         * @param speed 速度值
         */
        void onPlaybackSwitchSpeed(int id, PlaybackAIViewModel.SpeedMode speed);

        /**
         * 切换线路
         */
        void onPlaybackSwitchLine(int id, PlaybackLineViewModel item, boolean isAuto);

        /**
         * 关闭更多设置页
         */
        void onCloseMoreView();

        /**
         * 修改AI专注模式
         */
        void changeAttentionMode(boolean recycle);

        /**
         * 是否开启护眼模式
         */
        void changeEyesProtect(boolean b);
    }


    /**
     * For an "E3" brand phone the mode is forced off, saved, and sent to the listener, and no
     * click handler is installed. Otherwise the button shows the saved state and a click handler
     * flips the stored value, the button and the listener together. The else branch needs
     * mIvSwitchEyesProtect assigned.
     */
    protected void dealEyesProtect() {
        if ("E3".equals(Build.BRAND) && AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            changeEyesProtectButton(false);
            EyesProtectUtil.setEyesProtectOpen(false);
            if (null != mListener) {
                mListener.changeEyesProtect(false);
            }
        } else {
            changeEyesProtectButton(EyesProtectUtil.isEyesProtectOpen());
            mIvSwitchEyesProtect.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                // The stored value is read again on every click, so the button follows the store
                // rather than a local copy.
                boolean isEyesProtectOpen = EyesProtectUtil.isEyesProtectOpen();
                EyesProtectUtil.setEyesProtectOpen(!isEyesProtectOpen);
                changeEyesProtectButton(!isEyesProtectOpen);
                if (null != mListener) {
                    mListener.changeEyesProtect(!isEyesProtectOpen);
                }
            });
        }
    }

    /**
     * Needs mIVAttentionSwitch assigned by intViews before it is called.
     */
    protected void dealAttentionSwitch() {
        mIVAttentionSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // With no listener a click does nothing at all, not even toggling the global mode.
                if (mListener == null) {
                    return;
                }
                // Throttle: a second click within 3000 ms of an accepted one shows the toast and
                // leaves the mode unchanged.
                if (mAttentionEnable) {
                    if (AppGlobal.getInstance().getBackAttentionMode()) {
                        AppGlobal.getInstance().setBackAttentionMode(false);
                    } else {
                        AppGlobal.getInstance().setBackAttentionMode(true);
                    }
                    setAttentionSwitch(AppGlobal.getInstance().getBackAttentionMode());
                    mListener.changeAttentionMode(AppGlobal.getInstance().getBackAttentionMode());
                    mAttentionEnable = false;
                    // The re-enable runs through the switch view's message queue after the lock
                    // time.
                    mIVAttentionSwitch.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAttentionEnable = true;
                        }
                    }, ENABLE_DURATION);
                } else {
                    Toasty.showToast(AppGlobal.application, "操作过于频繁,请稍后再试");
                }
            }
        });
        // Syncs the icon with the current global mode at setup, before any click.
        setAttentionSwitch(AppGlobal.getInstance().getBackAttentionMode());
    }

    public void setAttentionSwitch(boolean enable) {
        if (enable) {
            mIVAttentionSwitch.setImageResource(R.drawable.online_business_image_switch_open);
        } else {
            mIVAttentionSwitch.setImageResource(R.drawable.online_business_image_switch_close);
        }
    }

    public void setmListener(MoreMenuListener listener) {
        mListener = listener;
    }

    /**
     * A null list is ignored and the previous list is kept. With zero or one line, the grid and
     * its title are hidden. createLineAdapter runs after mLines is assigned, and later calls only
     * notify the existing adapter.
     */
    public void setLines(List<PlaybackLineViewModel> list) {
        if (list == null) {
            return;
        }
        this.mLines = list;
        if (list.size() <= 1) {
            mLinesGridView.setVisibility(View.GONE);
            mTvLines.setVisibility(View.GONE);
        } else {
            mLinesGridView.setVisibility(View.VISIBLE);
            mTvLines.setVisibility(View.VISIBLE);
        }
        if (mLiveLineAdapter == null) {
            mLiveLineAdapter = createLineAdapter();
            mLinesGridView.setAdapter(mLiveLineAdapter);
        } else {
            mLiveLineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-once, notify-afterwards pattern as setLines, but the speed grid is never hidden
     * and null input is ignored.
     */
    public void setSpeedMode(List<PlaybackAIViewModel.SpeedMode> list) {
        if (list == null) {
            return;
        }
        this.mSpeedList = list;
        if (mSpeedAdapter == null) {
            mSpeedAdapter = createSpeedAdapter();
            mSpeedsGridView.setAdapter(mSpeedAdapter);
        } else {
            mSpeedAdapter.notifyDataSetChanged();
        }
    }

    public void resetAutoSwitchIndex() {
        LogUtil.e("PlaybackMenuSetView 重置切换线路 ");
        autoSwitchIndex = 0;
    }

    public boolean tryNextChannel(boolean isFromTip) {
        LogUtil.e("PlaybackMenuSetView tryNextChannel " + isFromTip);
        if (!NetworkUtil.isNetAvailable(mContext)) {
            return false;
        }
        if (mLines != null && mLines.size() > 0 && autoSwitchIndex <= mLines.size() - 1) {
            if (mListener != null) {
                LogUtil.e("PlaybackMenuSetView 自动切换线路 " + autoSwitchIndex);
                for (int i = 0; i < mLines.size(); i++) {
                    if (i == autoSwitchIndex) {
                        mLines.get(i).isSelected = true;
                    } else {
                        mLines.get(i).isSelected = false;
                    }
                }
                // setLines creates this adapter when it assigns mLines, so a non-empty mLines
                // implies an adapter exists.
                mLiveLineAdapter.notifyDataSetChanged();
                // isFromTip is passed on as the listener's isAuto argument.
                mListener.onPlaybackSwitchLine(autoSwitchIndex, mLines.get(autoSwitchIndex), isFromTip);
                autoSwitchIndex++;
                return true;
            }
        }
        return false;
    }

    /**
     * The superclass closes the view first, then the listener is told.
     */
    @Override
    public void closeMoreSetView() {
        super.closeMoreSetView();
        if (mListener != null) {
            mListener.onCloseMoreView();
        }
    }
}
