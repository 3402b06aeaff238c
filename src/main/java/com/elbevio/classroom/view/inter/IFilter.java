package com.elbevio.classroom.view.inter;

import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;
import com.elbevio.classroom.view.model.GoodsTypeModel;

/**
 * 筛选回调
 */
public interface IFilter {
    /**
     * 科目点击
     *
     * @param classSubjectModel
     */
    void classClick(ClassSubjectModel classSubjectModel);

    /**
     * 科目筛选类型点击
     *
     * @param manualClassProductTypeModel
     */
    void typeClick(ClassProductTypeModel manualClassProductTypeModel);

    /**
     * 商品类型点击
     *
     * @param goodsTypeModel
     */
    void goodsTypeClick(GoodsTypeModel goodsTypeModel);

    /**
     * 点击科目和班级类型，刷新筛选数据。
     */
    void onClickSubjectOrType();

    /**
     * 刷新未完成的任务
     *
     * @param needRefresh 是否需要刷新
     */
    void unFinishedTask(boolean needRefresh);


    /**
     * 刷新已完成的课程
     */
    void haveFinishedCourse();
}
