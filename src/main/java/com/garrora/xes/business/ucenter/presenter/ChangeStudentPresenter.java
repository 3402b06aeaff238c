/*
 * Attaches a view through RxPresenter and gets the CenterApis client from CenterNetManager when
 * constructed, but issues no requests of its own.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;

public class ChangeStudentPresenter extends RxPresenter<ChangeStudentContract.View> implements ChangeStudentContract.Presenter{

    private CenterApis API;

    public ChangeStudentPresenter(ChangeStudentContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }
}
