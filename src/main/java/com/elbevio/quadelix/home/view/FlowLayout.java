/*
 * Lays its children out in rows, left to right, starting a new row whenever the next child plus
 * its margins would pass the usable width. onMeasure first measures every child, then compute
 * walks them once in index order. compute stores each child's final bounds as a Rect in that
 * child's tag and returns the content width and height. onLayout only reads those tags back, so a
 * measure pass must come before layout, and the child tags belong to this layout. Every child must
 * carry MarginLayoutParams, because compute casts to that type.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/*
@dess       描述一段流式布局的规则
    1.由上到下，由左到右依次排列
    2.其他布局规则跟父类一致
*/
public class FlowLayout  extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before compute, which reads getMeasuredWidth and getMeasuredHeight and would
        // otherwise see stale or zero sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightModel = MeasureSpec.getMode(heightMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Subtracting the right padding makes a row wrap before it enters that padding; the left
        // padding is applied inside compute as the starting x.
        Map<String, Integer> map = compute(selfWidth - getPaddingRight());

        int width = 0;
        int height;
        // EXACTLY takes the parent's size and AT_MOST takes the content width from compute;
        // UNSPECIFIED matches neither case, so width stays 0.
        switch (selfWidthModel) {
            case MeasureSpec.EXACTLY:
                width = selfWidth;
                break;
            case MeasureSpec.AT_MOST:
                width = map.get(FlowLayout.ALL_CHILD_WIDTH);
                break;
        }

        // The AT_MOST height from compute already includes the top and bottom padding.
        switch (selfHeightModel) {
            case MeasureSpec.EXACTLY:
                height = selfHeight;
                break;
            case MeasureSpec.AT_MOST:
                height = map.get(FlowLayout.ALL_CHILD_HEIGHT);
                break;
            default:
                height = 0;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds come from the tags set in the last compute and are already in this view's
        // coordinates, so the l, t, r and b arguments are not needed.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Rect viewPos = (Rect) getChildAt(i).getTag();
            view.layout(viewPos.left,viewPos.top,viewPos.right,viewPos.bottom);
        }
    }

    /**
     * Keys of the map that compute returns to onMeasure.
     */
    private final static String ALL_CHILD_WIDTH = "allChildWidth";
    private final static String ALL_CHILD_HEIGHT = "allChildHeight";

    // Places the children row by row and stores each child's bounds as its tag
    private Map<String,Integer> compute(int width){
        // cLeft and cTop are the cursor, maxHeight is the tallest child in the current row, and
        // onLine stays true only while every child fits on the first row.
        int cLeft = getPaddingLeft();
        int cTop = getPaddingTop();

        int maxHeight = 0;
        boolean onLine = true;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            cWidth += lp.leftMargin+lp.rightMargin;
            cHeight += lp.topMargin+lp.bottomMargin;

            // Example: width 300, left padding 10, cLeft 250 and a child 80 wide with margins
            // gives 330 > 300, so the child starts a new row at x 10, one row height lower. A
            // child wider than the whole row wraps at most once and is placed anyway.
            if (cLeft + cWidth > width){
                cLeft = getPaddingLeft();
                cTop += maxHeight;
                onLine = false;
                maxHeight = cHeight;
            }
            maxHeight = Math.max(maxHeight,cHeight);
            cLeft += cWidth;
            // cLeft has already moved past this child, so its left edge is cLeft - cWidth plus the
            // left margin. Example: cLeft 10, a 70px view with 5px margins gives cWidth 80, cLeft
            // 90, left 15 and right 85.
            child.setTag(new Rect(cLeft - cWidth+lp.leftMargin,
                    cTop + lp.topMargin,
                    cLeft - lp.rightMargin,
                    cTop + cHeight - lp.bottomMargin));
        }
        Map<String,Integer> map = new HashMap<>();
        // With one row, the width is where the last child ends, counting the left padding but not
        // the right. With several rows, the full usable width is reported. With no children it is
        // just the left padding.
        if (onLine){
            map.put(ALL_CHILD_WIDTH,cLeft);
        }else {
            map.put(ALL_CHILD_WIDTH,width);
        }
        // The top of the last row plus its tallest child plus the bottom padding; with no children
        // this is only the vertical padding.
        map.put(ALL_CHILD_HEIGHT,cTop+maxHeight+getPaddingBottom());
        return map;
    }
}
