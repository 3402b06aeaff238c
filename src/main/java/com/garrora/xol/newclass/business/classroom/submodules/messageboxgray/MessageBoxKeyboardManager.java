/*
 * Keeps one process-wide instance that holds at most one registered message box view and forwards
 * keyboard-hide requests to it. Registering replaces any earlier view, and hideKeyBoard does
 * nothing while none is registered.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.IMessageBoxKeyboardManager;

public class MessageBoxKeyboardManager {

    IMessageBoxKeyboardManager mChatMessage;

    public static MessageBoxKeyboardManager getInstance() {
        return MessageBoxKeyboardManager.Holder.INSTANCE;
    }

    public void registerView(IMessageBoxKeyboardManager iStudentChatMessage) {
        this.mChatMessage = iStudentChatMessage;
    }

    public void unRegisterView(IMessageBoxKeyboardManager iStudentChatMessage) {
        // Clears the current registration only when it is the view passed in.
        if (mChatMessage == iStudentChatMessage) {
            mChatMessage = null;
        }
    }

    public void hideKeyBoard() {
        if (null != mChatMessage) {
            mChatMessage.requestHideKeyboard(null);
        }
    }


    /**
     * Drops the reference whichever view registered it, unlike unRegisterView.
     */
    public void onRecycle() {
        mChatMessage = null;
    }

    /**
     * The instance is created when this holder class is first initialized, and JVM class
     * initialization runs that only once.
     */
    public static class Holder {
        static MessageBoxKeyboardManager INSTANCE = new MessageBoxKeyboardManager();
    }
}
