/*
 * Phone "more settings" panel for playback. It names its layout, binds the line grid, speed grid
 * and eye-protection switch from the root, and supplies two grid adapters. Each adapter shows at
 * most six entries from the base lists and colors the selected one orange and the rest white. On a
 * click it moves the single selection, posts the choice on LiveDataBus and refreshes its grid.
 * Selection lives in the item flags themselves (isSelected for lines, isSelect for speeds), which
 * the adapters and the base class share.
 */
package com.garrora.vod_play_phone.playback.view.subview;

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

import androidx.constraintlayout.widget.Group;

import com.garrora.vod_play.playback.video.view.BaseMoreMenuSetViewPlayback;
import com.garrora.vod_play_phone.R;
import com.garrora.xol.base.business.databus.LiveDataBus;

/**
 * @desc: 点播更多设置弹窗
 */
public class VodPhoneMenuSetView extends BaseMoreMenuSetViewPlayback {

    public VodPhoneMenuSetView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public int getContentLayout() {
        return R.layout.vod_play_phone_view_playback_more_menu;
    }

    @Override
    public void intViews(ViewGroup root) {
        moreSetView = root.findViewById(R.id.view_more_set);
        mLinesGridView = (GridView) root.findViewById(R.id.gl_lines);
        rootView = (ViewGroup) root.findViewById(R.id.root_view_frame_phone);
        mIvSwitchEyesProtect = (ImageView) root.findViewById(R.id.iv_eyes_switch);
        mSpeedsGridView = (GridView) root.findViewById(R.id.gl_speeds);
        more_menu_eyes_group = (Group) root.findViewById(R.id.more_menu_eyes_group);
        // Runs after every field above is assigned, so the base eye-protection handling can use
        // any of them.
        dealEyesProtect();
    }

    @Override
    public void changeEyesProtectButton(boolean isOpen) {
        // Only swaps the switch image; no state is kept here.
        if (isOpen) {
            mIvSwitchEyesProtect.setImageResource(R.drawable.online_business_image_switch_open);
        } else {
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
     * 线路切换适配器
     */
    class LineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows no cells instead of failing.
            if (mLines == null) {
                return 0;
            }
            // Caps the grid at six: 9 lines show 6 cells, 4 lines show 4.
            return mLines.size() > 6 ? 6 : mLines.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // New cells are plain TextViews with 16sp centered text; recycled cells keep that
                // styling, so only color, text and listener are reset below.
                convertView = new TextView(parent.getContext());
                TextView textViewTmp = (TextView) convertView;
                textViewTmp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textViewTmp.setGravity(Gravity.CENTER);
            }
            // The listener is replaced on every bind because it captures position, which changes
            // when a cell is recycled.
            convertView.setOnClickListener(v -> {
                //如果是当前选中的模式，点击后，直接返回，避免重复刷新UI 【线路】
                for (int i = 0; i < mLines.size(); i++) {
                    if (i == position) {
                        if (mLines.get(i).isSelected) {
                            // Clicking the already-selected line exits before posting or
                            // refreshing; any lines before it have been cleared by then.
                            return;
                        } else {
                            mLines.get(i).isSelected = true;
                        }
                    } else {
                        mLines.get(i).isSelected = false;
                    }
                }
                // Reached only when the clicked line was not selected. With lines A, B (selected),
                // C and a click on C, the loop clears A and B and sets C, so position 2 and line C
                // are posted on "onPlaybackSwitchLine" with the third argument true.
                SwitchLineBean switchLineBean = new SwitchLineBean(position, mLines.get(position),true);
                LiveDataBus.get().with("onPlaybackSwitchLine").setValue(switchLineBean);
                // Rebinding through mLiveLineAdapter redraws the colors from the updated flags.
                mLiveLineAdapter.notifyDataSetChanged();
            });

            // Color follows the flag, so after the refresh only the chosen line is orange
            // (#FFA800).
            if (mLines.get(position).isSelected) {
                ((TextView) convertView).setTextColor(Color.parseColor("#FFA800"));
            } else {
                ((TextView) convertView).setTextColor(Color.WHITE);
            }
            ((TextView) convertView).setText(mLines.get(position).lineName);
            return convertView;
        }
    }

    /**
     * 倍速切换适配器
     */
    class SpeedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mSpeedList == null) return 0;
            // Same six-entry cap as the line grid.
            return mSpeedList.size() > 6 ? 6 : mSpeedList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = new TextView(parent.getContext());
                TextView textViewTmp = (TextView) convertView;
                textViewTmp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textViewTmp.setGravity(Gravity.CENTER);
            }
            // Same flow as the line click, using isSelect. An already-selected speed returns
            // early; otherwise the selection moves and a SwitchSpeedBean with the position and
            // item is posted on "onPlaybackSwitchSpeed" before mSpeedAdapter rebinds.
            convertView.setOnClickListener(v -> {
                //如果是当前选中的模式，点击后，直接返回，避免重复刷新UI 【模式】
                for (int i = 0; i < mSpeedList.size(); i++) {
                    if (i == position) {
                        if (mSpeedList.get(i).isSelect) {
                            return;
                        } else {
                            mSpeedList.get(i).isSelect = true;
                        }
                    } else {
                        mSpeedList.get(i).isSelect = false;
                    }
                }
                SwitchSpeedBean switchSpeedBean = new SwitchSpeedBean(position, mSpeedList.get(position));
                LiveDataBus.get().with("onPlaybackSwitchSpeed").setValue(switchSpeedBean);

                mSpeedAdapter.notifyDataSetChanged();
            });

            // The selected speed is orange and the others white; the label appends X to the speed
            // value, so 1.5 shows as 1.5X.
            if (mSpeedList.get(position).isSelect) {
                ((TextView) convertView).setTextColor(Color.parseColor("#FFA800"));
            } else {
                ((TextView) convertView).setTextColor(Color.WHITE);
            }
            ((TextView) convertView).setText(mSpeedList.get(position).speed+"X");
            return convertView;
        }
    }

}
