/*
 * Phone praise list adapter. It only picks the item layout; all binding comes from
 * AbstractPraiseAdapter.
 */
package com.garrora.online_new_phone.newclassroom.interact.commonpraise.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.commonpraise.view.AbstractPraiseAdapter;

public class AttendancePraisePhoneAdapter extends AbstractPraiseAdapter {

    public AttendancePraisePhoneAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_phone_item_attendance_praise;
    }

}
