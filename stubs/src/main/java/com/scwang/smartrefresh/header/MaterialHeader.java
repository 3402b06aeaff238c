// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves (its header package): a header showing the Material circular
// spinner, drawn by androidx's CircularProgressDrawable, which turns while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class MaterialHeader extends InternalAbstract implements RefreshHeader {
    private final CircularProgressDrawable mProgress;

    public MaterialHeader(Context context) {
        super(context, null, 0);
        setMinimumHeight(DensityUtil.dp2px(60));
        mProgress = new CircularProgressDrawable(context);
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        ImageView image = new ImageView(context);
        image.setImageDrawable(mProgress);
        LayoutParams lp = new LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40));
        lp.addRule(CENTER_IN_PARENT);
        addView(image, lp);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        mProgress.setColorSchemeColors(colors);
        return this;
    }

    /** While pulled, the arc grows with the pull; while refreshing it turns. */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (!mProgress.isRunning()) mProgress.setStartEndTrim(0f, Math.min(percent, 1f) * 0.8f);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing) mProgress.start();
        else if (newState == RefreshState.None) mProgress.stop();
    }
}
