/*
 * Callbacks the presenter makes after a commit: show the analysis and mark the round as submitted.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;

/**
 * 单题闯关指令View.
 */
public interface SingleChallengeViewable extends IBaseView {
    void showAnalysis();

    void setCommitStatus(boolean b);

}
