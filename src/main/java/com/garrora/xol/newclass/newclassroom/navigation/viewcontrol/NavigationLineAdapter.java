/*
 * Shows the lines as a list of fixed-size text cells, with the selected line in white on a
 * highlighted background and the others in orange. A click selects one line, notifies the listener
 * and refreshes the list. Switches are throttled to one per 6 seconds through the host view's
 * channelTime, which is also reset elsewhere.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;

import java.util.List;

/**
 * 导航线路adapter
 */
class NavigationLineAdapter extends AbLineAdapter {

    /**
     * Host view whose channelTime field holds the timestamp of the last switch and is read and
     * written on each click.
     */
    final AbNavigationMoreView navigationMoreView;

    NavigationLineAdapter(AbNavigationMoreView navigationMoreView, List<LectureLiveViewBundle> data) {
        super(data);
        this.navigationMoreView = navigationMoreView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Replaces the click listener on every bind, so each cell always switches to its current
        // position.
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(v -> {
            // A channelTime of 0 means no switch yet. Example: after a switch at time t, a click
            // at t+4000 ms shows the toast and is ignored, while a click at t+7000 ms goes ahead.
            if (navigationMoreView.channelTime != 0 && (System.currentTimeMillis() - navigationMoreView.channelTime) <= 6 * 1000) {
                //切换时间窗为6s
                if (AppGlobal.application != null) {
                    Toasty.showToastContentCenter(AppGlobal.application, "操作频繁,请稍后再试", -1);
                }
                return;
            }
            // Keeps exactly one line selected; clicking the already selected line returns before
            // the listener is called or the timestamp is updated.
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
            if (mListener != null) {
                mListener.onSwitchLine(position, mLines.get(position));
            }
            notifyDataSetChanged();
            navigationMoreView.channelTime = System.currentTimeMillis();
        });
        return view;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<LectureLiveViewBundle> data) {
        // A new TextView of 40 by 28 dp is created only when there is no recycled view.
        if (convertView == null) {
            convertView = new TextView(parent.getContext());
            ((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ((TextView) convertView).setGravity(Gravity.CENTER);
            ((TextView) convertView).setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics()));
            ((TextView) convertView).setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, parent.getResources().getDisplayMetrics()));
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
        }
        // Colours and background are set again on every bind, because a recycled cell keeps the
        // previous line's styling.
        if (data.get(position).isSelected) {
            ((TextView) convertView).setTextColor(Color.WHITE);
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_change_item_select);
        } else {
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
            ((TextView) convertView).setTextColor(Color.parseColor("#FFA800"));
        }
        ((TextView) convertView).setText(data.get(position).lineName);
        return convertView;
    }

}
