/*
 * Bubble item with a round avatar and a name label; it inflates the phone layout on phone devices
 * and the other layout otherwise. The owning view sets its image, its name text and whether it is
 * the local user's bubble.
 */
package com.garrora.xol.newclass.online.ui.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.newclass.online.ui.widget.TextImageView;

public class BubbleItemView extends ConstraintLayout {
    private View mRootView;
    private CircleImageView circle_head_img;
    private TextImageView bubble_name;

    public CircleImageView getCircle_head_img() {
        return circle_head_img;
    }

    public BubbleItemView(Context context) {
        this(context, null);
    }

    public BubbleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) {
            // With this as root the inflated content is attached and inflate returns this, so
            // mRootView and this are the same view.
            mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_bubble_view_item_phone, this);
        } else {
            mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_bubble_view_item, this);
        }
        circle_head_img = mRootView.findViewById(R.id.circle_head_img);
        bubble_name = findViewById(R.id.bubble_name);
    }

    public void setImageResource(int resId) {
        circle_head_img.setImageResource(resId);
    }

    /**
     * Chooses the label background: the "my" drawable for the local user, the plain one for
     * everyone else.
     */
    public void isMySelf(boolean isMySelf){
        if(isMySelf){
            bubble_name.setBackgroundResource(R.drawable.online_business_bubble_name_item_my_bg);
        }else{
            bubble_name.setBackgroundResource(R.drawable.online_business_bubble_name_item_bg);
        }
    }

    public void setFlagText(String flagText) {
        // Appending an empty string turns a null name into the text "null" instead of throwing.
        bubble_name.setText(flagText+"");
    }
}
