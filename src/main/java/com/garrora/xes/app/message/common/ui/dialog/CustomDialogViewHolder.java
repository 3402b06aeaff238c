/*
 * Binds one popup-menu row: the item is a Pair of label text and color resource id, shown in the
 * single TextView that inflate looks up from the row layout.
 */
package com.garrora.xes.app.message.common.ui.dialog;

import android.util.Pair;
import android.widget.TextView;

import com.garrora.xes.app.message.common.adapter.TViewHolder;
import com.garrora.xes.plugin.classgroup.R;

/**
 * CustomDialog ViewHolder
 */
public class CustomDialogViewHolder extends TViewHolder {

    private TextView itemView;

    @Override
    protected int getResId() {
        return R.layout.classgroup_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    protected void refresh(Object item) {
        // Items that are not a Pair return early, so the row keeps whatever text and color it
        // showed before.
        if (!(item instanceof Pair)) {
            return;
        }
        Pair<String, Integer> pair = (Pair<String, Integer>) item;

        itemView.setText(pair.first);
        // second is a color resource id, so it is resolved through the resources rather than used
        // as an ARGB value.
        itemView.setTextColor(context.getResources().getColor(pair.second));
    }
}
