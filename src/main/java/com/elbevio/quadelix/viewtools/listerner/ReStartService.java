/*
 * ARouter provider contract with one Restart call taking an Android Context.
 */
package com.elbevio.quadelix.viewtools.listerner;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ReStartService extends IProvider {

    void Restart(Context context);
}
