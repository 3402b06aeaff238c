/*
 * Phone version of the person-settlement screen. onCreateView builds a PhonePersonSettlementView,
 * and later calls pass settlement data and the point callback on to it.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.AbstractPersonSettlement;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonSettlementFragment;

public class PhonePersonSettlementImpl extends AbstractPersonSettlement {
    /**
     * Holds the view created in onCreateView. The two setters below dereference it, so they must
     * only be called after onCreateView has run.
     */
    private PhonePersonSettlementView mPersonSettlementView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPersonSettlementView = new PhonePersonSettlementView(getContext());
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
