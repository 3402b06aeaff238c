/*
 * Phone-specific histogram adapter that keeps the base adapter's behaviour and fills in two hooks:
 * the item layout, and the holder that binds that layout's views.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter;

import android.content.Context;
import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractHistogramAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractViewHolder;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;

import java.util.List;

public class HistogramAdapterPhoneImpl extends AbstractHistogramAdapter {
    /**
     * The list, context and itemSize are passed to the base class unchanged, and each caller picks
     * its own itemSize.
     */
    public HistogramAdapterPhoneImpl(List<HistogramBean> mList, Context context, int itemSize) {
        super( mList,  context,  itemSize);

    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_histogram;
    }

    @Override
    protected AbstractViewHolder createViewHolder(View view) {
        return new ViewHolderPhoneImpl(view);
    }
}
