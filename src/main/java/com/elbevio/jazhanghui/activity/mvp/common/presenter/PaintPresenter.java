/*
 * Implements PaintContact.Presenter on top of RxPresenter; its injectable constructor receives an
 * API instance and keeps it in the API field.
 */
package com.elbevio.jazhanghui.activity.mvp.common.presenter;

import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.api.API;

import javax.inject.Inject;

public class PaintPresenter extends RxPresenter<PaintContact.View> implements PaintContact.Presenter {

    private API API;
    @Inject
    public PaintPresenter(API API) {

        this.API = API;
    }
}
