/*
 * A playback top bar offers back, more, correction-question and screen-capture buttons, and each
 * tap is published as an empty value on its own LiveDataBus channel instead of being handled here.
 * A Handler hides the completed-count tip 3.5 seconds after setCompletedNumAndShowTip shows it.
 * Whether the red count badge and the tip group appear depends on LatticePenActDataManger's
 * isVideoHasCover flag and, for the badge, on the flag set by setIsShowCorrectionEntrance.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BaseTopNavigationPlayBack extends FrameLayout implements View.OnClickListener {
    protected View view;
    protected View backView;
    protected TextView tvLiveName;
    protected View moreView;
    protected View iv_more_quest;
    protected Group tip_correct_tip_group;
    protected TextView completed_num_txv;

    private Handler mMainThreadHandler;

    protected View iv_capture_img;

    protected View content_view;

    protected View navigation_bg;

    public BaseTopNavigationPlayBack(Context context) {
        // Every constructor ends in the three-argument one, which runs initView before
        // initListener because initListener dereferences the views that initView assigns.
        this(context, null);
    }

    public BaseTopNavigationPlayBack(Context context,
                                     AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTopNavigationPlayBack(Context context,
                                     AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);

        initView();
        initListener();
        // Handler() binds to the looper of the constructing thread, so the delayed hide runs
        // there.
        mMainThreadHandler = new Handler();
    }
    private void initListener(){
        moreView.setOnClickListener(this);
        backView.setOnClickListener(this);
        iv_more_quest.setOnClickListener(this);
        iv_capture_img.setOnClickListener(this);
    }

    protected abstract void initView();

    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tvLiveName.setText(title);
        }
    }

    /**
     * A positive count shows its number, the badge and the tip; zero or a negative value sets "0"
     * and hides both.
     */
    public void setCompletedNumAndShowTip(int curSelectedlesson){
        if(curSelectedlesson > 0){
            completed_num_txv.setText(""+curSelectedlesson);
            isShowRedNum(true);
            showRedNumTip(true);
        }else{
            completed_num_txv.setText("0");
            isShowRedNum(false);
            showRedNumTip(false);
        }
        // Clears the pending auto-hide so that each call restarts the timer: calls at 0 s and 2 s
        // hide the tip at 5.5 s.
        mMainThreadHandler.removeCallbacksAndMessages(null);
        final Runnable r = new Runnable() {
            public void run() {
                showRedNumTip(false);
            }
        };
        mMainThreadHandler.postDelayed(r, 3500);
    }

    protected void isShowRedNum(boolean shouldShow){
        // When the video has a cover, the badge stays hidden whatever shouldShow is.
        boolean isNewModel = LatticePenActDataManger.getInstance().isVideoHasCover();
        if(isNewModel){
            completed_num_txv.setVisibility(GONE);
            return;
        }
        // The badge needs both a positive count and the correction entrance enabled.
        if(shouldShow && isShowEntrance){
            completed_num_txv.setVisibility(VISIBLE);
        }else{
            completed_num_txv.setVisibility(GONE);
        }
    }

    /**
     * Defaults to false, so the badge stays hidden until setIsShowCorrectionEntrance(true); the
     * new value takes effect on the next isShowRedNum call.
     */
    private boolean isShowEntrance = false;

    public void setIsShowCorrectionEntrance(boolean isShow){
        this.isShowEntrance = isShow;
        if(isShow){
            iv_more_quest.setVisibility(VISIBLE);
        }else{
            iv_more_quest.setVisibility(GONE);
        }
    }

    private void showRedNumTip(boolean shouldShow){
        boolean isNewModel = LatticePenActDataManger.getInstance().isVideoHasCover();
        if(isNewModel){
            if(tip_correct_tip_group != null) tip_correct_tip_group.setVisibility(GONE);
            return;
        }

        // The tip group is optional in subclass layouts; without it, nothing happens.
        if(tip_correct_tip_group == null) return;

        if(shouldShow){
            tip_correct_tip_group.setVisibility(VISIBLE);
        }else{
            tip_correct_tip_group.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        // Views are matched by identity against the fields assigned in initView.
        if (v == moreView) {
            LiveDataBus.get().with("TOP_NAVIGATION_moreView").setValue("");
        } else if (v == backView) {
            LiveDataBus.get().with("TOP_NAVIGATION_backView").setValue("");
            if(mMainThreadHandler != null){
                // Leaving cancels the pending auto-hide of the tip.
                mMainThreadHandler.removeCallbacksAndMessages(null);
            }
        } else if (v == iv_more_quest) {
            LiveDataBus.get().with("TOP_NAVIGATION_questionBox").setValue("");
            // Opening the question box dismisses the count tip.
            showRedNumTip(false);
        } else if(v == iv_capture_img){
            // Taps that ClickUtils.isFastClick reports as rapid repeats are dropped.
            if(ClickUtils.isFastClick()){
                return;
            }
            LiveDataBus.get().with("ScreenCaptureButtonClick").setValue("");
        }
    }

    /**
     * Does nothing when the subclass has no content_view; otherwise it switches between a solid
     * black background and the separate navigation_bg view.
     */
    public void setNaviBg(boolean isUseBgColor){
        if(content_view != null){
            if(isUseBgColor){
                content_view.setBackgroundResource(com.garrora.vod_play.R.color.online_black);
                navigation_bg.setVisibility(GONE);
            }else{
                navigation_bg.setVisibility(VISIBLE);
                content_view.setBackgroundResource(com.garrora.vod_play.R.color.bcm_transparent);
            }
        }

    }

}
