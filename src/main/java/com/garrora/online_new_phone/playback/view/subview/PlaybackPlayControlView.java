/*
 * Phone playback control bar. It inflates its layout into itself and binds the seek bar, points
 * area, play button, time labels, speed and mark-list labels and the multi-step overlay into the
 * base class's fields. The play button image follows the player state: it shows play while paused
 * or ended, and pause while playing, preparing or in error.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.online.playback.common.video.view.BasePlaybackControlView;

/**
 * document 回放控件
 */

public class PlaybackPlayControlView extends BasePlaybackControlView {

    public PlaybackPlayControlView(Context context) {
        this(context, null);
    }

    public PlaybackPlayControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackPlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_playback_contron_view, this, true);
        mSeekBar = (SeekBar) view.findViewById(R.id.seek_play);
        constraint_points = (ConstraintLayout) view.findViewById(R.id.constraint_points);
        seekImg = (ImageView) view.findViewById(R.id.seek_img);
        mIvPlay = (ImageView) view.findViewById(R.id.iv_play);
        mTvProgress = (TextView) view.findViewById(R.id.tv_progress);
        mTvTotalTime = (TextView) view.findViewById(R.id.tv_total_time);
        mTvDefination = (TextView) view.findViewById(R.id.tv_speed_set);
        // This is the common package's MultiStepView, named in full, not the phone MultiStepView
        // in this package.
        multiStepView = (com.garrora.xol.online.playback.common.view.MultiStepView) view.findViewById(R.id.seek_multi);
        tv_speed_bottom = (TextView) view.findViewById(R.id.tv_speed_bottom);
        // The mark-list control is looked up and cast as a TextView.
        ivPlaybackMarkList = (TextView) view.findViewById(R.id.iv_pb_mark_list);
    }

    /**
     * 设置播放按钮的图片
     */
    @Override
    public void setPlayButton(PLAYERSTATE state) {
        // The button is made visible on every state update, before its image is chosen.
        mIvPlay.setVisibility(View.VISIBLE);
        // Any state not listed leaves the current image unchanged, and a null state throws from
        // the switch.
        switch (state) {
            case PAUSE:
            case END:
                mIvPlay.setImageResource(R.drawable.online_business_image_playback_play_new);
                break;
            case PLAYING:
            case PREPARE:
            case ERR:
                mIvPlay.setImageResource(R.drawable.online_business_image_playback_pause_new);
                break;
        }
    }
}
