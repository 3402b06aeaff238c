package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * 筛选条件列表项: id 与名称.
 */
public class SiftConditionListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
}
