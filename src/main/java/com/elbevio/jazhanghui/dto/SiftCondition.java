/*
 * Holds filter options read from JSON together with the current picks. The getters for districts,
 * time types, class levels and slot types each set up their list on the first call that finds
 * data. Each entry gets its parent list, a tree level and a tree flag, and an entry whose name
 * contains "不限" starts selected. A flag per list stops the setup from running again, so later
 * calls return the same objects. getTabData sends a TabItem to one of these getters.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.SiftConditionListData;
import com.elbevio.jazhanghui.beans.SiftConditionUserItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.TreeList;

import java.io.Serializable;
import java.util.ArrayList;

public class SiftCondition implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("timeTypes")
    public ArrayList<SiftConditionListData> timeTypes; //时间类型
    @SerializedName("districts")
    public ArrayList<SiftConditionDistrict> districts;
    @SerializedName("classLevelDegrees")
    public ArrayList<SiftConditionListData> classLevelDegrees; //班级级别
    @SerializedName("teachers")
    public ArrayList<SiftConditionUserItem> teachers; //学科号
    @SerializedName("tutorList")
    public ArrayList<SiftConditionUserItem> tutorTeachers; //双师群


    @SerializedName("slotList")
    public ArrayList<SiftConditionListData> slotTypes; //补报名类型


    /**
     * getTabData maps only districts, timeTypes, classLevelDegrees and slotTypes; the other values
     * return null.
     */
    public enum TabItem {
        none, districts,timeTypes, classLevelDegrees, teachers, tutorTeachers,slotTypes
    }

    /**
     * If both the ID and the name are set before getClassLevelDegrees first finds data, the entry
     * with the matching ID is preselected instead of the "不限" entry.
     */
    public String classLevelDegreeId;
    public String classLevelDegreeName;

    public LoadStatus requestStatus = LoadStatus.none;

    public SiftConditionListData curDistrict;
    public SiftConditionListData curTimeTypes;
    public SiftConditionUserItem curTeacher;
    public SiftConditionUserItem curTutorTeacher;
    public SiftConditionListData curClassLevel;
    public TabItem curTabItem;
    public SiftConditionListData curSlotTypes;

    /**
     * Built once by getDistricts, and it stays null until districts holds at least one group.
     */
    private ArrayList<SiftConditionListData> address = null;
    /**
     * Each isConfiged flag is set only after its list has been set up, so a null or empty list is
     * tried again on the next call.
     */
    private boolean isConfigedTimeTypes = false;
    private boolean isConfigedLevel = false;
    private boolean isConfigedAddress = false;
    private boolean isConfigedSlot = false;

    public enum LoadStatus {
        none, loading, failure, success
    }

    /**
     * Returns slotTypes, setting it up as a flat level1 list on the first call that finds entries;
     * a null or empty list is returned unchanged.
     */
    public ArrayList<SiftConditionListData> getSlotTypes(){
        if (!isConfigedSlot) {
            if (slotTypes != null && slotTypes.size() > 0) {
                for (SiftConditionListData tt : slotTypes) {
                    tt.setParentData(slotTypes);
                    tt.setLevel(TreeList.TreeListDataListener.TreeLevel.level1);
                    tt.isTree = false;
                    // Marks every entry whose name contains "不限", not just the first, and never
                    // clears a selection that is already set.
                    if (!StringUtil.isNullOrEmpty(tt.name) && tt.name.contains("不限")) {
                        tt.isSelected = true;
                    }
                }
                isConfigedSlot = true;
            }
        }
        return slotTypes;
    }

    /**
     * Works the same way as getSlotTypes, for timeTypes: flat level1 entries that each point to
     * timeTypes as their parent list.
     */
    public ArrayList<SiftConditionListData> getTimeTypes(){
        if (!isConfigedTimeTypes) {
            if (timeTypes != null && timeTypes.size() > 0) {
                for (SiftConditionListData tt : timeTypes) {
                    tt.setParentData(timeTypes);
                    tt.setLevel(TreeList.TreeListDataListener.TreeLevel.level1);
                    tt.isTree = false;
                    if (!StringUtil.isNullOrEmpty(tt.name) && tt.name.contains("不限")) {
                        tt.isSelected = true;
                    }
                }
                isConfigedTimeTypes = true;
            }
        }
        return timeTypes;
    }

    /**
     * 获取班级级别
     */
    public ArrayList<SiftConditionListData> getClassLevelDegrees() {
        // The preselection reads classLevelDegreeId and classLevelDegreeName only on the call that
        // does the setup; changing them later has no effect once isConfigedLevel is true.
        if (!isConfigedLevel) {
            if (classLevelDegrees != null && classLevelDegrees.size() > 0) {
                for (SiftConditionListData list : classLevelDegrees) {
                    list.setParentData(classLevelDegrees);
                    list.setLevel(TreeList.TreeListDataListener.TreeLevel.level1);
                    list.isTree = false;
                    // With an ID and name stored, the match is by ID alone: ID "3" selects only
                    // the entry whose ID is "3" and whose name is non-empty. Otherwise the "不限"
                    // entry is selected.
                    if (!StringUtil.isNullOrEmpty(classLevelDegreeId) && !StringUtil.isNullOrEmpty(classLevelDegreeName)) {
                        if (!StringUtil.isNullOrEmpty(list.name) && !StringUtil.isNullOrEmpty(list.id) && list.id.equals(classLevelDegreeId)) {
                            list.isSelected = true;
                        }
                    } else {
                        if (!StringUtil.isNullOrEmpty(list.name) && list.name.contains("不限")) {
                            list.isSelected = true;
                        }
                    }


                }
                isConfigedLevel = true;
            }
        }
        return classLevelDegrees;
    }

    public ArrayList<SiftConditionUserItem> getTeachers() {
        return teachers;
    }

    public ArrayList<SiftConditionUserItem> getTutorTeachers() {
        return tutorTeachers;
    }

    /**
     * Turns each district group into a level1 tree node whose service centers become level2
     * leaves; each node points to address, and each leaf points to its own child list.
     */
    public ArrayList<SiftConditionListData> getDistricts() {
        if (!isConfigedAddress) {
            if (districts != null && districts.size() > 0) {
                if (address == null) {
                    address = new ArrayList<SiftConditionListData>();
                    for (SiftConditionDistrict group: districts) {
                        SiftConditionListData parentList = new SiftConditionListData();
                        parentList.name = group.name;
                        parentList.isTree = true;
                        parentList.setLevel(TreeList.TreeListDataListener.TreeLevel.level1);
                        // The node holds the group's own serviceCenters list, not a copy, so
                        // changes made to the children also show in districts.
                        parentList.childList = group.serviceCenters;
                        if (!StringUtil.isNullOrEmpty(parentList.name) && parentList.name.contains("不限")) {
                            parentList.isSelected = true;
                        }

                        // A group with no service centers still becomes a node, only without
                        // configured children.
                        if (parentList.childList != null && parentList.childList.size() > 0) {
                            for (SiftConditionListData clist: parentList.childList) {
                                clist.isTree = false;
                                clist.setLevel(TreeList.TreeListDataListener.TreeLevel.level2);
                                clist.setParentData(parentList.childList);
                            }
                        }

                        parentList.setParentData(address);
                        address.add(parentList);
                    }
                    // For example, districts [A with 2 centers, B with none] gives an address list
                    // of 2 level1 nodes, where A has 2 level2 children.
                    isConfigedAddress = true;
                }
            }
        }
        return address;
    }

    /**
     * Going through the getter means the list is set up on first use; a null tabItem gives null.
     */
    public ArrayList<SiftConditionListData> getTabData(TabItem tabItem) {
        ArrayList<SiftConditionListData> listData = null;

        if (tabItem != null) {
            if (tabItem == TabItem.districts) {
                listData = getDistricts();
            } else if (tabItem == TabItem.timeTypes) {
                listData = getTimeTypes();
            } else if (tabItem == TabItem.classLevelDegrees) {
                listData = getClassLevelDegrees();
            } else if (tabItem == TabItem.slotTypes) {
                listData = getSlotTypes();
            }
        }

        return listData;
    }
}
