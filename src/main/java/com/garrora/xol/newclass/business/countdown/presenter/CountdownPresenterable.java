/*
 * Presenter contract for the countdown screen: resources are injected, start begins the countdown,
 * and the connections can be refreshed.
 */
package com.garrora.xol.newclass.business.countdown.presenter;

import android.content.res.Resources;
import android.os.Bundle;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface CountdownPresenterable extends IBasePresenter {

	void start(Bundle bundle);

	void setResource(Resources resource);

	long getServiceLocalTime();

	void reconnectPomelo();

}
