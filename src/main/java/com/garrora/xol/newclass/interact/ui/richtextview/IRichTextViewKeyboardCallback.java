package com.garrora.xol.newclass.interact.ui.richtextview;

import java.util.List;

/**
 * 键盘回调内容获取答案输入框回调接口
 */
public interface IRichTextViewKeyboardCallback {
    //内容回调
    void callbackContentList(List<List<String>> list);
    //发送内容
    void callbackSend();
}
