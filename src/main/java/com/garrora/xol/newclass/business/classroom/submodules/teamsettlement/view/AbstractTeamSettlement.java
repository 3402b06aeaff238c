/*
 * Base for the device-specific team settlement views: it holds the close callback set by the host
 * fragment and requires subclasses to accept settlement data and the open-settlement callback.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.presenter.TeamSettlementPresenter;

public abstract class AbstractTeamSettlement extends AbstractFragmentInf<TeamSettlementPresenter> implements TeamSettlementViewable {
    /**
     * Set by the host fragment in its setData; subclasses call close() on it to have the host
     * remove itself.
     */
    TeamSettlementFragment.SubCallBack mSubCallBack;

    public void setSubCallBack(TeamSettlementFragment.SubCallBack subCallBack){
        this.mSubCallBack = subCallBack;
    }

    public abstract void setData(SettlementBean bean);

    public abstract void setCallBack(TeamSettlementFragment.CallBack callBack);
}
