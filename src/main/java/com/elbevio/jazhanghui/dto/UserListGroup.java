package com.elbevio.jazhanghui.dto;

import com.elbevio.jazhanghui.adapter.ExpandableGroup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 联系人列表的一组：组名（学科号、班级群、双师群）和组里的联系人
 */
public class UserListGroup implements ExpandableGroup<ContactInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public ArrayList<ContactInfo> list;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ArrayList<ContactInfo> getChildren() {
        if (list == null) {
            list = new ArrayList<ContactInfo>();
        }
        return list;
    }

    @Override
    public void addChild(ContactInfo child) {
        getChildren().add(child);
    }

    @Override
    public void addChildren(ArrayList<ContactInfo> children) {
        if (children != null) {
            getChildren().addAll(children);
        }
    }
}
