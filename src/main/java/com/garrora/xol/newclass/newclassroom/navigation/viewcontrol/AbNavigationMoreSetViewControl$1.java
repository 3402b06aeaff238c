/*
 * Line-picker adapter for the settings panel. getItemView builds or reuses a fixed-size, centred
 * TextView for each line and styles it by that line's isSelected flag. getView adds a click
 * handler to every row. A click is refused with a "too frequent, try later" toast when the owning
 * control's channelTime shows an accepted switch within the last 6000 ms. Otherwise the clicked
 * line becomes the selected one, the change listener is told, the list redraws and channelTime is
 * stamped. The timestamp lives on the control, and its updateGraffitiSelection resets it to 0,
 * which lifts the throttle at once.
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
 * @class describe 选线Adapter
 */

class AbNavigationMoreSetViewControl$1 extends AbLineAdapter {

    
    /**
     * Owning control; its package-private channelTime holds the wall-clock time of the last
     * accepted switch, or 0 when there is none.
     */
    final AbNavigationMoreSetViewControl control;

    
    AbNavigationMoreSetViewControl$1(final AbNavigationMoreSetViewControl abNavigationMoreSetViewControl,
                                     List list) {
        super(list);
        this.control = abNavigationMoreSetViewControl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // The listener is set again on every bind, so a recycled row always acts on the position
        // it currently shows.
        v.setOnClickListener(view -> {
            // Example: last switch at 10000 ms and a click at 15000 ms gives 5000 <= 6000, so it
            // is refused; a click at 16001 ms passes.
            if (control.channelTime != 0 && System.currentTimeMillis() - control.channelTime <=
                    6000) {
                if (AppGlobal.application != null) {
                    Toasty.showToast(AppGlobal.application, "操作频繁," +
                            "请稍后再试");
                }
                return;
            }

            // Other lines are cleared and the clicked one is set; clicking the line that is
            // already selected returns early, so there is no listener call, no redraw and no new
            // timestamp.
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

            // Stamped only after a real switch, so refused or repeated clicks do not extend the
            // waiting window.
            control.channelTime = System.currentTimeMillis();

        });
        return v;
    }


    @Override
    public View getItemView(int position, View convertView, ViewGroup parent,
                            List<LectureLiveViewBundle> mLines) {
        // Views are created only when none is recycled; 40dp by 28dp is converted to pixels with
        // the parent's display metrics.
        if (convertView == null) {
            convertView = new TextView(parent.getContext());
            ((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ((TextView) convertView).setGravity(Gravity.CENTER);

            ((TextView) convertView).setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    parent.getResources().getDisplayMetrics()));
            ((TextView) convertView).setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                    parent.getResources().getDisplayMetrics()));
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
        }
        // Background and text colour are reset on every bind because a recycled view keeps the
        // styling of the row it showed before.
        if (mLines.get(position).isSelected) {
            ((TextView) convertView).setTextColor(Color.WHITE);
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_change_item_select);
        } else {
            convertView.setBackgroundResource(R.drawable.online_business_shape_class_line_item);
            ((TextView) convertView).setTextColor(Color.parseColor("#FFA800"));
        }
        ((TextView) convertView).setText(mLines.get(position).lineName);
        return convertView;
    }
}
