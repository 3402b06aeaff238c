/*
 * View contract for the multi-question challenge: it toggles the committed state and opens the
 * report card.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;

public interface ManyChallengeViewable extends IBaseView {

    void setCommitStatus(boolean b);

    void openReportCardView();

}
