/*
 * Pairs an empty view with an empty presenter, adding no methods beyond BaseView and
 * BasePresenter.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface ChangeStudentContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {
    }
}
