package com.garrora.xes.plugin.zhikang.view.course.model;

import com.garrora.xes.plugin.zhikang.widget.dialog.ZkFilterCommonType;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the course page's tab query for a grade: the tabs of the page (homePage, name shown
 * and value used as lid) and the grades to choose from, grouped by stage (groupList). In the grade
 * dialog a group is a title row and each grade a selectable item row.
 */
public class ZKTabResponseBean implements Serializable {

    private List<HomePageBean> homePage;
    private List<GroupListBean> groupList;

    public List<HomePageBean> getHomePage() {
        return homePage;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class HomePageBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class GroupListBean implements ZkFilterCommonType, Serializable {
        private String name;
        private List<GradeListBean> gradeList;

        public List<GradeListBean> getGradeList() {
            return gradeList;
        }

        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setSelected(boolean isSelected) {
        }

        @Override
        public int getType() {
            return TYPE_TITLE;
        }

        @Override
        public String getShowName() {
            return name;
        }

        public static class GradeListBean implements ZkFilterCommonType, Serializable {
            private String gradeId;
            private String gradeName;
            private boolean selected;

            public String getGradeId() {
                return gradeId;
            }

            public String getGradeName() {
                return gradeName;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            @Override
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int getType() {
                return TYPE_ITEM;
            }

            @Override
            public String getShowName() {
                return gradeName;
            }
        }
    }
}
