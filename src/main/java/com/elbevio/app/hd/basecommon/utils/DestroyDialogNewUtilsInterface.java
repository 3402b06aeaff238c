/*
 * Callback that DestroyDialogNewUtils invokes to close a dialog.
 */
package com.elbevio.app.hd.basecommon.utils;

/**
 * des  : ${销毁Dialog的接口}
 */

public interface DestroyDialogNewUtilsInterface {
    void destroyDialogNewUtils();
}
