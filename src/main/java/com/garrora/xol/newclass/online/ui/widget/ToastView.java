/*
 * Inflates one of two toast layouts into this ConstraintLayout, chosen by the location passed to
 * the constructor, and keeps the tv_toast text view it contains so later calls can set its text,
 * colours and animations. The colour setters return this, so a caller can create and style the
 * toast in one chained expression before adding it to a parent. The slide methods act on the text
 * view and the fade acts on the whole layout.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;

public class ToastView extends ConstraintLayout {

    //位置，0 正下方  1 左上角
    private int mLocation;

    public ToastView(Context context,int location) {
        super(context, null);
        // mLocation must be set before initView, which reads it to pick the layout.
        mLocation = location;
        initView();
    }

    private TextView textView;

    public void setContent(String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    private void initView() {
        // Any location other than 1, including 0, keeps the bottom-centre layout assigned here.
        int layoutRes = R.layout.online_xolsc_business_view_toast_bottom_center;
        switch (mLocation){
            case 1:
                layoutRes = R.layout.online_xolsc_business_view_toast_top_left;
                break;
            case 0:
                layoutRes = R.layout.online_xolsc_business_view_toast_bottom_center;
                break;
        }
        // With attachToRoot true the layout's children are added to this view, so the lookup below
        // searches them.
        View view = LayoutInflater.from(getContext())
                .inflate(layoutRes, this, true);

        textView =  view.findViewById(R.id.tv_toast);
    }

    public ToastView setBackguardColor(int backguardColor) {
        // mutate gives this view its own drawable state, so recolouring does not change other
        // views that share the same background; the cast requires that background to be a
        // GradientDrawable.
        GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
        background.setColor(backguardColor);
        return this;
    }

    public ToastView setTextColor(int textColor) {
        textView.setTextColor(textColor);
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void startHorizontalAnim() {
        // The text starts 30dp to the left before it is handed to the holder with a distance of
        // 89dp; the overload below differs only in taking that distance, in dp, from the caller.
        textView.setTranslationX(DensityUtil.dip2px(getContext(),-30));
        OperateViewTransAnimHolder holder = new OperateViewTransAnimHolder(textView);
        holder.showHorizontalAnim(DensityUtil.dip2px(getContext(),89));
    }

    public void startHorizontalAnim(int distance) {
        textView.setTranslationX(DensityUtil.dip2px(getContext(),-30));
        OperateViewTransAnimHolder holder = new OperateViewTransAnimHolder(textView);
        holder.showHorizontalAnim(DensityUtil.dip2px(getContext(),distance));
    }

    public void startAlphaAnim() {
        // Fades the whole toast from transparent to opaque over 200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0F);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }
}
