package com.elbevio.classroom.view.inter;

import com.elbevio.classroom.view.model.ClassSimpleChildModel;

/**
 * 简约行课表item点击回调
 */
public interface IItemSimple {
    /**
     * 点击回调
     *
     * @param model
     */
    void click(ClassSimpleChildModel model);
}
