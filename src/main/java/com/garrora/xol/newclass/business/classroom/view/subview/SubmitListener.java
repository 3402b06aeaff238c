/*
 * Callbacks that the commit-record adapter fires after it removes a finished entry.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

public interface SubmitListener {
    void onSubmitClick();

    void onDismiss();
}
