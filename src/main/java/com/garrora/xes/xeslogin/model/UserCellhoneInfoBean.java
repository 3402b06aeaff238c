/*
 * One user's uid with its phones list, returned as a list by getUserCellphone.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;
import java.util.List;

public class UserCellhoneInfoBean implements Serializable {
    public String uid;
    public List<PhonesBean> phones;
}
