/*
 * Callback signalling that a room configuration request has completed.
 */
package com.cytato.weiduan.listener;

public interface RoomConfigInfoRequestListener {
	void onRequestCompleted();
}
