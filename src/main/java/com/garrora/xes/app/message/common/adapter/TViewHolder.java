package com.garrora.xes.app.message.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a TAdapter: inflates its layout (getResId) once, finds its views (inflate) and shows an
 * item (refresh). Subclasses need a public no-argument constructor, the adapter makes them by class.
 */
public abstract class TViewHolder {

    protected Context context;
    protected View view;
    protected TAdapter adapter;
    protected int position;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    View getView(Context context, ViewGroup parent, TAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        view = LayoutInflater.from(context).inflate(getResId(), parent, false);
        inflate();
        return view;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
