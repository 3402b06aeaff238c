/*
 * ARouter provider contract that performs a logout given a code and a reason.
 */
package com.elbevio.quadelix.viewtools.listerner;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LogoutService extends IProvider {

    void logout(int code, String reason);
}
