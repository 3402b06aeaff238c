/*
 * Phone-specific adapter for the student list, built on the base list adapter by supplying its
 * item layout and its view-holder type; it holds StuInfo entries rather than whole histogram rows.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter;

import android.content.Context;
import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractStuListAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractStuListViewHolder;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;

import java.util.List;

public class StuListAdapterPhoneImpl extends AbstractStuListAdapter {
    public StuListAdapterPhoneImpl(List<HistogramBean.StuInfo> mList, Context context) {
        super( mList,  context);

    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_item_same_screen_head;
    }

    /**
     * The holder looks up txt_name and head, so both IDs must exist in the layout returned above.
     */
    @Override
    protected AbstractStuListViewHolder createViewHolder(View view) {
        return new StuListViewHolderPhoneImpl(view);
    }
}
