/*
 * Binds the phone student-list item's name text and head image to the fields the base holder
 * declares.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter;

import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractStuListViewHolder;

class StuListViewHolderPhoneImpl extends AbstractStuListViewHolder {

    public StuListViewHolderPhoneImpl(View itemView) {
        super(itemView);
    }

    /**
     * A missing ID leaves its field null, since findViewById returns null.
     */
    @Override
    protected void initView(View itemView) {
        txt_name = itemView.findViewById(R.id.txt_name);
        img_head = itemView.findViewById(R.id.head);
    }
}
