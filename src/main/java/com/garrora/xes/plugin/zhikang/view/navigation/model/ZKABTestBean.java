/*
 * Data holder for an experiment assignment, carrying a group id and name, an integer value, a jump
 * link and a course-list flag. Its three constructors each fill a different subset of these
 * fields. tabName has no setter, and no constructor assigns it.
 */
package com.garrora.xes.plugin.zhikang.view.navigation.model;

public class ZKABTestBean {

    private String tabName;
    /**
     * Stays 0 unless the three-argument constructor or setValue supplies another value.
     */
    private int    value = 0;
    private String groupId;
    private String groupName;
    private String jumpUrl;

    /**
     * Holds a fixed default label until setJumpPageName replaces it; getTraceName returns this
     * field, not tabName.
     */
    private String jumpPageName = "首页";
    private boolean courseListTest;

    public void setJumpPageName(String pageName) {
        jumpPageName = pageName;
    }

    public String getTraceName() {
        return jumpPageName;
    }

    public String getTabName() {
        return tabName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ZKABTestBean(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public ZKABTestBean(String groupId, String groupName, int value) {
        this.value = value;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isCourseListTest() {
        return courseListTest;
    }

    public void setCourseListTest(boolean courseListTest) {
        this.courseListTest = courseListTest;
    }

    /**
     * This constructor leaves the group fields null, value at 0 and the page label at its default.
     */
    public ZKABTestBean(boolean courseListTest) {
        this.courseListTest = courseListTest;
    }
}
