package com.garrora.app.seaside.adapter.course;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Reports zero items, so create and bind are never called.
 */
public class FilterHeaderWrapper extends RecyclerView.a_2<RecyclerView.u_2> {

    @Override
    public RecyclerView.u_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.u_2 holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
