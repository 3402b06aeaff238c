/*
 * Base view for a mark button on the live lesson that reports marks and shows short tips.
 * Subclasses build the layout in initView, which each constructor runs before initListener. ivMark
 * must be assigned there, or no click listener is attached. A click posts "1" on the
 * live_learning_mark_report channel at most once every five seconds, and clicks in between show a
 * tip instead. Tips posted on another LiveDataBus channel share the same tip view, which hides
 * itself two seconds after the latest tip.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.base.MessageLayerButton;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * Description:标记基类
 */
public abstract class MarkBaseView extends MessageLayerButton {

    protected View rootView;
    protected ImageView ivMark;
    protected TextView tip;
    /**
     * Time of the last accepted click in milliseconds; the initial 0 lets the first click through.
     */
    private long lastMarkClickTime;
    private HideTask hideTask;

    public MarkBaseView(Context context) {
        super(context);
        initView();
        initListener();
    }
    public MarkBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }
    public MarkBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    protected abstract void initView();


    public void initListener(){
        //按钮
        lastMarkClickTime = 0;
        if (ivMark != null) {
            ivMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When the tracking switch is on, the click stops here after the agent
                    // callbacks, and no mark is posted.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    LogUtil.e("DevTag","直播学习内容标记点击");

                    long currentTime = System.currentTimeMillis();
                    // Clicks are throttled to one per 5000 ms. After an accepted click at 10000, a
                    // click at 14000 shows the tip and a click at 15001 posts again. Rejected
                    // clicks do not move the window.
                    if(currentTime > lastMarkClickTime + 5000){
                        LiveDataBus.get().with("live_learning_mark_report", String.class).postValue("1");
                        lastMarkClickTime = currentTime;

                        TrackManager.clickTrackNew("click_Learningmarker", null,
                                null, false);
                    } else {
                        showTips("不要频繁标记哦！");
                    }
                }
            });
        }

        // The host context must be a LifecycleOwner or this cast throws. The observer follows that
        // lifecycle, and each string posted on the channel is shown as a tip.
        LiveDataBus.get().with("hide_microphone_icon_when_disabled_tips", String.class)
                .observe((LifecycleOwner) getContext(),
                        tip -> showTips(tip));
    }

    private void showTips(String tip) {
        if (this.tip != null) {
            this.tip.setText(tip);
            this.tip.setVisibility(VISIBLE);
            // One HideTask is reused, and removing it before posting again restarts the 2000 ms
            // countdown, so the tip stays visible for two seconds after the latest message.
            if (hideTask == null) hideTask = new HideTask();
            this.tip.removeCallbacks(hideTask);
            this.tip.postDelayed(hideTask, 2000);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the tip keeps its space in the layout while hidden.
     */
    public class HideTask implements Runnable {

        @Override
        public void run() {
            if(tip != null) {
                tip.setVisibility(INVISIBLE);
            }
        }
    }
}
