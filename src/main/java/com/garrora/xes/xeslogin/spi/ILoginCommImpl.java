/*
 * Answers the login SPI's guest question by handing it to GuestBean's static guest check.
 */
package com.garrora.xes.xeslogin.spi;

import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.business.spi.login.ILoginComm;

public class ILoginCommImpl implements ILoginComm {

    @Override
    public boolean isGuest() {
        return GuestBean.isGuest();
    }
}
