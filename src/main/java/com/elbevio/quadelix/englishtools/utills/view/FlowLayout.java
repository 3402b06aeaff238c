/*
 * Places children left to right and wraps onto a new row when the next child would not fit the
 * width inside the padding. onMeasure groups the measured children into Line objects kept in
 * mLines and adds up their heights plus the vertical gap. onLayout then walks those same lines, so
 * it relies on the preceding measure pass. Line is an inner class that reads three_average and
 * childWidths; in that mode every child is treated as childWidths wide, and is finally re-measured
 * to that width, whatever its own size.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.englishtools.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        this(context,null);
    }

    private float horizontal_space, vertical_space;
    private boolean three_average;
    private int childWidths = -1;


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed column width for three-average mode: the x value of the screen metrics minus
        // 117dp, split in three; for example, 1080 with a 351-pixel offset gives (1080 - 351) / 3
        // = 243.
        childWidths = (AndroidScreenUtil.getScreenMetrics(context).x - DisplayUtil.dipToPx(context, 117)) / 3;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ent_FlowLayout);
        horizontal_space = typedArray.getDimension(R.styleable.ent_FlowLayout_ent_width_space,0);
        vertical_space = typedArray.getDimension(R.styleable.ent_FlowLayout_ent_height_space,0);
        three_average = typedArray.getBoolean(R.styleable.ent_FlowLayout_ent_three_average, false);
        typedArray.recycle();

    }

    //存储所有的Line
    private List<Line> mLines = new ArrayList<>();
    //存储每一行的所有的views
    private Line mCurrentLine;

    private int mMaxWidth;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lines are rebuilt from scratch on every measure pass, so children added or removed since
        // the last pass are regrouped.
        mLines.clear();
        mCurrentLine = null;

        //measureChild

        int width = MeasureSpec.getSize(widthMeasureSpec);
        mMaxWidth = width - getPaddingLeft() - getPaddingRight();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts this layout's padding from the parent spec, so each child is
            // measured within the same inner width that mMaxWidth holds.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (mCurrentLine == null) {
                //还没有初始化
                mCurrentLine = new Line(mMaxWidth, horizontal_space);
                mCurrentLine.addView(child);
                mLines.add(mCurrentLine);
            } else {
                if (mCurrentLine.canAddView(child)) {
                    //可以添加
                    mCurrentLine.addView(child);
                } else {
                    //不可以添加
                    mCurrentLine = new Line(mMaxWidth, horizontal_space);
                    mCurrentLine.addView(child);
                    mLines.add(mCurrentLine);
                }
            }
        }

        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            height += line.height;
        }

        //setMeasuredDimension
        int expectWidth = width;
        // A vertical gap is added only between lines, so 3 lines of 40 px with a 10 px gap and no
        // padding give 120 + 2 * 10 = 140; the width is always the full spec size, whatever its
        // mode.
        int expectHeight = (int) (height + Math.max(0, mLines.size() - 1) * vertical_space);

        setMeasuredDimension(expectWidth, expectHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();

        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            line.layout(top, left);
            top += line.height;
            if(i != mLines.size() - 1){
                //除了最后一个要添加底部的距离
                top += vertical_space;
            }
        }
    }

    public class Line {

        private List<View> views = new ArrayList<>();
        private int maxWidth;

        //已经使用的宽度
        private int usedWidth;

        //每一行的高度，你加个View 都要计算高度，然后取最大的高度为行高
        private int height;
        private float space;

        public Line(int maxWidth, float space) {
            this.maxWidth = maxWidth;
            this.space = space;
        }

        public void addView(View view) {
            int viewMeasuredWidth;
            if (three_average){
                viewMeasuredWidth = childWidths;
            }else{
                viewMeasuredWidth = view.getMeasuredWidth();
            }
            int viewMeasuredHeight = view.getMeasuredHeight();
            // The first view of a line is accepted even when it is too wide, and usedWidth is then
            // capped at maxWidth; later views add their width plus the gap, with the float sum
            // truncated to int.
            if (views.size() == 0) {
                if (viewMeasuredWidth > maxWidth) {
                    usedWidth = maxWidth;
                    height = viewMeasuredHeight;
                } else {
                    usedWidth = viewMeasuredWidth;
                    height = viewMeasuredHeight;
                }
            } else {
                usedWidth += viewMeasuredWidth + space;
                height = viewMeasuredHeight > height ? viewMeasuredHeight : height;
            }
            views.add(view);
        }

        /**
         * With maxWidth 300, usedWidth 200 and a 10 px gap, 90 px remain: a 90 px view fits, while
         * a 91 px view starts a new line.
         */
        public boolean canAddView(View view) {
            if (views.size() == 0) {
                return true;
            }
            int viewMeasuredWidth = three_average ? childWidths : view.getMeasuredWidth();
            //剩余的宽度
            float widthLeft = maxWidth - usedWidth - space;
            //说明还可以添加

            return !(viewMeasuredWidth > widthLeft);
        }

        public void layout(int top, int left) {
            float lineSpace = space;
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);

                int viewMeasuredWidth;
                if (three_average){
                    viewMeasuredWidth = childWidths;
                }else{
                    viewMeasuredWidth = view.getMeasuredWidth();
                }

                int viewMeasuredHeight = view.getMeasuredHeight();

                int addedWidth = 0;

                // Re-measuring with EXACTLY specs forces the width used for placement, which in
                // three-average mode overrides the child's natural width; the height stays as
                // measured.
                view.measure(MeasureSpec.makeMeasureSpec(viewMeasuredWidth + addedWidth,
                        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewMeasuredHeight,
                        MeasureSpec.EXACTLY));
                viewMeasuredWidth = view.getMeasuredWidth();
                view.layout(left, top, left + viewMeasuredWidth, top + viewMeasuredHeight);
                // Each child is offset from the previous one by its width plus the horizontal gap,
                // cast to int.
                left += (int) (viewMeasuredWidth + lineSpace);
            }
        }
    }
}
