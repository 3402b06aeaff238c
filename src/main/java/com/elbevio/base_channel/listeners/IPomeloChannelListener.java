/*
 * Listener type for Pomelo channels; it declares no callbacks.
 */
package com.elbevio.base_channel.listeners;

public interface IPomeloChannelListener {
}
