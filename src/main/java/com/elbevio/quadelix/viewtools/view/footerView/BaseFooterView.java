/*
 * Abstract FrameLayout base for load-more footers. It only passes the constructor arguments up,
 * leaving subclasses to implement the FooterViewListener callbacks that switch the footer UI.
 */
package com.elbevio.quadelix.viewtools.view.footerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 基类——上拉加载更多
 *
 */

public abstract class BaseFooterView extends FrameLayout implements FooterViewListener {
    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
