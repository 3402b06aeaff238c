/*
 * Resizes and positions a ConstraintLayout content area inside a ConstraintLayout parent from a
 * RectF, whose width and height become the view's size. updateAreaRectF pins the view to the
 * parent's bottom-left, and updatePosition then either adds a top-to-parent constraint, which
 * together with the bottom one centres it vertically, or removes it. updateAreaRectFByPlayback
 * pins the view to the top-left instead. Every update casts getLayoutParams() to
 * ConstraintLayout.LayoutParams, so the view must already be attached to a ConstraintLayout.
 */
package com.garrora.xol.newclass.splitclassroom.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.R;

public class ContentAreaView extends ConstraintLayout {
    public ContentAreaView(Context context) {
        super(context);
        initView();
    }

    public ContentAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContentAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by every constructor. Clipping to the outline keeps children inside the shape given
     * by the background drawable.
     */
    public void initView() {
        setBackgroundResource(R.drawable.online_business_course_area_bg);
        setClipToOutline(true);
    }

    /**
     * A null rect leaves the layout unchanged. Fractions are truncated by the int casts: a rect
     * spanning 10.5 to 410.9 horizontally gives a width of 400.
     */
    public void updateAreaRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.width = (int) (rectF.right - rectF.left);
        params.height = (int) (rectF.bottom - rectF.top);
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.leftToLeft = LayoutParams.PARENT_ID;
        setLayoutParams(params);
    }

    /**
     * Changes only topToTop, so the bottom constraint set by updateAreaRectF stays in place.
     */
    public void updatePosition(boolean isCenter) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.topToTop = isCenter ? LayoutParams.PARENT_ID : LayoutParams.UNSET;
        setLayoutParams(params);
    }

    /**
     * Any bottomToBottom left by an earlier updateAreaRectF stays set here.
     */
    public void updateAreaRectFByPlayback(RectF rectF) {
        if (rectF == null) {
            return;
        }
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.width = (int) (rectF.right - rectF.left);
        params.height = (int) (rectF.bottom - rectF.top);
        params.topToTop = LayoutParams.PARENT_ID;
        params.leftToLeft = LayoutParams.PARENT_ID;
        setLayoutParams(params);
    }
}
