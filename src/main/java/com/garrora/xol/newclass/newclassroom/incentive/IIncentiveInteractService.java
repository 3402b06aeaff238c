/*
 * ARouter provider contract that lets callers show or hide the class-rank toggle and hand in a
 * callback for top-navigation visibility changes.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IIncentiveInteractService extends IProvider {

    void setClassRankToggleState(boolean visible);

    void setINavigationToggleState(INavigationToggleState navigationToggleState);

    interface INavigationToggleState {
        void setToTopNavigationToggleState(boolean visible);
    }

}
