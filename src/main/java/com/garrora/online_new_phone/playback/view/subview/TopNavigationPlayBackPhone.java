/*
 * Phone version of the playback top bar. It inflates its own layout into itself and points the
 * inherited title, back, more, capture and airdrop view fields at that layout's children. All
 * behaviour is left to the base class.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.video.view.BaseTopNavigationPlayBack;

public class TopNavigationPlayBackPhone extends BaseTopNavigationPlayBack {
    /**
     * Each constructor chains to the next one, filling in null attributes and then a zero default
     * style, until the three-argument base constructor runs.
     */
    public TopNavigationPlayBackPhone(Context context) {
        this(context, null);
    }

    public TopNavigationPlayBackPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNavigationPlayBackPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // With attachToRoot set to true, the inflater adds the layout under this view and returns
        // this view, so lookups through view and through this search the same tree.
        view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_top_navigation_playback, this, true);
        rootView = findViewById(R.id.root_view);

        tvLiveName = (TextView) view.findViewById(R.id.tv_live_title);
        backView = view.findViewById(R.id.iv_back);
        moreView = view.findViewById(R.id.iv_more);
        iv_capture_img = findViewById(R.id.iv_capture_img);
        airdrop = view.findViewById(R.id.iv_airdrop_playback);
        // Airdrop is always made visible here, whatever visibility the layout gives it.
        airdrop.setVisibility(VISIBLE);
    }
}
