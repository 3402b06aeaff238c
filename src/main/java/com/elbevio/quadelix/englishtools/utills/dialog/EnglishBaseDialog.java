package com.elbevio.quadelix.englishtools.utills.dialog;

import android.app.Dialog;
import android.content.Context;

import com.elbevio.quadelix.englishtools.R;

/**
 * Base of the English tools dialogs: a dialog on the common transparent dialog style unless a
 * theme is given.
 */
public class EnglishBaseDialog extends Dialog {

    public EnglishBaseDialog(Context context) {
        super(context, R.style.bcm_transparent_customDialogStyle);
    }

    public EnglishBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
