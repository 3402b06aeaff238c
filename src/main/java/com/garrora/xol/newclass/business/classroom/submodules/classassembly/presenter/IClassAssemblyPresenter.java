/*
 * Presenter contract for class assembly, adding a start call.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface IClassAssemblyPresenter extends IBasePresenter {
    void start();
}
