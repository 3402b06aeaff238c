/*
 * ARouter provider contract that starts course game resource loading, taking a prepare flag.
 */
package com.garrora.xol.base.business.templatedata.coursegame;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CourseGameStartRes extends IProvider {
    void startLoadRes(boolean isPrepare);
}
