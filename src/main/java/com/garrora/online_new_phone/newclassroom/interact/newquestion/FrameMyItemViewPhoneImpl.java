/*
 * Phone version of the seat item that shows a video area and a name label. All three constructors
 * end in the three-argument one. That constructor calls initView, which sets a fixed background
 * color and binds the video frame and the name text.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;

public class FrameMyItemViewPhoneImpl extends MyItemView {

    public FrameMyItemViewPhoneImpl(Context context) {
        this(context, null);
    }

    public FrameMyItemViewPhoneImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameMyItemViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside the constructor, so the name field is already bound before
        // setDefaultName can be called.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_view_frame_my_item_view;
    }

    protected void initView() {
        setBackgroundColor(Color.parseColor("#2D2F48"));
        seat_item_video = (FrameLayout) findViewById(R.id.seat_item_video);
        seat_item_head_name = (TextView) findViewById(R.id.seat_item_head_name);
    }

    public void setDefaultName(String name){
        seat_item_head_name.setVisibility(VISIBLE);
        setName(name);
    }

    public void setDefaultHead(){
        // The head image is looked up again on each call instead of being kept in a field. If the
        // id is absent, the lookup returns null.
        ImageView imgHead = (ImageView) findViewById(R.id.iv_head_name);
        imgHead.setVisibility(VISIBLE);
        imgHead.setImageResource(R.drawable.online_image_head_icon_default);
    }
}
