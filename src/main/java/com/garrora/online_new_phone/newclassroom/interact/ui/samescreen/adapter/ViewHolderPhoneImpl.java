/*
 * Binds the phone histogram row's views (option label, count, percent, bar background and
 * progress, head image and two extra images) to fields the base holder declares.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter;

import android.view.View;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractViewHolder;

class ViewHolderPhoneImpl extends AbstractViewHolder  {


    public ViewHolderPhoneImpl(View itemView) {
        super(itemView);
    }

    /**
     * Each ID must exist in the histogram item layout, or findViewById leaves that field null.
     */
    @Override
    protected void initView(View itemView) {
        txt_option = itemView.findViewById(R.id.txt_option);
        txt_num = itemView.findViewById(R.id.txt_num);
        txt_percent = itemView.findViewById(R.id.txt_percent);
        histogram_bg = itemView.findViewById(R.id.histogram_bg);
        histogram_progress = itemView.findViewById(R.id.histogram_progress);
        img_head = itemView.findViewById(R.id.head);
        img_right1 = itemView.findViewById(R.id.img_right1);
        img_right2 = itemView.findViewById(R.id.img_right2);
    }

}
