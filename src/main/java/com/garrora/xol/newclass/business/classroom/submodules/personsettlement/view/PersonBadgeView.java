/*
 * A horizontal row of badge images built from a list of URLs. setData clears the row at once and
 * then waits for a posted pass. In that pass each badge becomes a square the size of the view's
 * measured height, and the badges are spread across its measured width.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

public class PersonBadgeView extends LinearLayout {
    public PersonBadgeView(Context context) {
        super(context);
    }

    public PersonBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<String> urls, int maxSize) {
        // A null list returns before anything is cleared, so the badges from an earlier call stay
        // visible.
        if (urls == null) {
            return;
        }
        removeAllViews();
        // Posting delays the sizing until later in the view's queue. The measured sizes can be
        // zero if they are read before the first layout.
        post(() -> {
            final int mewidth = getMeasuredWidth();
            final int meheight = getMeasuredHeight();
            final int size = Math.min(urls.size(), maxSize);
            for (int i = 0; i < size; i++) {
                ImageView iv = new ImageView(getContext());
                LayoutParams layoutParams = new LayoutParams(meheight, meheight);

                // The leftover width is split into a right margin after each badge. For example,
                // width 300, height 40 and five badges give (300 - 200) / 5 = 20. An empty list
                // makes size zero, the loop never runs, and this division is never reached.
                layoutParams.rightMargin = (mewidth - meheight * size) / size;
                iv.setLayoutParams(layoutParams);
                ImageManager.getInstance(OnlineApplication.APPLICATION).showImage(iv, urls.get(i), R.drawable.online_xolsc_person_badge_default);
                addView(iv);
            }
        });
    }
}
