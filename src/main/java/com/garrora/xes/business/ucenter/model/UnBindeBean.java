/*
 * Serializable pair: the current UserBean and a list of UserBean entries held in switch_over_user.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.xeslogin.model.UserBean;

import java.io.Serializable;
import java.util.List;

public class UnBindeBean implements Serializable {
    public UserBean current_user;
    public List<UserBean> switch_over_user;
}
