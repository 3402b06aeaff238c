/*
 * Lists the actions the settlement views report to their presenter: page entry, box opening with a
 * count, and OK.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface PersonSettlementPresenterable extends IBasePresenter {

    void enterPage();

    void clickOpenBox(int openBoxCount);

    void clickOk();
}
