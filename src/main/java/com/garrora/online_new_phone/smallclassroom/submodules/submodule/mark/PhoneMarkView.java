/*
 * Phone mark view that inflates its own layout into itself and binds the inherited mark image and
 * tip text fields to it, adding no other behaviour.
 */
package com.garrora.online_new_phone.smallclassroom.submodules.submodule.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkBaseView;

public class PhoneMarkView extends MarkBaseView {
    public PhoneMarkView(Context context) {
        super(context);
    }

    public PhoneMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with attachToRoot set to true nests the layout under this view and returns
        // this view, so rootView refers to the view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_small_class_mark, this, true);
        ivMark = (ImageView) rootView.findViewById(R.id.iv_mark);
        tip = (TextView) rootView.findViewById(R.id.tv_tips);
    }
}
