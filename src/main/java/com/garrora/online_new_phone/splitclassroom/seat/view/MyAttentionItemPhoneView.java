/*
 * Phone variant of the attention seat item. It supplies its own layout and, whenever the parent
 * takes this seat's stream view, shows the default rectangular head image in the avatar view and
 * makes it visible, so the seat keeps a placeholder.
 */
package com.garrora.online_new_phone.splitclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyAttentionItemView;
import com.garrora.xol.newclass.online.img.ImageManager;

public class MyAttentionItemPhoneView extends MyAttentionItemView {

    public MyAttentionItemPhoneView(Context context) {
        this(context, null);
    }

    public MyAttentionItemPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MyAttentionItemPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_split_phone_seat_item_my_attention_view;
    }

    @Override
    protected void takeMySeatStreamView() {
        // The parent's handling runs first, so the avatar image and its visibility set below are
        // the final state.
        super.takeMySeatStreamView();
        ImageManager.getInstance(getContext()).showImage(seat_item_iv_avatar, R.drawable.online_image_head_icon_default_rect);
        setVisibility(seat_item_iv_avatar, View.VISIBLE);
    }
}
