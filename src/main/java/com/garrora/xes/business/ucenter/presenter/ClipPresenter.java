/*
 * Attaches a view through RxPresenter and gets the CenterApis client at construction; it defines
 * no request methods.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;

public class ClipPresenter extends RxPresenter<ClipContract.View> implements ClipContract.Prenster {

    private CenterApis API;

    public ClipPresenter(ClipContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }
}
