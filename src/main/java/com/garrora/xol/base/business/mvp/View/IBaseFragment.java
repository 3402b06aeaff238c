/*
 * View contract for fragments, adding loading show and dismiss hooks to IBaseView.
 */
package com.garrora.xol.base.business.mvp.View;

public interface IBaseFragment extends IBaseView {

     void showLoading();
    void dismissLoading();


}
