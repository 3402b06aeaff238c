/*
 * Creates a row holder for a parent view, and the adapter keeps one factory per view type.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.view.ViewGroup;

public interface BaseHolderFactory {
    BaseViewHolder create(ViewGroup parent);
}
