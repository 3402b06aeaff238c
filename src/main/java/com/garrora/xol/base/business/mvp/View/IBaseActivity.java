/*
 * View contract for activities, adding loading show and dismiss hooks to IBaseView.
 */
package com.garrora.xol.base.business.mvp.View;

public interface IBaseActivity extends IBaseView {

    void showLoading();
    void dismissLoading();


}
