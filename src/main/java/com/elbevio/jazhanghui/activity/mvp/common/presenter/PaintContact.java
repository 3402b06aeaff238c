/*
 * Declares an MVP contract: a View over BaseView with no members of its own, and a Presenter bound
 * to it.
 */
package com.elbevio.jazhanghui.activity.mvp.common.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface PaintContact {

    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<View> {


    }
}
