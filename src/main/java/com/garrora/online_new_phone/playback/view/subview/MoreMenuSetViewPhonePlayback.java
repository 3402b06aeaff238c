/*
 * Phone layout for the playback more-settings panel. It binds the panel's views and shows the
 * attention toggle row when the server's course-cut config enables it for phones. It also opens a
 * screencast view on request. Line and speed choices fill two grids through their own adapters,
 * each capped at six cells. Tapping a cell makes it the only selected item, tells the listener and
 * redraws. The selection flags live on the base class's mLines and mSpeedList items, so these
 * adapters both read and change that shared data.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.navigation.viewcontrol.NavigationScreencastPhoneBackView;
import com.garrora.xol.base.business.config.CourseCutConfig;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.player.model.PlaybackLineViewModel;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;
import com.garrora.xol.online.playback.common.video.view.BaseMoreMenuSetViewPlayback;

/**
 * document 回放更多设置
 */

public class MoreMenuSetViewPhonePlayback extends BaseMoreMenuSetViewPlayback {

    private int autoSwitchIndex = 0;
    /**
     * Kept from the constructor so the screencast view can be added to it later.
     */
    private ViewGroup viewRoot;

    public MoreMenuSetViewPhonePlayback(Context context, ViewGroup mViewRoot) {
        super(context, mViewRoot);
        viewRoot = mViewRoot;
    }

    @Override
    public int getContentLayout() {
        return R.layout.online_xolsc_phone_view_more_menu_set_playback;
    }

    @Override
    public void intViews(ViewGroup viewRoot) {
        moreSetView = viewRoot.findViewById(R.id.view_more_set);

        mLinesGridView = (GridView) viewRoot.findViewById(R.id.gl_lines);
        mSpeedsGridView = (GridView) viewRoot.findViewById(R.id.gl_speeds);
        viewTouchClose = viewRoot.findViewById(R.id.view_touch_close);
        mIvSwitchEyesProtect = (ImageView) viewRoot.findViewById(R.id.iv_eyes_switch);

        mTvLines = (TextView) viewRoot.findViewById(R.id.tv_lines);
        mIVAttentionSwitch = (ImageView) viewRoot.findViewById(R.id.iv_eyes_switch_focused);
        mLineAttentionSwitch = viewRoot.findViewById(R.id.view_line);
        mTVAttentionSwitch = (TextView) viewRoot.findViewById(R.id.tv_eye_focused);

        // Runs after the lookups above so these setup calls find their views already bound.
        dealEyesProtect();

        dealAttentionSwitch();

        setBackAttentionViewShow();
    }

    public void setBackAttentionViewShow() {
        // The three attention views are only ever made visible here, never hidden. With no config,
        // or with the flag off, they keep the visibility the layout gives them.
        if (getServerCutConfig() != null && getServerCutConfig().aPhoneEnable) {
            mLineAttentionSwitch.setVisibility(View.VISIBLE);
            mTVAttentionSwitch.setVisibility(View.VISIBLE);
            mIVAttentionSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频语句剪切配置文件
     */
    private CourseCutConfig getServerCutConfig() {
        // Each level of the server config is checked, so a missing server config or class config
        // returns null instead of throwing.
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null) {
            return AppGlobal.getInstance().getServerConfig().mClassConfig.courseCutConfig;
        }
        return null;
    }

    @Override
    public void initMiracastViewAndShow() {
        // The screencast view is created and attached, filling the root, only on the first call;
        // later calls just show the existing one.
        if (pbMirrorCastView == null) {
            pbMirrorCastView = new NavigationScreencastPhoneBackView(mContext);
            pbMirrorCastView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewRoot.addView(pbMirrorCastView);
        }
        ((NavigationScreencastPhoneBackView)pbMirrorCastView).show();
    }

    @Override
    public void changeEyesProtectButton(boolean isOpen) {
        // Swaps the switch image between the open and closed drawables.
        if(isOpen){
            mIvSwitchEyesProtect.setImageResource(R.drawable.online_business_image_switch_open);
        }else {
            mIvSwitchEyesProtect.setImageResource(R.drawable.online_business_image_switch_close);
        }
    }

    @Override
    public BaseAdapter createLineAdapter() {
        return new LineAdapter();
    }

    @Override
    public BaseAdapter createSpeedAdapter() {
        return new SpeedAdapter();
    }

    /**
     * Grid adapter over mLines whose cells are plain TextViews built in code and reused when the
     * grid passes one back.
     */
    class LineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Shows at most six lines: a list of 8 gives 6 cells, and a null list gives 0.
            return mLines == null ? 0 : Math.min(mLines.size(), 6);
        }

