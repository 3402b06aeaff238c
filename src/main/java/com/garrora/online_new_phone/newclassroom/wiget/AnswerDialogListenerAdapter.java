/*
 * Gives answer-dialog listeners a default close action that dismisses the attached dialog only
 * while it is showing.
 */
package com.garrora.online_new_phone.newclassroom.wiget;

import com.garrora.xol.newclass.interact.ui.challenge.view.IAnswerDialogListener;
import com.garrora.xol.newclass.utility.CustomDialog;

public abstract class AnswerDialogListenerAdapter implements IAnswerDialogListener {
    /**
     * Set from outside; while it is null, onCloseDialog does nothing.
     */
    public CustomDialog customDialog;

    @Override
    public void onCloseDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }
}
