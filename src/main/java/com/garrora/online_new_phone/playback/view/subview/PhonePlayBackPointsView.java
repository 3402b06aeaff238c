/*
 * Phone version of the playback points view. All three constructors pass straight to the base.
 * This class supplies the layout resource and binds the root, point icon, name and points-count
 * fields that the base declares.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.view.PlayBackPointsView;

public class PhonePlayBackPointsView extends PlayBackPointsView {
    public PhonePlayBackPointsView(Context context) {
        super(context);
    }

    public PhonePlayBackPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePlayBackPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.online_xolsc_phone_playback_point_view;
    }

    @Override
    protected void initView() {
        // The lookups search this view itself, so the layout must already be inflated into it when
        // initView runs.
        rootView = findViewById(R.id.play_back_point_root);
        ivLowPoint = (ImageView) findViewById(R.id.iv_point);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPointsNum = (TextView) findViewById(R.id.tv_points_num);
    }
}
