/*
 * View contract the countdown presenter drives: it receives the sign-in time text, the lesson name
 * and the per-second digits, plus navigation and error signals.
 */
package com.garrora.xol.newclass.business.countdown.view;

import com.garrora.xol.base.business.mvp.View.IBaseActivity;
import com.garrora.xol.newclass.business.countdown.model.CountDown;

public interface CountdownViewable extends IBaseActivity{

	void setSignTime(String signTimeStr);

	void setCountDown(CountDown countDown);

	void showKickPomeloDialog();

	void gotoSignActivity();

	void loadError();

	void setClassName(String lessonName);

	
}
