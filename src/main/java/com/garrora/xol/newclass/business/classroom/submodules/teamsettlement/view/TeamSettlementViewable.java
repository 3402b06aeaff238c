/*
 * Callbacks a team settlement view receives about partnering: its own request's success or
 * failure, and classmates' status updates.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;

public interface TeamSettlementViewable extends IBaseFragment {

    void onPartnerSuccess();

    void onPartnerErr(String statusMsg);

    /**
     * 更新同学的组队状态
     */
    void setPartnerStatus(int stuId, int partnerCount);
}
