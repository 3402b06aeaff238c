/*
 * Load-more footer whose height is fixed at 50 dp, converted to pixels, right after either
 * constructor finishes.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter;

public class AppLoadMoreFooter extends LoadingMoreFooter {
    public AppLoadMoreFooter(Context context) {
        super(context);
        setheight();
    }

    public AppLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setheight();
    }

    private void setheight() {
        // Relies on layout params already existing once super() returns, and takes the density
        // from the application rather than from this view's context.
        getLayoutParams().height = ScreenUtil.dip2px(XesApplicationUtil.application, 50.0f);
    }
}
