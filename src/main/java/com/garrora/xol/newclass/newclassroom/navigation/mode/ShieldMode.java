/*
 * Plain data holder pairing a user id with a shield type string.
 */
package com.garrora.xol.newclass.newclassroom.navigation.mode;

public class ShieldMode {

    public String userId;

    public String shieldType;
}
