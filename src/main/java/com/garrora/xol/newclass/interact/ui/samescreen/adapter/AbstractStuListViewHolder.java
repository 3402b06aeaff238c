/*
 * Row holder for the student list. The constructor calls initView, which subclasses use to assign
 * img_head and txt_name, before any subclass field initializer or constructor body runs.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * File name: AbstractStuListViewHolder
 * Description: 一个ViewHolder相当于一个Item
 */
public abstract class AbstractStuListViewHolder extends RecyclerView.ViewHolder {

    protected ImageView img_head;
    protected TextView txt_name;

    public AbstractStuListViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);
}
