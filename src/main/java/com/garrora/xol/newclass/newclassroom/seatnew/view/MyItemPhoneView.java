/*
 * MyItemView variant that inflates the same layout as MyAttentionItemView. It keeps the
 * SeatPreView play-view key and does not turn on attention mode, and it has no dragging or fading.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.online.img.ImageManager;

/**
 * Description: 点我模式
 */

public class MyItemPhoneView extends MyItemView {

    public MyItemPhoneView(Context context) {
        this(context, null);
    }

    public MyItemPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyItemPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_seat_item_my_attention_view;
    }

    @Override
    protected void takeMySeatStreamView() {
        super.takeMySeatStreamView();
        ImageManager.getInstance(getContext()).showImage(seat_item_iv_avatar, R.drawable.online_image_head_icon_default_rect);
        setVisibility(seat_item_iv_avatar, VISIBLE);
    }
}
