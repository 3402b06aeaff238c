/*
 * Presenter contract: attachView binds a view, detachView releases it, and getView returns the
 * view for presenter code.
 */
package com.garrora.xol.base.business.mvp.Presenter;

import com.garrora.xol.base.business.mvp.View.IBaseView;

@SuppressWarnings("all")
public interface IBasePresenter<V extends IBaseView> {

    void attachView( V iBaseView);

    void detachView();

    V getView();
}
