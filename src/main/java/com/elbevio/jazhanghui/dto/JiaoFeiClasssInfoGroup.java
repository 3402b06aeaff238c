/*
 * Groups class entries under one promotion so an expandable list can show the promotion as its
 * header and its classes as children. Gson fills the promotion fields and the items list.
 * setAcIdToClass then stamps the promotion id onto each child class. The child list is created
 * lazily by the add methods, so it stays null when the JSON has no items and nothing has been
 * added.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.adapter.ExpandableGroup;
import com.elbevio.xesspeiyou.entity.JiaoFeiClassInfos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class JiaoFeiClasssInfoGroup implements ExpandableGroup<JiaoFeiClassInfos>, Serializable {

    private static final long serialVersionUID = 212L;
    @SerializedName("promotionId")
    private String activity_id;
    @SerializedName("promotionName")
    private String activity_type_name;
    @SerializedName("promotionDescription")
    private String activity_desc;
    @SerializedName("havePromotion")
    public boolean isHavePromotion;

    @SerializedName("items")
    private ArrayList<JiaoFeiClassInfos> registInfoList;


    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * Copies activity_id into each class in the list at call time. Classes added afterwards, or an
     * id set later, are not updated, so call this once both the id and the children are final.
     */
    public void setAcIdToClass(){
        if (registInfoList != null && registInfoList.size() > 0){
            Iterator<JiaoFeiClassInfos> iterator = registInfoList.iterator();
            while (iterator.hasNext()){
                iterator.next().activityId = activity_id;
            }
        }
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
     * The header text comes from the promotion description, not its name, and is never null.
     */
    @Override
    public String getTitle() {
        return activity_desc == null ? "" : activity_desc;
    }

    /**
     * Returns the live list, so changes made by callers alter this group. It is null until items
     * arrive from JSON or an add method runs.
     */
    @Override
    public ArrayList<JiaoFeiClassInfos> getChildren() {
        return registInfoList;
    }

    @Override
    public void addChild(JiaoFeiClassInfos infos) {
        if (registInfoList == null){
            registInfoList = new ArrayList<>();
        }
        registInfoList.add(infos);
    }


    @Override
    public void addChildren(ArrayList<JiaoFeiClassInfos> list) {
        if(registInfoList == null){
            registInfoList = new ArrayList<>();
        }
        registInfoList.addAll(list);
    }

}
