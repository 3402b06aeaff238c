/*
 * Defines the settlement view contract: the base fragment plus a setter for the awarded-points
 * callback.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;

/**
 * Description 个人结算的UI可显示接口
 */
public interface PersonSettlementViewable extends IBaseFragment {

    void setPiontCallBack(PersonSettlementFragment.PiontCallBack calBack);
}
