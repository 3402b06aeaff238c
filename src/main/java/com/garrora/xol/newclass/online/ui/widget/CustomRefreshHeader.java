/*
 * Pull-down header for SmartRefreshLayout that shows one small image spinning while a refresh
 * runs. init builds a centred 15dp ImageView and an endless 1.2s rotation animator on it. The
 * layout then drives the header through onStateChanged. The idle, pulling and refreshing states
 * show the header and start the spin, while LoadFinish hides the image and cancels the spin.
 * onFinish hides the whole header, and only those three states make it visible again; the
 * remaining callbacks either return fixed values or do nothing.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Only child of the header. setLoadingVisible swaps its drawable, and objectAnimator drives
     * its rotation.
     */
    private ImageView imageView;
    /**
     * Repeats without end, so it keeps running until the LoadFinish state cancels it.
     */
    private ObjectAnimator objectAnimator;

    public CustomRefreshHeader(Context context) {
        super(context);
        init();
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        imageView = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 15));
        imageView.setLayoutParams(params);
        addView(imageView);
        imageView.setImageResource(R.drawable.online_message_white_loading_frame5);
        // Animates the view's rotation property from 0 to 360 degrees, one full turn every 1200
        // ms.
        objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0F, 360F);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1200);
        setMinimumHeight(DensityUtil.dip2px(getContext(), 5));
    }

    public void setLoadingVisible(boolean visible) {
        // Passing false clears the drawable and leaves an empty 15dp slot. The animator is not
        // touched here; only the state callbacks start or stop the spin.
        imageView.setImageDrawable(visible? getResources().getDrawable(R.drawable.online_icon_message_box_loading) : null);
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled, rather
        // than staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Hides the whole header, not just the image, so it takes no space until onStateChanged
        // shows it again. The 0 return asks the layout for no extra delay before it finishes.
        CustomRefreshHeader.this.setVisibility(GONE);
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Hides only the image; the header itself keeps its visibility until onFinish runs.
            case LoadFinish:
                imageView.setVisibility(GONE);
                // Any exception from cancel is swallowed, so a state change never throws out of
                // this callback.
                try {
                    objectAnimator.cancel();
                } catch (Exception e) {

                }
                break;
            // These three states share one branch that shows both the image and the header and
            // starts the spin. States not listed leave the view as it is.
            case None:
            case PullDownToRefresh:
            case Refreshing:
                imageView.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                try {
                    objectAnimator.start();
                } catch (Exception e) {

                }
                break;
        }
    }
}
