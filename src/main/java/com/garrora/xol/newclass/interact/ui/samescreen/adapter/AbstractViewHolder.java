/*
 * Row holder for the histogram list, exposing the views that AbstractHistogramAdapter binds.
 * initView runs from the constructor before subclass field initializers and must assign all eight
 * views, since the adapter uses each one when binding a non-null item.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * File name: AbstractViewHolder
 * Description: 一个ViewHolder相当于一个Item
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    protected TextView txt_option;
    protected TextView txt_num;
    protected View histogram_bg;
    protected View histogram_progress;
    protected TextView txt_percent;
    protected ImageView img_right1;
    protected ImageView img_right2;
    protected ImageView img_head;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);
}
