/*
 * Marker interface that adds no members, so implementers supply only the ViewModel contract.
 */
package com.cytato.livecore.viewmodel;

public interface MessageViewModel extends ViewModel {
}
