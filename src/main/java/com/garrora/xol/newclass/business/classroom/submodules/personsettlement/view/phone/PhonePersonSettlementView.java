/*
 * Phone layout of the shared settlement view. It only supplies resources to
 * AbsPersonSettlementView: the page layout, an adapter bound to the phone body-item layout, and an
 * inflated phone header row for the list.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter.AbsPersonSettleAdapter;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.AbsPersonSettlementView;

public class PhonePersonSettlementView extends AbsPersonSettlementView{
    public PhonePersonSettlementView(@NonNull Context context) {
        super(context);
    }

    public PhonePersonSettlementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePersonSettlementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_layout_person_settlement_phone;
    }



    @Override
    protected AbsPersonSettleAdapter getPersonSettleAdapter() {

        // An anonymous subclass with no overrides, so the adapter gets its row layout only from
        // this constructor argument.
        return new AbsPersonSettleAdapter(R.layout.online_xolsc_settlement_body_item_phone) {

        };
    }

    @Override
    protected View getRecyclerHeadView() {
        // Inflated with a null root, so the header is returned unattached and without parent
        // layout params.
        return inflate(getContext(), R.layout.online_xolsc_settlement_head_item_phone, null);
    }

}
