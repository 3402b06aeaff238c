/*
 * A plain RecyclerView view holder with no extra fields; RecyclerBaseAdapter wraps each inflated
 * item view in it.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
