/*
 * Provides an audio-only player view. It replaces the parent's initView so that the player
 * container is a transparent FrameLayout filling the whole view, with no visible video surface.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xes.app.player.view.XesVideoView;

/**
 * Description：chs-audio专用videoView，只用来播放
 */
public class ChsAudioView extends XesVideoView {

    private Context context;
    public ChsAudioView(Context context) {
        this(context, null);
    }

    public ChsAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChsAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs before context is assigned, so it must rely on getContext() rather than
        // the field.
        initView();
        this.context = context;
    }

    @Override
    public void initView(){
        // This assigns the inherited playerContainer, which the parent's player code is expected
        // to use as its host.
        playerContainer = new FrameLayout(getContext());
        playerContainer.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        addView(playerContainer, params);
    }
}
