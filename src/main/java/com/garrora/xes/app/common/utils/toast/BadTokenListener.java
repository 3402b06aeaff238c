/*
 * Callback contract for code that catches a BadTokenException while showing a Toast.
 */
package com.garrora.xes.app.common.utils.toast;

import android.widget.Toast;

public interface BadTokenListener {
    /**
     * 处理BadTokenException
     * @param toast
     */
    void onBadTokenCaught(Toast toast);
}
