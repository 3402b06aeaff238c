/*
 * Presenter contract for the notice view: start begins fetching and listening, refresh re-fetches,
 * and onClick routes notice clicks.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.presenter;

import android.view.View;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

public interface NoticePresenterable extends IBasePresenter {
	void start();
	void refresh();
	void onClick(View view);
}
