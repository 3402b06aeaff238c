/*
 * A Dialog subclass whose constructors and dismiss override only pass through to Dialog.
 */
package com.elbevio.xesspeiyou.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class NetDialog extends Dialog {

	/**
	 * Protected, so only subclasses or same-package code set cancelability.
	 */
	protected NetDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public NetDialog(Context context) {
		super(context);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
}
