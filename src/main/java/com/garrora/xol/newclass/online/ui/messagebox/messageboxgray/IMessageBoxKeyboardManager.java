/*
 * Lets a view ask its host to hide the soft keyboard.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.view.View;

public interface IMessageBoxKeyboardManager {
    //请求隐藏键盘
    void requestHideKeyboard(View expectedView);

}
