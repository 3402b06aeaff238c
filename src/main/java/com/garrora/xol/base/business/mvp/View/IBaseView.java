/*
 * Base view contract: any view can return its presenter.
 */
package com.garrora.xol.base.business.mvp.View;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface IBaseView {
    IBasePresenter getPresenter();

}
