/*
 * Lays out an adapter's item views as a grid made of nested LinearLayouts. The outer layout is
 * vertical, and setAdapter adds one horizontal row layout for every columnCount items. The
 * constructor reads column count, spacings and the equal-width option from XML attributes. The
 * setters only store new values; they take effect the next time setAdapter rebuilds the rows,
 * since nothing else reads them.
 */
package com.cytato.commonutils.ui;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cytato.commonutils.R;

public class GridLinearLayout extends LinearLayout {
    private int columnCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * When true, every cell in a row gets width 0 and weight 1, so the cells share the row's width
     * equally; it can only be set from XML.
     */
    private boolean adjustWidth;

    public GridLinearLayout(Context context) {
        this(context, null);
    }

    public GridLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.GridLinearLayout, 0, 0);
        try {
            // Attributes missing from the XML fall back to these defaults: one column, zero
            // spacing and no width adjustment.
            columnCount = typedArray.getInteger(R.styleable.GridLinearLayout_column_count, 1);
            horizontalSpacing = (int) typedArray.getDimension(R.styleable.GridLinearLayout_horizontal_spacing, 0);
            verticalSpacing = (int) typedArray.getDimension(R.styleable.GridLinearLayout_vertical_spacing, 0);
            adjustWidth = typedArray.getBoolean(R.styleable.GridLinearLayout_adjust_width, false);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Each call rebuilds the whole grid from scratch and drops the rows from any previous
        // adapter.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Rounding up keeps a partial last row: 7 items in 3 columns gives ceil(7 / 3.0) = 3 rows.
        // Multiplying by 1f forces float division. An empty adapter gives 0 rows and leaves the
        // layout empty.
        int rowCount = (int) Math.ceil(adapter.getCount() * 1f / columnCount);
        for (int row = 0; row < rowCount; row++) {
            LayoutParams rowParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < columnCount; column++) {
                int index = row * columnCount + column;
                // Items fill the grid row by row. In the 7-item example, row 2 places index 6 and
                // then stops, because index 7 is past count - 1.
                if (index > adapter.getCount() - 1) {
                    break;
                }
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (adjustWidth) {
                    params.width = 0;
                    params.weight = 1;
                }
                // The cell at column columnCount - 1 gets no right margin, so a full row has no
                // trailing gap after its last cell.
                if (column < columnCount - 1) {
                    params.rightMargin = horizontalSpacing;
                }
                // A null convertView is passed, so no view is recycled here. rowLayout is given as
                // the parent the adapter may inflate against.
                View v = adapter.getView(index, null, rowLayout);
                rowLayout.addView(v, params);
            }
            // Vertical spacing is a top margin on every row except the first, so it only appears
            // between rows.
            if (row > 0) {
                rowParam.topMargin = verticalSpacing;
            }
            rowLayout.setLayoutParams(rowParam);
            addView(rowLayout);
        }
    }
}
