package com.garrora.xol.newclass.newclassroom.navigation.vm;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveInteractService;

/**
 * Route /online_new/incentive/incentiveinteract: the class rank view reports its toggle state here and
 * the top navigation, which registers its listener, shows it. With no listener the state is dropped.
 */
public class IIncentiveInteractServiceImpl implements IIncentiveInteractService {
    private INavigationToggleState navigationToggleState;

    @Override
    public void setClassRankToggleState(boolean visible) {
        if (navigationToggleState != null) {
            navigationToggleState.setToTopNavigationToggleState(visible);
        }
    }

    @Override
    public void setINavigationToggleState(INavigationToggleState navigationToggleState) {
        this.navigationToggleState = navigationToggleState;
    }

    @Override
    public void init(Context context) {

    }
}
