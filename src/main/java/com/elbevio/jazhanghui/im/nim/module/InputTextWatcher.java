package com.elbevio.jazhanghui.im.nim.module;

import android.text.Editable;

/**
 * Told of each change of the chat input: count characters inserted at start.
 */
public interface InputTextWatcher {

    void onTextChanged(Editable s, int start, int count);
}
