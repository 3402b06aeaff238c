/*
 * ARouter provider contract for app start-up, taking an update-channel flag and a debug string.
 */
package com.elbevio.quadelix.viewtools.listerner;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppInitService extends IProvider {

    void appIint(boolean updateChannel, String appsDebug);

}
