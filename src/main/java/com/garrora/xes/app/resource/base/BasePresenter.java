package com.garrora.xes.app.resource.base;

/**
 * A presenter bound to one view between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
