/*
 * Phone bottom control bar for on-demand playback. initView inflates its layout into this view and
 * binds the base class's seek bar, seek image, play button, progress and total-time texts,
 * definition text, interaction tag view and mark icons. setPlayButton picks the play icon from the
 * player state.
 */
package com.garrora.vod_play_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.vod_play.playback.video.view.BasePlaybackControlView;
import com.garrora.vod_play.playback.view.InteractTagView;
import com.garrora.vod_play_phone.R;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.utility.TextViewExtend;

/**
 * 点播 【底部控制区域】 模块
 */
public class VodPlaybackControlPhoneView extends BasePlaybackControlView {
    private String TAG = VodPlaybackControlPhoneView.class.getSimpleName();


    public VodPlaybackControlPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VodPlaybackControlPhoneView(Context context) {
        this(context, null);
    }

    public VodPlaybackControlPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_phone_view_playback_contron_view, this, true);
        mSeekBar = (SeekBar) view.findViewById(R.id.seek_play);
        seekImg = (ImageView) view.findViewById(R.id.seek_img);
        mIvPlay = (ImageView) view.findViewById(R.id.iv_play);
        mTvProgress= (TextView) view.findViewById(R.id.tv_progress);
        mTvTotalTime= (TextView) view.findViewById(R.id.tv_time);
        mTvDefination=(TextView)view.findViewById(R.id.tv_speed_set);
        TextViewExtend.INSTANCE.setMiddle(mTvDefination);
        tagView = (InteractTagView) view.findViewById(R.id.tag_view);
        ivPlaybackMark=(ImageView)view.findViewById(R.id.iv_pb_mark);
        ivPlaybackMarkList = (ImageView) view.findViewById(R.id.iv_pb_mark_list);
    }


    @Override
    public void setPlayButton(PLAYERSTATE state) {
        // The play icon is made visible on every call, whatever the state.
        mIvPlay.setVisibility(VISIBLE);
        // state must be non-null, since a switch on a null enum throws NullPointerException; a
        // state not listed below leaves the current image.
        switch (state) {
            // Preparing or playing shows the pause image.
            case PREPARE:
            case PLAYING:
                mIvPlay.setImageResource(R.drawable.online_business_image_playback_pause);
                break;
            // END and PAUSE share the play image.
            case END:
            case PAUSE:
                mIvPlay.setImageResource(R.drawable.online_business_image_playback_play);
                break;
            // An error state also shows the pause image, the same as PLAYING.
            case ERR:
                mIvPlay.setImageResource(R.drawable.online_business_image_playback_pause);
                break;
        }
    }


}
