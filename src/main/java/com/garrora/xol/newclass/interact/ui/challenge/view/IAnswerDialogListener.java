/*
 * Lets a host show a two-button dialog with a title, content, and a label and click handler for
 * each button, and dismiss it later.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view;

import android.content.DialogInterface;

public interface IAnswerDialogListener {

    void onOpenDialog(String title,String content,String textLeft,DialogInterface.OnClickListener onClickListenerLeft,String textRight,DialogInterface.OnClickListener onClickListenerRight);

    void onCloseDialog();

}
