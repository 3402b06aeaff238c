/*
 * ARouter provider contract that returns the logged-in user's name and password as plain strings.
 */
package com.elbevio.quadelix.bcmpt.route.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginUserInfo extends IProvider {

    String getUserName();

    String getUserPassword();

}
