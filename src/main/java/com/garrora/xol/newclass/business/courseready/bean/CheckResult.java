/*
 * Carries the display data of one check row plus up to five typed sub-results, one for each kind
 * of check.
 */
package com.garrora.xol.newclass.business.courseready.bean;

public class CheckResult extends BaseResult {

    public AvatarResult avatarResult;

    public PermissionResult permissionResult;

    public CourseWareResult courseWareResult;

    public NetworkResult netWorkResult;

    public HardwareResult hardwareResult;

    public CheckResult(ItemType itemType) {
        super(itemType);
    }

    /**
     * A null sub-result counts as failing, and the row passes if any one of them passes; for
     * example, a row whose only set field is a granted permissionResult passes even though the
     * other four are null.
     */
    public boolean isPass() {
        boolean permissionPass = (permissionResult != null && permissionResult.hasPermisson);
        boolean avatarPass = (avatarResult != null && avatarResult.hasAvatar);
        boolean hardwarePass = (hardwareResult != null && hardwareResult.isPass());
        boolean netPass = (netWorkResult != null && netWorkResult.isPass());
        boolean coursewarePass = (courseWareResult != null && courseWareResult.isPass());
        return permissionPass
                || avatarPass
                || hardwarePass
                || netPass
                || coursewarePass;
    }

}
