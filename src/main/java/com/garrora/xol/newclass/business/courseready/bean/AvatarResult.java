/*
 * Avatar check state; CheckResult.isPass reads only hasAvatar from it.
 */
package com.garrora.xol.newclass.business.courseready.bean;

public class AvatarResult {

    public boolean resetSetAvatar;

    public boolean hasAvatar;
}
