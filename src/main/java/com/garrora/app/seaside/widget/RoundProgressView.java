package com.garrora.app.seaside.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round load progress of the seaside audio views: the round progress view of the tree.
 */
public class RoundProgressView extends com.elbevio.quadelix.bcmpt.views.RoundProgressView {

    public RoundProgressView(Context context) {
        super(context);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
