/*
 * Wraps a list of ClassinfoZhuanbanBean; the public field and its accessors reach the same list
 * reference.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;
import java.util.List;

/**
 * 转班列表
 */
public class ZhuanbanListBean implements Serializable{

    public List<ClassinfoZhuanbanBean> classInfo;

    public List<ClassinfoZhuanbanBean> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<ClassinfoZhuanbanBean> classInfo) {
        this.classInfo = classInfo;
    }

}
