/*
 * Presenter contract for team settlement: bubble-listener setup and release, the partner request,
 * the rank, team and result pop-ups, and the roster.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.presenter;

import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

import java.util.List;

public interface TeamSettlementPresenterable extends IBasePresenter {
    void initTutorPop();

    void releaseTutorPop();

    void partner();

    void start();

    void showRankPop(int rank);

    void showCadetsTeamPop();

    void onResultPop();

    List<GroupInfo.Student> getStudentInfo();
}
