package com.garrora.xol.base.business.global;

import java.io.Serializable;

/**
 * 班级信息
 */
public class ClassInfo implements Serializable {
    /**
     * 班级号
     */
    public String stdClassId = "";
    /**
     * 地区
     */
    public String area = "";
}
