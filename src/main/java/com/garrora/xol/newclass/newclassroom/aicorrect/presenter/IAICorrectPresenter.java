/*
 * Presenter contract for AI correction; declares nothing beyond IBasePresenter.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface IAICorrectPresenter extends IBasePresenter {
}
