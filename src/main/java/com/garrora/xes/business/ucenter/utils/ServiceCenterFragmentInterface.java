/*
 * Extends BaseView with one switch for turning custom animation on or off.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.resource.base.BaseView;

public interface ServiceCenterFragmentInterface extends BaseView {

    public void setUseCustomAnimation(boolean isAnimation);

}
