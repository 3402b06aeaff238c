package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

/**
 * The load-more footer of the user centre's feed-style lists (coupons): the click-to-load footer
 * with the feed's small grey text.
 */
public class HomeFeedMoreFooter extends LoadMoreClickToAddMoreFooter {

    public HomeFeedMoreFooter(Context context) {
        this(context, null);
    }

    public HomeFeedMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText.setTextColor(0xFF8C9199);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }
}
