/*
 * Holds one static RemoveAdapterItemInterface and forwards positions to it. Calls made before
 * setCallBack, or after it was given null, do nothing.
 */
package com.elbevio.quadelix.home.callback;

public class RemoveAdapterItemListener {

    /**
     * Only the latest callback is kept, and the static field keeps it reachable until it is
     * replaced.
     */
    private static RemoveAdapterItemInterface mRemoveAdapterItemInterface;

    public static void setCallBack(RemoveAdapterItemInterface removeAdapterItemInterface) {
        mRemoveAdapterItemInterface = removeAdapterItemInterface;
    }

    public static void removeAdapterItemData(int position) {
        if (mRemoveAdapterItemInterface != null) {
            mRemoveAdapterItemInterface.removeItemData(position);
        }
    }
}
