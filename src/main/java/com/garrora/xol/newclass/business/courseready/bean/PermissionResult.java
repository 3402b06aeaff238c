/*
 * State of one runtime permission: its manifest name, the dialog text shown for it, and the grant
 * and no-reminder flags set by PermissionUtil.
 */
package com.garrora.xol.newclass.business.courseready.bean;

public class PermissionResult {

    public boolean hasPermisson;

    public boolean noNeedRemind;//不再提醒

    public String permissionName;

    public String perDialogTitle;//权限弹窗文案

    public String perDialogDesc;//权限弹窗文案

    /**
     * Only the dialog text is set here; permissionName must be filled in before PermissionUtil
     * checks or requests it.
     */
    public PermissionResult(String perDialogTitle, String perDialogDesc) {
        this.perDialogTitle = perDialogTitle;
        this.perDialogDesc = perDialogDesc;
    }

}
