/*
 * Groups ClassInfos entries under one activity for an expandable list, using the activity
 * description as header text. Unlike the promotion group, its fields carry no JSON name
 * annotations, and it adds an is_activity flag with its own getter and setter. The child list is
 * created lazily by the add methods.
 */
package com.elbevio.jazhanghui.dto;

import com.elbevio.jazhanghui.adapter.ExpandableGroup;
import com.elbevio.xesspeiyou.entity.ClassInfos;

import java.io.Serializable;
import java.util.ArrayList;

public class JiaoFeiClsGroup implements ExpandableGroup<ClassInfos>, Serializable {

    private static final long serialVersionUID = 1L;
    private String activity_id;
    private String activity_type_name;
    private String activity_desc;
    private boolean is_activity;

    private ArrayList<ClassInfos> group_info;


    public String getActivity_id() {
        return activity_id;
    }

    public boolean isIs_activity() {
        return is_activity;
    }

    public void setIs_activity(boolean is_activity) {
        this.is_activity = is_activity;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }


    public String getActivity_desc() {
        return activity_desc == null ? "" : activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getActivity_type_name() {
        return activity_type_name == null ? "" : activity_type_name;
    }

    public void setActivity_type_name(String activity_type_name) {
        this.activity_type_name = activity_type_name;
    }

    /**
     * Returns activity_desc, or an empty string when it is null, so the header never shows the
     * word null.
     */
    @Override
    public String getTitle() {
        return activity_desc == null ? "" : activity_desc;
    }

    /**
     * Returns the internal list itself, which stays null until addChild or addChildren runs.
     */
    @Override
    public ArrayList<ClassInfos> getChildren() {
        return group_info;
    }

    @Override
    public void addChild(ClassInfos infos) {
        if (group_info == null){
            group_info = new ArrayList<>();
        }
        group_info.add(infos);
    }


    @Override
    public void addChildren(ArrayList<ClassInfos> list) {
        if(group_info == null){
            group_info = new ArrayList<>();
        }
        group_info.addAll(list);
    }

}
