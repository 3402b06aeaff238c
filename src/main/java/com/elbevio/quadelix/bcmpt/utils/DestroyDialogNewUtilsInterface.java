/*
 * Single-method callback that DestroyDialogNewUtils stores and invokes from destroyDialpgUtils.
 */
package com.elbevio.quadelix.bcmpt.utils;

public interface DestroyDialogNewUtilsInterface {
    void destroyDialogNewUtils();
}
