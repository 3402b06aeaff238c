/*
 * Phone speed picker: it names its layout, and from the inflated root it binds the panel, the
 * close-on-touch area and the speed list.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.video.view.BaseSelectSpeedView;

/**
 * document 回放倍速
 */

public class PhoneSpeedView extends BaseSelectSpeedView {


    public PhoneSpeedView(Context context, ViewGroup viewRoot) {
        super(context, viewRoot);
    }


    @Override
    public void intViews(ViewGroup viewRoot) {
        moreSetView = viewRoot.findViewById(R.id.view_speed_more_set);
        viewTouchClose = viewRoot.findViewById(R.id.view_speed_touch_close);
        mSpeedsGridView = (RecyclerView) viewRoot.findViewById(R.id.view_select_speed);
        // Here the speed list is a RecyclerView, and it gets a plain LinearLayoutManager rather
        // than the TryException wrapper used by the definition pickers.
        mSpeedsGridView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public int getContentLayout() {
        return R.layout.online_xolsc_phone_view_select_speed;
    }
}
