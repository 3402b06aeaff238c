/*
 * Load-more footer whose height is set to 50dp, converted to pixels, in both constructors, after
 * the superclass constructor has run.
 */
package com.garrora.xes.business.purchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter;

/**
 * 加载更多
 */
public class AppLoadMoreFooter extends LoadingMoreFooter {

    public AppLoadMoreFooter(Context context){
        super(context);
        setheight(context);
    }

    public AppLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setheight(context);
    }

    private void setheight (Context context){
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The height is written into the view's current params object in place; setLayoutParams is
        // not called again.
        lp.height = ScreenUtil.dip2px(context, 50);
    }


}
