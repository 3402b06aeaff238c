/*
 * Common base for the phone and pad settlement implementations. The host pushes data through
 * setSettlementAmount or setData, which are empty here so subclasses can override them, and
 * installs a SubCallBack. onCreate ties the view's dismiss event to that callback.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenterable;

public abstract class AbstractPersonSettlement extends AbstractFragmentInf<PersonSettlementPresenterable>
        implements PersonSettlementViewable {

    /**
     * A subclass must assign this before onCreate; if it is still null at that point, no dismiss
     * listener is attached.
     */
    protected AbsPersonSettlementView mPersonSettlementView;

    PersonSettlementFragment.SubCallBack mSubCallBack;

    public void setSettlementAmount(SettlementAmount settlementAmount) {
    }

    public void setData(SettlementBean mSettleData) {
    }

    public void setSubCallBack(PersonSettlementFragment.SubCallBack subCallBack) {
        this.mSubCallBack = subCallBack;
    }

    @Override
    public void onCreate() {
        //个人结算页面观察者
        if (mPersonSettlementView != null) {
            // mSubCallBack is read when the page is dismissed rather than at registration, so a
            // callback set after onCreate still receives close.
            mPersonSettlementView.setOnPageDismissListener(() -> {
                if (mSubCallBack != null) {
                    mSubCallBack.close();
                }
            });
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
