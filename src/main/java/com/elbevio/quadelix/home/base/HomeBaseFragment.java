/*
 * Base fragment that meets the resource module's BaseView contract with empty bodies, so error,
 * empty, loading, main-state and loading-dialog callbacks all do nothing unless a subclass
 * overrides them.
 */
package com.elbevio.quadelix.home.base;

import android.view.View;

import com.elbevio.quadelix.bcmpt.base.BaseFragment;

public abstract class HomeBaseFragment extends BaseFragment implements com.garrora.xes.app.resource.base.BaseView {
    /**
     * The message is discarded; nothing is shown or logged here.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * The arguments, including the click listener, are ignored, so no retry button is wired up.
     */
    @Override
    public void stateError(String errCode, int toastId, String btInfo, View.OnClickListener clickListener) {

    }

    @Override
    public void stateError(String errCode, int toastId, String btText) {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    public void stateEmpty(String emptyMsg, int emptyTypeView) {

    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void stateLoading(String errCode) {

    }

    @Override
    public void stateMain() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialogNoBack(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }
}
