package com.elbevio.jazhanghui.adapter;

import java.util.ArrayList;

/**
 * 可展开列表的一组: 组标题和组内的子项.
 */
public interface ExpandableGroup<C> {

    String getTitle();

    ArrayList<C> getChildren();

    void addChild(C child);

    void addChildren(ArrayList<C> children);
}
