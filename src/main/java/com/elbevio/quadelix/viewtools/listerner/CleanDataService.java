/*
 * ARouter provider contract with one call that clears stored answer data.
 */
package com.elbevio.quadelix.viewtools.listerner;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CleanDataService extends IProvider {

    void cleanAnswerData();

}
