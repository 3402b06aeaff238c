/*
 * Single-method callback that receives an android.os.Message and returns a boolean.
 */
package com.elbevio.jazhanghui.async;

import android.os.Message;

/**
 * Handler接口
 */
public interface HandlerCallback {
    public boolean handleMessage(Message msg);
}
