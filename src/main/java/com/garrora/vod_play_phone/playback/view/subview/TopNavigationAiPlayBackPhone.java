/*
 * Phone top navigation bar for AI playback, usable through ITopGuideController. initView inflates
 * its layout into this view and binds the base class's fields: title, back and more buttons,
 * background, content, capture image, correction count and tip group.
 */
package com.garrora.vod_play_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.garrora.vod_play.playback.video.interfaces.ITopGuideController;
import com.garrora.vod_play.playback.video.view.BaseTopNavigationPlayBack;
import com.garrora.vod_play_phone.R;

/**
 * 点播播放器的导航
 */
public class TopNavigationAiPlayBackPhone extends BaseTopNavigationPlayBack implements ITopGuideController {

    public TopNavigationAiPlayBackPhone(Context context) {
        this(context, null);
    }

    public TopNavigationAiPlayBackPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNavigationAiPlayBackPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflate with attachToRoot true returns this view, so lookups through view and through
        // findViewById search the same tree and find the same children.
        view = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_phone_view_top_navigation_playback, this, true);
        completed_num_txv=(TextView) view.findViewById(R.id.completed_num_txv);
        tip_correct_tip_group=(Group) findViewById(R.id.tip_correct_tip_group);
        iv_capture_img=findViewById(R.id.iv_capture_img);
        navigation_bg = view.findViewById(R.id.navigation_bg);
        content_view = view.findViewById(R.id.content_view);
        iv_more_quest=findViewById(R.id.iv_more_quest);
        tvLiveName = (TextView) view.findViewById(R.id.tv_title);
        backView = view.findViewById(R.id.iv_back);
        moreView = view.findViewById(R.id.iv_more);
    }


    @Override
    public ViewGroup getTimeCountDownView() {
        // Each call looks the container up again and returns null if the id is missing; the cast
        // assumes the element is a ViewGroup.
        return (ViewGroup) view.findViewById(R.id.timer_countdown_fram);
    }

    @Override
    public ViewGroup getNaviIdleView() {
        return (ViewGroup) view.findViewById(R.id.custom_navigation);
    }
}
