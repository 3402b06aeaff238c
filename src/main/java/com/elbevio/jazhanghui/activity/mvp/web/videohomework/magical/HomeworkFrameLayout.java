/*
 * Overrides measurement to give the layout a width of 28% of the screen width and a height clamped
 * to between half and 80% of the screen height.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xes.app.common.utils.ScreenUtil;

public class HomeworkFrameLayout extends FrameLayout {
    public HomeworkFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HomeworkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeworkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeworkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.28f);
        int maxHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.8f);
        int minHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.5f);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With EXACTLY or AT_MOST the parent's size is clamped; e.g. on a 1080x2340 screen the
        // bounds are 1170 to 1872, so an offered 2000 becomes 1872 and 900 becomes 1170.
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            // 存在 EXACTLY AT_MOST
            if (heightSize > maxHeight) {
                heightSize = maxHeight;
            } else if (heightSize < minHeight) {
                heightSize = minHeight;
            }
        } else {
            // With no constraint the height defaults to the maximum, though the spec handed to
            // super keeps the UNSPECIFIED mode.
            heightSize = maxHeight;
        }
        // The parent's width size is discarded and replaced by 28% of the screen, 302 px on a
        // 1080-wide screen, while its width mode is kept.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(heightSize, heightMode)
        );
    }
}
