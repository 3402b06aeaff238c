/*
 * Abstract adapter that gives every IFilter callback, plus an extra onRequestSourceData hook, an
 * empty body, so a listener subclass overrides only the events it reacts to and the rest are
 * ignored.
 */
package com.elbevio.classroom.view.inter;

import com.elbevio.classroom.view.model.ClassFilterModel;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;
import com.elbevio.classroom.view.model.GoodsTypeModel;

public abstract class FilterImpl implements IFilter {
    @Override
    public void onClickSubjectOrType() {

    }

    /**
     * Not declared in IFilter, so it is reachable only through a FilterImpl reference; it does
     * nothing unless a subclass overrides it.
     */
    public void onRequestSourceData(ClassFilterModel mSourceModel) {

    }

    @Override
    public void unFinishedTask(boolean needRefresh) {

    }

    @Override
    public void haveFinishedCourse() {

    }

    @Override
    public void classClick(ClassSubjectModel classSubjectModel) {

    }

    @Override
    public void typeClick(ClassProductTypeModel manualClassProductTypeModel) {

    }

    @Override
    public void goodsTypeClick(GoodsTypeModel model) {

    }
}
