package com.garrora.xes.business.purchase.utils;

import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;

/**
 * Callbacks from the subject and group filter to its host: click switches and whether finished or
 * pending courses exist.
 */
public interface IFilter {
    //已完成所有选择科目（人群）入口 点击科目/人群 切换科目、人群

    /**
     * 点击科目/人群切换回调
     */
    void onClickSubjectOrType();
    //有已完成的课。需要展示“查看已完成”入口。
    void haveFinishedCourse();
    //有未完成的代办课程。

    /**
     *
     * @param isHave 是否有未完成的代办任务
     */
    void unFinishedTask(boolean isHave);

    /**
     * 点击切换科目回调
     * @param classSubject
     */
    void classClick(ClassSubjectModel classSubject);

    /**
     * 点击切换人群回调
     * @param productType
     */
    void typeClick(ClassProductTypeModel productType);

}
