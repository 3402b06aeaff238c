/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): a postal address of the account.
 * Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;

public class TalAccAddressEntity implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String phone_code;
    public String province;
    public String city;
    public String county;
    public String address;
    public String is_default;
}
