package com.garrora.xes.app.common.ktx.mvvm.teacher.model;

/**
 * <p>
 * 教学典商城 model
 * </p>
 *
 */
public class UserCenterShopEvent {

    /**
     * Count carried by the shop event; 0 when never set.
     */
    public int count;
}
