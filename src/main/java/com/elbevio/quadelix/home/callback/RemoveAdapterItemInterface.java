/*
 * Callback with one method, which receives the position of the adapter item to remove.
 */
package com.elbevio.quadelix.home.callback;

public interface RemoveAdapterItemInterface {
    void removeItemData(int position);
}