        @Override
        public Object getItem(int position) {
            return mLines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                // Only new cells get the text size, centring and 50 by 24 dp size; reused cells
                // already have them.
                view = new TextView(parent.getContext());

                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                ((TextView) view).setGravity(Gravity.CENTER);
                ((TextView) view).setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, parent.getResources().getDisplayMetrics()));
                ((TextView) view).setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, parent.getResources().getDisplayMetrics()));

                view.setBackgroundResource(R.drawable.online_phone_shape_class_line_item);
            }

            // The click handler is set on every bind, so a reused cell reports the position it now
            // shows.
            view.setOnClickListener(v -> {

                // Walks the whole list, not just the six visible cells, so only the tapped item
                // stays selected. Tapping the already selected item returns before the listener
                // call and the redraw.
                for (int i = 0; i < mLines.size(); i++) {
                    if (i == position) {
                        if (mLines.get(i).isSelected) {
                            return;
                        }
                        mLines.get(i).isSelected = true;
                    } else {
                        mLines.get(i).isSelected = false;
                    }
                }

                // With no listener the selection still changes and the grid still redraws.
                if (mListener != null) {
                    mListener.onPlaybackSwitchLine(position, mLines.get(position), true);
                }

                // The redraw goes through the base class's mLiveLineAdapter field.
                mLiveLineAdapter.notifyDataSetChanged();
            });

            // Colours and background are set on every bind, so a reused cell never keeps the look
            // of its earlier item: selected cells get white text on the select background, others
            // get #FFA800 text on the normal background.
            if (mLines.get(position).isSelected) {
                ((TextView) view).setTextColor(Color.WHITE);
                view.setBackgroundResource(R.drawable.online_business_shape_class_line_change_item_select);
            } else {
                view.setBackgroundResource(R.drawable.online_phone_shape_class_line_item);
                ((TextView) view).setTextColor(Color.parseColor("#FFA800"));
            }

            ((TextView) view).setText(mLines.get(position).lineName);
            return view;
        }
    }

    /**
     * Works like LineAdapter but over mSpeedList, using the isSelect flag and the business
     * line-item background.
     */
    class SpeedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Also capped at six cells; a null speed list gives 0.
            return mSpeedList == null ? 0 : Math.min(mSpeedList.size(), 6);
        }

        @Override
        public Object getItem(int position) {
            return mSpeedList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = new TextView(parent.getContext());

                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                ((TextView) view).setGravity(Gravity.CENTER);
                ((TextView) view).setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, parent.getResources().getDisplayMetrics()));
                ((TextView) view).setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, parent.getResources().getDisplayMetrics()));

                view.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
            }

            view.setOnClickListener(v -> {

                // Same single-selection walk as for lines; tapping the current speed again returns
                // early, so no speed switch is reported.
                for (int i = 0; i < mSpeedList.size(); i++) {
                    if (i == position) {
                        if (mSpeedList.get(i).isSelect) {
                            return;
                        }
                        mSpeedList.get(i).isSelect = true;
                    } else {
                        mSpeedList.get(i).isSelect = false;
                    }
                }

                if (mListener != null) {
                    mListener.onPlaybackSwitchSpeed(position, mSpeedList.get(position));
                }

                // The redraw goes through the base class's mSpeedAdapter field.
                mSpeedAdapter.notifyDataSetChanged();
            });

            if (mSpeedList.get(position).isSelect) {
                ((TextView) view).setTextColor(Color.WHITE);
                view.setBackgroundResource(R.drawable.online_business_shape_class_line_change_item_select);
            } else {
                view.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
                ((TextView) view).setTextColor(Color.parseColor("#FFA800"));
            }

            ((TextView) view).setText(mSpeedList.get(position).speed + "X");
            return view;
        }
    }
}
