/*
 * Shared constants: two int flags for the trusted and blocked states, and the preference key of a
 * stored from-sign-in flag.
 */
package com.garrora.xol.base.business.global;

public class UserConstant {
    public static final int SHIELD_ONESELT = 1;//信任
    public static final int SHIELD_ONESELT_OTHER = -1;//拉黑
    public static final String ONLINE_IS_SIGN_KEY = "online_is_from_sign";//是否从签课进课的标记sp的key
}
