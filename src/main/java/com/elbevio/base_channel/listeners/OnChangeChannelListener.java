/*
 * Reports the outcome of a channel switch: success, or failure with a message.
 */
package com.elbevio.base_channel.listeners;

public interface OnChangeChannelListener {
    void onSuccess();

    void onFailed(String errorMsg);
}
