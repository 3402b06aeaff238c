/*
 * A RecyclerView adapter that reports zero items, so RecyclerView never asks it to create or bind
 * a row and nothing is drawn.
 */
package com.garrora.app.seaside.adapter.course;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class FilterHeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
