/*
 * Describes what a host needs from a chat input view. The host attaches it to a parent group with
 * an up/down listener, sets its visibility, focus and keyboard state, and switches its mode with a
 * list of script messages. The host also reads the bounds of the emoji toggle, starts a forbidden
 * countdown, hides the emoji panel and releases the view.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.view;

import android.graphics.RectF;
import android.view.ViewGroup;

import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.ScriptMessageBundle;

import java.util.List;

public interface IChatInputView {

    public void setViewGroup(ViewGroup group,  ChatInputView.OnUpDownListener listener);

    public void closeKeyBoard();

    public void setVisible(int visibility);

    public void processKeyBoard(boolean isKeyBoardShow);

    public RectF getChangeEmojiRect();

    public void setOnSendClickListener( ChatInputView.OnSendClickListener onSendClickListener) ;

    public void setChatInputFocusable(boolean isFocusable) ;

    public void setMode( ChatInputView.ChatInputMode mode, List<ScriptMessageBundle> mScriptList);

    public void hideEmotionView();

    public void startForbiddenCountDown();

    public void release();

}
