package com.garrora.xes.app.message.mvp.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.LogUtil;

/**
 * A vertical LinearLayoutManager that survives a layout pass run while the adapter's data changed
 * under it (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException): the pass is
 * dropped and logged, and the next one lays out the new data.
 */
public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e(e);
        }
    }
}
