/*
 * LinearLayoutManager that catches exceptions from position lookup and child layout, prints their
 * stack trace and carries on.
 */
package com.garrora.xol.base.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TryExceptionLinearLayoutManager extends LinearLayoutManager {

    public TryExceptionLinearLayoutManager(Context context) {
        super(context);
    }

    public TryExceptionLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TryExceptionLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getPosition(View view) {
        // -1 is returned when the lookup throws, the same value as RecyclerView.NO_POSITION.
        int position = -1;
        try {
            position = super.getPosition(view);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return position;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception is caught here, while getPosition also catches Error; a failed layout
        // pass is not rethrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
