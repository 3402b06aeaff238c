/*
 * The presenter for the personal settlement views. It only forwards user actions to
 * PersonSettlementTrackLogic for event tracking, holds no state of its own, and none of its
 * methods call back into the view.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter;

import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.model.logics.PersonSettlementTrackLogic;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonSettlementViewable;

public class PersonSettlementPresenter extends BasePresenter<PersonSettlementViewable>
        implements PersonSettlementPresenterable {


    @Override
    public void enterPage() {
        PersonSettlementTrackLogic.enterPage();
    }

    @Override
    public void clickOpenBox(int openBoxCount) {
        // The box count passes unchanged into the tracking payload.
        PersonSettlementTrackLogic.clickOpenBox(openBoxCount);
    }

    /**
     * 点击OK
     */
    @Override
    public void clickOk() {
        PersonSettlementTrackLogic.clickOk();
    }

}
