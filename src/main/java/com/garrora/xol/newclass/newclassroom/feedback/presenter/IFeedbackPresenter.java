/*
 * Adds no members beyond IBasePresenter.
 */
package com.garrora.xol.newclass.newclassroom.feedback.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface IFeedbackPresenter extends IBasePresenter {
}
