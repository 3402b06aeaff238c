package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.home.R;

/**
 * 有最大范围的 RecycleView
 * 使用 homeMaxHeight 属性设置最大高度
 */
public class MaxHeightRecycleView extends RecyclerView {

    /**
     * Height cap in pixels. It stays 0 for the one-argument constructor and when the attribute is
     * not set, and 0 or less means no cap.
     */
    private int mMaxHeight;

    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);

    }

    public MaxHeightRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray aArray = context.obtainStyledAttributes(attrs, R.styleable.home_MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so disable the cap.
        mMaxHeight = aArray.getLayoutDimension(R.styleable.home_MaxHeightRecyclerView_homeMaxHeight, mMaxHeight);
        aArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > mMaxHeight)) {
            // AT_MOST lets shorter content shrink. With a 300px cap and 120px of items, the view
            // is 120px tall. The cap narrows the parent's own height spec, and an exact height
            // within the cap is kept.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
