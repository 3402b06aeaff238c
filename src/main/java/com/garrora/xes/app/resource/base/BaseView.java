/*
 * Defines the calls a presenter uses to drive its screen: page states (loading, main, empty,
 * error), a modal loading dialog, an error message, and delay variants that schedule the same
 * effects after a timeout.
 */
package com.garrora.xes.app.resource.base;

import android.view.View;

public interface BaseView
{
	void showLoadingDialog();

	void showLoadingDialog(String text);

	void showLoadingDialogNoBack(String text);

	void hideLoadingDialog();

	void stateEmpty();

	void stateLoading();

	void stateLoading(String loadingText);

	void stateMain();

	void stateError();

	void stateError(String msg, int img, String btn);

	void stateError(String msg, int img, String btn, View.OnClickListener listener);

	void stateEmpty(String text, int img);

	void showErrorMsg(String msg);

	//隔特定时间加载具体页面
	void delayStateLoading(long delay);

	void delayStateLoading(String loadingText, long delay);

	/**
	 * BaseMvpActivity treats every delay as milliseconds.
	 */
	void delayShowLoadingDialog(long delay);

	void delayShowLoadingDialog(String text, long delay);

	void delayShowLoadingDialogNoBack(String text, long delay);

	void delayHideLoadingDialog();

	// 取消延时并显示主界面
	void delayStateMain();

}
