/*
 * Presenter for IFeedbackFragment that adds nothing to BasePresenter.
 */
package com.garrora.xol.newclass.newclassroom.feedback.presenter;

import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.newclass.newclassroom.feedback.view.IFeedbackFragment;

public class FeedbackPresenter extends BasePresenter<IFeedbackFragment> implements IFeedbackPresenter {

}
