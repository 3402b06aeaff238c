/*
 * Phone variant of the seat group item: it inflates a phone-specific group-area layout and binds
 * the group icon, flag and name views that the parent class fills in.
 */
package com.garrora.online_new_phone.splitclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatGroupItemView;

public class SeatPhoneGroupItemView extends SeatGroupItemView {

    public SeatPhoneGroupItemView(Context context) {
        super(context);
    }

    public SeatPhoneGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatPhoneGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_split_phone_group_area_view;
    }

    /**
     * Only these three views are bound; the phone layout must provide each of these ids.
     */
    @Override
    protected void setupView() {
        seat_item_group_icon = findViewById(R.id.seat_item_group_icon);
        seat_item_group_flag = findViewById(R.id.seat_item_group_flag);
        seat_item_group_name = findViewById(R.id.seat_item_group_name);
    }
}
