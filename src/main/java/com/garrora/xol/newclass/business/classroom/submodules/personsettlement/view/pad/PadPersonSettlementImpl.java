/*
 * Tablet version of the person-settlement screen. onCreateView builds a PadPersonSettlementView,
 * and later calls pass settlement data and the point callback on to that view.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.AbstractPersonSettlement;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonSettlementFragment;

public class PadPersonSettlementImpl extends AbstractPersonSettlement {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is stored in the inherited field. Both setters below dereference it, so they
        // need onCreateView to have run first.
        mPersonSettlementView = new PadPersonSettlementView(getContext());
        return mPersonSettlementView;
    }

    @Override
    public void setSettlementAmount(SettlementAmount settlementAmount) {
        mPersonSettlementView.setData(settlementAmount);
    }

    @Override
    public void setPiontCallBack(PersonSettlementFragment.PiontCallBack callBack) {
        // Adapts the fragment's callback to the view's point callback through a method reference
        // to addPoint.
        mPersonSettlementView.setPointCallBack(callBack::addPoint);
    }
}
